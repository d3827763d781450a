/*
 * Binds the horizontal day-tab layout: a LinearLayout root holding an inner LinearLayout, two date
 * text views and a scrolling weather-condition text view. inflate creates the tree and passes its
 * root to bind. bind looks up the four children in order and throws, naming the first absent
 * child, if any is missing.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjEverydayDetailHorizontalTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by a child lookup rather than taken from the root, so this is a LinearLayout nested
   * inside the root view.
   */
  @NonNull
  public final LinearLayout llEverydayDetailTabRoot;

  @NonNull
  public final TextView tvCenterDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvWeatherCondition;

  private QjEverydayDetailHorizontalTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEverydayDetailTabRoot, @NonNull TextView tvCenterDate,
      @NonNull TextView tvDate, @NonNull QjMarqueeTextView tvWeatherCondition) {
    this.rootView = rootView;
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
  public static QjEverydayDetailHorizontalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailHorizontalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so bind always receives the layout's own
    // root even when parent is given.
    View root = inflater.inflate(R.layout.qj_everyday_detail_horizontal_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailHorizontalTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView, never rootView itself, so
      // this id has to sit on a nested view for the lookup to succeed.
      id = R.id.ll_everyday_detail_tab_root;
      LinearLayout llEverydayDetailTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (llEverydayDetailTabRoot == null) {
        break missingId;
      }

      id = R.id.tv_center_date;
      TextView tvCenterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_condition;
      // The lookup's generic result is assigned without a type check, so a view with this id that
      // is not a QjMarqueeTextView throws ClassCastException here rather than being reported as
      // missing.
      QjMarqueeTextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      // The root cast runs after every child is found, so a non-LinearLayout root throws
      // ClassCastException only once all four lookups have passed.
      return new QjEverydayDetailHorizontalTabBinding((LinearLayout) rootView,
          llEverydayDetailTabRoot, tvCenterDate, tvDate, tvWeatherCondition);
    }
    // For example, if tv_date is missing, id holds R.id.tv_date, and the exception message ends
    // with that id's package:id/tv_date resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeString(new byte[0], new byte[0]).concat(missingId));
  }
}
