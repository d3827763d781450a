/*
 * Binds the qj_switch_layout resource, whose LinearLayout root holds two ImageViews, two
 * FrameLayouts and two TextViews. inflate expands the layout and passes the root to bind. bind
 * resolves the six child ids in order and takes llCheckbox directly from the root. It returns the
 * holder only when every lookup succeeds; otherwise it throws with the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBgBottom;

  @NonNull
  public final ImageView imageBgBottomRight;

  @NonNull
  public final FrameLayout layoutBgAnimation;

  @NonNull
  public final FrameLayout layoutBgAnimationRight;

  /**
   * Same object as rootView, because bind takes it from the root cast rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  /**
   * Parameters follow bind's lookup order. Several pairs share a type, such as the two
   * FrameLayouts and the two TextViews, so swapping them would compile but bind the wrong views.
   */
  private QjSwitchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBgBottom,
      @NonNull ImageView imageBgBottomRight, @NonNull FrameLayout layoutBgAnimation,
      @NonNull FrameLayout layoutBgAnimationRight, @NonNull LinearLayout llCheckbox,
      @NonNull TextView tvToday, @NonNull TextView tvTomorrow) {
    this.rootView = rootView;
    this.imageBgBottom = imageBgBottom;
    this.imageBgBottomRight = imageBgBottomRight;
    this.layoutBgAnimation = layoutBgAnimation;
    this.layoutBgAnimationRight = layoutBgAnimationRight;
    this.llCheckbox = llCheckbox;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; adding to it happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSwitchLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out with id still holding that view's
      // resource id.
      id = R.id.image_bg_bottom;
      ImageView imageBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBgBottom == null) {
        break missingId;
      }

      id = R.id.image_bg_bottom_right;
      ImageView imageBgBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imageBgBottomRight == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation;
      FrameLayout layoutBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimation == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation_right;
      FrameLayout layoutBgAnimationRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimationRight == null) {
        break missingId;
      }

      // This step needs no id, because the root itself serves as llCheckbox and findChildViewById
      // only searches below the root. A root of another type throws ClassCastException here, not
      // the missing-id exception.
      LinearLayout llCheckbox = (LinearLayout) rootView;

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llCheckbox.
      return new QjSwitchLayoutBinding((LinearLayout) rootView, imageBgBottom, imageBgBottomRight,
          layoutBgAnimation, layoutBgAnimationRight, llCheckbox, tvToday, tvTomorrow);
    }
    // For example, if tv_today is found but tv_tomorrow is not, id still holds tv_tomorrow, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
