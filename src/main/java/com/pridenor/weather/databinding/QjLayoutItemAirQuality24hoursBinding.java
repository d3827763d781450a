/*
 * Binds the 24-hour air quality item layout, exposing an ad container, a LinearLayout and a title
 * TextView from a FrameLayout root. The inflate overloads build the tree and defer to bind. bind
 * checks the three children in a fixed order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemAirQuality24hoursBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the common SDK's ad container. The view under fl_textline_ad must be that class or a
   * subclass, or the generic lookup throws ClassCastException.
   */
  @NonNull
  public final AdRelativeLayoutContainer flTextlineAd;

  @NonNull
  public final LinearLayout llTwentyFour;

  @NonNull
  public final TextView tvModelTitle;

  private QjLayoutItemAirQuality24hoursBinding(@NonNull FrameLayout rootView,
      @NonNull AdRelativeLayoutContainer flTextlineAd, @NonNull LinearLayout llTwentyFour,
      @NonNull TextView tvModelTitle) {
    this.rootView = rootView;
    this.flTextlineAd = flTextlineAd;
    this.llTwentyFour = llTwentyFour;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemAirQuality24hoursBinding inflate(@NonNull LayoutInflater inflater) {
    // This form never attaches the root, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemAirQuality24hoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_item_air_quality_24hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemAirQuality24hoursBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Ids are checked in field order. If both the ad container and the title are missing, the
      // error names only fl_textline_ad.
      id = R.id.fl_textline_ad;
      AdRelativeLayoutContainer flTextlineAd = ViewBindings.findChildViewById(rootView, id);
      if (flTextlineAd == null) {
        break missingId;
      }

      id = R.id.ll_twenty_four;
      LinearLayout llTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyFour == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      return new QjLayoutItemAirQuality24hoursBinding((FrameLayout) rootView, flTextlineAd,
          llTwentyFour, tvModelTitle);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
