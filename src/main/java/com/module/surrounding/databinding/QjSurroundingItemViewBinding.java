/*
 * Binds one surrounding-area weather row by inflating the layout or taking an existing root,
 * looking up its nine child views by id and exposing them as final fields. Callers can then set
 * the area name, day and night icons and descriptions, temperatures and animation without
 * repeating lookups. Both inflate methods end in bind, which either returns a fully populated
 * binding or throws with the name of the first child it could not find.
 */
package com.module.surrounding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.marquee.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjSurroundingItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final MarqueeTextView areaName;

  @NonNull
  public final TextView dayDesc;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final View divideLine;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TsFontTextView maxTemp;

  @NonNull
  public final TsFontTextView minTemp;

  @NonNull
  public final TextView nightDesc;

  @NonNull
  public final ImageView nightIcon;

  @NonNull
  public final RelativeLayout rootView;

  private QjSurroundingItemViewBinding(@NonNull RelativeLayout rootView_,
      @NonNull MarqueeTextView areaName, @NonNull TextView dayDesc, @NonNull ImageView dayIcon,
      @NonNull View divideLine, @NonNull LottieAnimationView lottieView,
      @NonNull TsFontTextView maxTemp, @NonNull TsFontTextView minTemp, @NonNull TextView nightDesc,
      @NonNull ImageView nightIcon, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.areaName = areaName;
    this.dayDesc = dayDesc;
    this.dayIcon = dayIcon;
    this.divideLine = divideLine;
    this.lottieView = lottieView;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.nightDesc = nightDesc;
    this.nightIcon = nightIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static QjSurroundingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSurroundingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated layout root that bind
    // expects rather than the parent. A given parent only supplies layout params, and attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.qj_surrounding_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every listed id; lookups run in field order
   * and stop at the first absence.
   */
  @NonNull
  public static QjSurroundingItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if day_icon is absent, id is R.id.day_icon and the lookups after it never run.
      id = R.id.area_name;
      MarqueeTextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.day_desc;
      TextView dayDesc = ViewBindings.findChildViewById(rootView, id);
      if (dayDesc == null) {
        break missingId;
      }

      id = R.id.day_icon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.max_temp;
      TsFontTextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.min_temp;
      TsFontTextView minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.night_desc;
      TextView nightDesc = ViewBindings.findChildViewById(rootView, id);
      if (nightDesc == null) {
        break missingId;
      }

      id = R.id.night_icon;
      ImageView nightIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightIcon == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after all children were found.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new QjSurroundingItemViewBinding((RelativeLayout) rootView, areaName, dayDesc, dayIcon,
          divideLine, lottieView, maxTemp, minTemp, nightDesc, nightIcon, rootView1);
    }
    // Turns the failed id into its full resource name for the exception message, which is built by
    // concatenating that name to a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
