/*
 * Binds the qj_dialog_protocol_sorry layout: a RelativeLayout root holding a TextView, a
 * QjFontTextView title, a TextView and a Button, all required. inflate creates the tree and passes
 * its root to bind. bind looks up the children in order and builds the binding only when all four
 * exist. Otherwise it throws with the name of the first id that was missing.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjDialogProtocolSorryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final QjFontTextView dialogTitle;

  @NonNull
  public final TextView no;

  @NonNull
  public final Button yes;

  private QjDialogProtocolSorryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull QjFontTextView dialogTitle, @NonNull TextView no,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, which bind needs. The
    // parent only contributes layout params, and it must be non-null when attachToParent is true
    // because it receives the view through addView.
    View root = inflater.inflate(R.layout.qj_dialog_protocol_sorry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogProtocolSorryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the error path knows which lookup failed. For example, if
    // yes is missing, the first three lookups succeed and the message ends with the resource name
    // of yes. The search is over the views under rootView, not the root itself.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      // A view with id dialog_title that is not a QjFontTextView throws ClassCastException at this
      // assignment.
      QjFontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new QjDialogProtocolSorryBinding((RelativeLayout) rootView, dialogContent, dialogTitle,
          no, yes);
    }
    // getResourceName recovers the textual name of the failed id, and it is concatenated onto the
    // decoded prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
new byte[]{}).concat(missingId));
  }
}
