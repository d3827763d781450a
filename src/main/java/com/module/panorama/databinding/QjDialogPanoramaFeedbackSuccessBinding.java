/*
 * Wraps the feedback-success dialog layout. It inflates the layout or takes an existing root,
 * looks up the cancel button by id once, and returns an object holding the RelativeLayout root and
 * that button. Both inflate overloads end in bind, so every instance has passed the same lookup
 * check.
 */
package com.module.panorama.databinding;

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

import unnamed.StringDecoder;

public final class QjDialogPanoramaFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  private QjDialogPanoramaFeedbackSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogPanoramaFeedbackSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogPanoramaFeedbackSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for it, but the view is attached
    // only by addView below. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.qj_dialog_panorama_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogPanoramaFeedbackSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break out of this block, it still names the
    // view that was not found.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new QjDialogPanoramaFeedbackSuccessBinding((RelativeLayout) rootView, cancelButton);
    }
    // getResourceName turns the failing id into its package:type/entry name, which is appended to
    // the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
