/*
 * Binds the qj_parent_item_fifteen_forecast layout, whose root is a
 * QjHomeDashHorizontalScrollView. Below it sit a QjDoubleLineChartView, two LinearLayouts and a
 * RelativeLayout. inflate expands the resource and hands the root to bind. bind reuses the root
 * itself for dhsvFifteenForecastItem and looks up the other four views by id. It returns the
 * holder only when all four are found, and otherwise throws with the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.business.widget.QjDoubleLineChartView;
import com.pridenor.weather.business.widget.QjHomeDashHorizontalScrollView;

import unnamed.StringDecoder;

public final class QjParentItemFifteenForecastBinding implements ViewBinding {
  @NonNull
  private final QjHomeDashHorizontalScrollView rootView;

  /**
   * Same object as rootView, because bind assigns both from the single root cast.
   */
  @NonNull
  public final QjHomeDashHorizontalScrollView dhsvFifteenForecastItem;

  @NonNull
  public final QjDoubleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  /**
   * Arguments follow bind's lookup order. The two LinearLayout parameters share a type, so
   * swapping them would compile but bind the wrong views.
   */
  private QjParentItemFifteenForecastBinding(
      @NonNull QjHomeDashHorizontalScrollView rootView,
      @NonNull QjHomeDashHorizontalScrollView dhsvFifteenForecastItem,
      @NonNull QjDoubleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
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
  public QjHomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjParentItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjParentItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_parent_item_fifteen_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjParentItemFifteenForecastBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be named in the exception.
    int id;
    missingId: {
      // No id lookup is made, because findChildViewById searches only below the root, never the
      // root itself. The cast runs before any id is assigned, so a root of the wrong type throws
      // ClassCastException rather than reaching the missing-id path. Every break below still comes
      // after an assignment to id.
      QjHomeDashHorizontalScrollView dhsvFifteenForecastItem = (QjHomeDashHorizontalScrollView) rootView;
      id = R.id.dlcv_fifteen_day_temp_chart;
      // The result is cast to the declared chart type without a check. A view of another class
      // under this id throws ClassCastException at this assignment.
      QjDoubleLineChartView dlcvFifteenDayTempChart = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last lookup. If it alone is missing, the message names
      // ll_fifteen_forecast_item even though the three earlier views were found.
      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dhsvFifteenForecastItem.
      return new QjParentItemFifteenForecastBinding((QjHomeDashHorizontalScrollView) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    // The message ends with the full resource name of the first id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
