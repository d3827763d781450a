/*
 * Binds the qj_air_qutality_item_fifteen_day layout, rooted at a HorizontalScrollView, to its
 * chart view, the root itself and two linear layouts. inflate produces the tree and passes it to
 * bind. bind finds the chart first, then casts the root, then finds the two layouts. If a lookup
 * fails, it throws a NullPointerException with the missing id's name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.chart.QjSingleLineChartView;

import unnamed.StringDecoder;

public final class QjAirQutalityItemFifteenDayBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * A line chart view from the widget chart package. Its lookup runs first, so its absence is
   * reported before anything else is checked.
   */
  @NonNull
  public final QjSingleLineChartView airFifteenDayChart;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final HorizontalScrollView airQualityFifteenForecastItem;

  @NonNull
  public final LinearLayout llFifteenClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  private QjAirQutalityItemFifteenDayBinding(@NonNull HorizontalScrollView rootView,
      @NonNull QjSingleLineChartView airFifteenDayChart,
      @NonNull HorizontalScrollView airQualityFifteenForecastItem,
      @NonNull LinearLayout llFifteenClickView, @NonNull LinearLayout llFifteenDayWeather) {
    this.rootView = rootView;
    this.airFifteenDayChart = airFifteenDayChart;
    this.airQualityFifteenForecastItem = airQualityFifteenForecastItem;
    this.llFifteenClickView = llFifteenClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no parent-derived layout parameters until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_air_qutality_item_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.air_fifteen_day_chart;
      QjSingleLineChartView airFifteenDayChart = ViewBindings.findChildViewById(rootView, id);
      if (airFifteenDayChart == null) {
        break missingId;
      }

      // This cast comes after the chart lookup, so a missing chart is reported before a wrong root
      // type, which throws ClassCastException here. id is not updated because this step cannot
      // leave the block.
      HorizontalScrollView airQualityFifteenForecastItem = (HorizontalScrollView) rootView;

      id = R.id.ll_fifteen_click_view;
      LinearLayout llFifteenClickView = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      // Reached only after both layout lookups succeed. The same root object fills the first two
      // view slots.
      return new QjAirQutalityItemFifteenDayBinding((HorizontalScrollView) rootView,
          airFifteenDayChart, airQualityFifteenForecastItem, llFifteenClickView,
          llFifteenDayWeather);
    }
    // id still names the last lookup that ran, e.g. ll_fifteen_day_weather if only that layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
