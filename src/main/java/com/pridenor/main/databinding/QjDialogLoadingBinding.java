/*
 * Wraps the qj_dialog_loading layout: a RelativeLayout root holding a QjCircularProgressBar and a
 * message TextView. inflate creates the tree, and bind finds both children by id and returns a
 * holder whose fields stay fixed for its lifetime.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.main.modules.widget.circularprogressbar.QjCircularProgressBar;

import unnamed.StringDecoder;

public final class QjDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom progress view; the generic lookup result is cast to QjCircularProgressBar at
   * assignment, so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final QjCircularProgressBar progress;

  @NonNull
  public final TextView textMessage;

  private QjDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull QjCircularProgressBar progress, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.progress = progress;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done separately so that bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.qj_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // progress is looked up before text_message, so if both are absent the error names progress.
    missingId: {
      id = R.id.progress;
      QjCircularProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new QjDialogLoadingBinding((RelativeLayout) rootView, progress, textMessage);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
