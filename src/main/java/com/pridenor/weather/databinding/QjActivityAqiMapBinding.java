/*
 * Binds the AQI map screen layout, whose root is a LinearLayout, to typed references for its
 * container frames, refresh layout and header, back button and city name text. inflate builds the
 * tree detached, adds it to the parent only on request, then calls bind. bind takes the root
 * directly and finds the six other views by id in a fixed order, throwing a NullPointerException
 * naming the first missing one. A layout that lacks any of these views, or whose root is not a
 * LinearLayout, cannot be bound.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.DarkClassicsHeader;

import unnamed.StringDecoder;

public final class QjActivityAqiMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout aqiMapRootview;

  @NonNull
  public final FrameLayout flAqiMapContainer;

  @NonNull
  public final FrameLayout flAqiMapHeadLayout;

  @NonNull
  public final SmartRefreshLayout fragmentRefreshlayout;

  @NonNull
  public final ImageView ivAqiMapBack;

  /**
   * Found by id like the other children, so it must exist somewhere below the root, not
   * necessarily inside fragmentRefreshlayout.
   */
  @NonNull
  public final DarkClassicsHeader refreshHeader;

  @NonNull
  public final TextView tvAqiMapCityName;

  private QjActivityAqiMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aqiMapRootview, @NonNull FrameLayout flAqiMapContainer,
      @NonNull FrameLayout flAqiMapHeadLayout, @NonNull SmartRefreshLayout fragmentRefreshlayout,
      @NonNull ImageView ivAqiMapBack, @NonNull DarkClassicsHeader refreshHeader,
      @NonNull TextView tvAqiMapCityName) {
    this.rootView = rootView;
    this.aqiMapRootview = aqiMapRootview;
    this.flAqiMapContainer = flAqiMapContainer;
    this.flAqiMapHeadLayout = flAqiMapHeadLayout;
    this.fragmentRefreshlayout = fragmentRefreshlayout;
    this.ivAqiMapBack = ivAqiMapBack;
    this.refreshHeader = refreshHeader;
    this.tvAqiMapCityName = tvAqiMapCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAqiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAqiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.qj_activity_aqi_map, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAqiMapBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;
    // Lookups run in field order; if both the map container and the city name are missing, the
    // error names the container.
    missingId: {
      // Cast before any lookup, so a root of another type fails here with ClassCastException
      // rather than with the missing-view error.
      LinearLayout aqiMapRootview = (LinearLayout) rootView;

      id = R.id.fl_aqi_map_container;
      FrameLayout flAqiMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAqiMapContainer == null) {
        break missingId;
      }

      id = R.id.fl_aqi_map_head_layout;
      FrameLayout flAqiMapHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAqiMapHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_refreshlayout;
      SmartRefreshLayout fragmentRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRefreshlayout == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_back;
      ImageView ivAqiMapBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapBack == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      DarkClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.tv_aqi_map_city_name;
      TextView tvAqiMapCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiMapCityName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is passed twice, as rootView and as
      // aqiMapRootview.
      return new QjActivityAqiMapBinding((LinearLayout) rootView, aqiMapRootview, flAqiMapContainer,
          flAqiMapHeadLayout, fragmentRefreshlayout, ivAqiMapBack, refreshHeader, tvAqiMapCityName);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
