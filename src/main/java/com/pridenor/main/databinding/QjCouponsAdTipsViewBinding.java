/*
 * Binds the qj_coupons_ad_tips_view layout to a typed holder. inflate builds the view tree and
 * passes its root to bind, which looks up the cancel text, the image and the RelativeLayout by id
 * and stores them with the ConstraintLayout root. A caller gets one instance per inflated tree and
 * reads the public final fields directly, each set once in the private constructor.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjCouponsAdTipsViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleButton;

  @NonNull
  public final ImageView positiveImg;

  @NonNull
  public final RelativeLayout positiveRllt;

  private QjCouponsAdTipsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancleButton, @NonNull ImageView positiveImg,
      @NonNull RelativeLayout positiveRllt) {
    this.rootView = rootView;
    this.cancleButton = cancleButton;
    this.positiveImg = positiveImg;
    this.positiveRllt = positiveRllt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with no parent, the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout's own root, and bind needs that root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_coupons_ad_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so a break out of this block leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.cancle_button;
      TextView cancleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancleButton == null) {
        break missingId;
      }

      id = R.id.positive_img;
      ImageView positiveImg = ViewBindings.findChildViewById(rootView, id);
      if (positiveImg == null) {
        break missingId;
      }

      id = R.id.positive_rllt;
      RelativeLayout positiveRllt = ViewBindings.findChildViewById(rootView, id);
      if (positiveRllt == null) {
        break missingId;
      }

      return new QjCouponsAdTipsViewBinding((ConstraintLayout) rootView, cancleButton, positiveImg,
          positiveRllt);
    }
    // Turns the missing id into its resource name and appends it to the exception message, so the
    // failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
