/*
 * Binds the qj_view_anglingsite_item_fifteen_forecast layout, whose root is a
 * HomeDashHorizontalScrollView holding a QjSingleLineChartView, two LinearLayouts and a
 * RelativeLayout. inflate creates the view and passes it to bind. bind takes the root itself as
 * one field and finds the other four views by id in order. The first id not found ends binding
 * with a NullPointerException carrying that resource's name, and no partly built binding is
 * returned.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.ideal.element.R;
import com.module.fishing.widget.QjSingleLineChartView;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastBinding implements ViewBinding {
  @NonNull
  private final HomeDashHorizontalScrollView rootView;

  /**
   * Same object as rootView, because bind fills this field from the root and not from a search.
   */
  @NonNull
  public final HomeDashHorizontalScrollView dhsvFifteenForecastItem;

  @NonNull
  public final QjSingleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  private QjViewAnglingsiteItemFifteenForecastBinding(
      @NonNull HomeDashHorizontalScrollView rootView,
      @NonNull HomeDashHorizontalScrollView dhsvFifteenForecastItem,
      @NonNull QjSingleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
      @NonNull LinearLayout llFifteenDayWeather, @NonNull RelativeLayout llFifteenForecastItem) {
    this.rootView = rootView;
    this.dhsvFifteenForecastItem = dhsvFifteenForecastItem;
    this.dlcvFifteenDayTempChart = dlcvFifteenDayTempChart;
    this.llClickView = llClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
    this.llFifteenForecastItem = llFifteenForecastItem;
  }

  @Override
  @NonNull
  public HomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, since findChildViewById looks only below the root;
      // the cast requires the root to be this scroll view type.
      HomeDashHorizontalScrollView dhsvFifteenForecastItem = (HomeDashHorizontalScrollView) rootView;

      // Lookups below the root start here. If ll_click_view is absent, id stays R.id.ll_click_view
      // and the last two ids are never searched.
      id = R.id.dlcv_fifteen_day_temp_chart;
      QjSingleLineChartView dlcvFifteenDayTempChart = ViewBindings.findChildViewById(rootView, id);
      if (dlcvFifteenDayTempChart == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as
      // dhsvFifteenForecastItem.
      return new QjViewAnglingsiteItemFifteenForecastBinding((HomeDashHorizontalScrollView) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    // Only ids from the four searches can reach here, because assigning the root has no failure
    // branch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
