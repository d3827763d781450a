/*
 * Binds the day-tab layout used for daily detail: an image, two FontSizeTextView date labels and a
 * scrolling weather-condition view under a LinearLayout root. inflate creates the tree and passes
 * its root to bind. bind resolves the four real children in order and reuses the root for the
 * tab-root field. Any instance that bind returns has every field non-null, and two of those fields
 * point at the same view.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;
import com.pridenor.weather.widget.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjEverydayDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMock;

  /**
   * Holds the same object as rootView, so getRoot and this field return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llEverydayDetailTabRoot;

  @NonNull
  public final FontSizeTextView tvCenterDate;

  @NonNull
  public final FontSizeTextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvWeatherCondition;

  private QjEverydayDetailTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMock,
      @NonNull LinearLayout llEverydayDetailTabRoot, @NonNull FontSizeTextView tvCenterDate,
      @NonNull FontSizeTextView tvDate, @NonNull QjMarqueeTextView tvWeatherCondition) {
    this.rootView = rootView;
    this.imgMock = imgMock;
    this.llEverydayDetailTabRoot = llEverydayDetailTabRoot;
    this.tvCenterDate = tvCenterDate;
    this.tvDate = tvDate;
    this.tvWeatherCondition = tvWeatherCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjEverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only on request, so bind always sees the
    // layout root, which it also stores as llEverydayDetailTabRoot.
    View root = inflater.inflate(R.layout.qj_everyday_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      // img_mock is checked first; if it is missing, the block is left before the root cast, and
      // id names img_mock.
      id = R.id.img_mock;
      ImageView imgMock = ViewBindings.findChildViewById(rootView, id);
      if (imgMock == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup, so this field has no null check and the id
      // variable is not updated. A root that is not a LinearLayout throws ClassCastException here,
      // before the date lookups run.
      LinearLayout llEverydayDetailTabRoot = (LinearLayout) rootView;

      id = R.id.tv_center_date;
      // The result is assigned as FontSizeTextView without a type check, so a plain TextView with
      // this id throws ClassCastException instead of being reported as missing.
      FontSizeTextView tvCenterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontSizeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_condition;
      QjMarqueeTextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llEverydayDetailTabRoot.
      return new QjEverydayDetailTabBinding((LinearLayout) rootView, imgMock, llEverydayDetailTabRoot,
          tvCenterDate, tvDate, tvWeatherCondition);
    }
    // Only a break reaches here, so id is one of the four looked-up ids and never the root's own
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeString(new byte[0], new byte[0]).concat(missingId));
  }
}
