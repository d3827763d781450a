/*
 * Binds a layout made of a single ImageView, exposed as both rootView and feedbackDetailImageIcon.
 * No id lookup is needed: bind checks for null, casts the root and builds the binding. A root that
 * is not an ImageView fails with ClassCastException.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewItemFeedbackDetailImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView feedbackDetailImageIcon;

  /**
   * Both parameters receive the same ImageView from bind.
   */
  private QjViewItemFeedbackDetailImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView feedbackDetailImageIcon) {
    this.rootView = rootView;
    this.feedbackDetailImageIcon = feedbackDetailImageIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the image has no parent layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.qj_view_item_feedback_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding bind(@NonNull View rootView) {
    // A null root is rejected here with NullPointerException, before the cast, because there is no
    // child lookup that could catch it.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    ImageView feedbackDetailImageIcon = (ImageView) rootView;

    // The image is both the root and the only view, so the same cast object is passed twice.
    return new QjViewItemFeedbackDetailImageBinding((ImageView) rootView, feedbackDetailImageIcon);
  }
}
