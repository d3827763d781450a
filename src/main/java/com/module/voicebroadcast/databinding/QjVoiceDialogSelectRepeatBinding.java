/*
 * Binds the qj_voice_dialog_select_repeat layout, a ConstraintLayout root holding a title, a
 * RecyclerView, and cancel and confirm text views. inflate loads the layout and passes the root to
 * bind. bind looks each child up by id and throws with the resource name of the first absent one;
 * otherwise it returns an object whose fields are all non-null.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogSelectRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is exposed; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView layoutRecyclerview;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTitle;

  private QjVoiceDialogSelectRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutRecyclerview, @NonNull TextView textCancel,
      @NonNull TextView textConfirm, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutRecyclerview = layoutRecyclerview;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is called on it next.
    View root = inflater.inflate(R.layout.qj_voice_dialog_select_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceDialogSelectRepeatBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break reports the right view.
    missingId: {
      id = R.id.layoutRecyclerview;
      RecyclerView layoutRecyclerview = ViewBindings.findChildViewById(rootView, R.id.layoutRecyclerview);
      if (layoutRecyclerview == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, R.id.textCancel);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, R.id.textConfirm);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new QjVoiceDialogSelectRepeatBinding((ConstraintLayout) rootView, layoutRecyclerview,
          textCancel, textConfirm, textTitle);
    }
    // getResourceName expands the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
