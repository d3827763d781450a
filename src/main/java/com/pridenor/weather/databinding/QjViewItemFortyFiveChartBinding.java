/*
 * Inflates or wraps the qj_view_item_forty_five_chart layout and exposes eleven children of its
 * ConstraintLayout root: a QjDoubleLineChartView, a HomeDashHorizontalScrollView, three
 * LinearLayouts, a RelativeLayout, four TextViews and a QjVp45AdView. Both inflate overloads pass
 * the new view to bind, which finds these children one by one in a fixed order. bind stops at the
 * first absent child and throws a NullPointerException with that view's resource name. The holder
 * is built only when all eleven are found.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.ideal.element.R;
import com.pridenor.weather.widget.QjVp45AdView;
import com.pridenor.weather.widget.chart.QjDoubleLineChartView;

import unnamed.StringDecoder;

public final class QjViewItemFortyFiveChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjDoubleLineChartView chartView;

  @NonNull
  public final HomeDashHorizontalScrollView horizontalView;

  @NonNull
  public final LinearLayout layoutBottomDate;

  @NonNull
  public final LinearLayout layoutTemperatureTop;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  /**
   * The four text fields are declared and passed to the constructor in the order first, fourth,
   * second, third, not in numeric order. Positional arguments must follow that sequence.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final QjVp45AdView vpAdDays;

  /**
   * Private, so instances come only from bind, which makes sure every field was found and is
   * non-null.
   */
  private QjViewItemFortyFiveChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjDoubleLineChartView chartView,
      @NonNull HomeDashHorizontalScrollView horizontalView,
      @NonNull LinearLayout layoutBottomDate, @NonNull LinearLayout layoutTemperatureTop,
      @NonNull LinearLayout llClickView, @NonNull RelativeLayout llFifteenForecastItem,
      @NonNull TextView textFirst, @NonNull TextView textFourth, @NonNull TextView textSecond,
      @NonNull TextView textThird, @NonNull QjVp45AdView vpAdDays) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.horizontalView = horizontalView;
    this.layoutBottomDate = layoutBottomDate;
    this.layoutTemperatureTop = layoutTemperatureTop;
    this.llClickView = llClickView;
    this.llFifteenForecastItem = llFifteenForecastItem;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.vpAdDays = vpAdDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attaching happens once below. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.qj_view_item_forty_five_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFortyFiveChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. id is overwritten before each one, so it
      // names the view being searched when a null forces the break.
      id = R.id.chartView;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when the id is absent. Its generic return type is taken from the local's type, so a view
      // of the wrong class fails here with ClassCastException.
      QjDoubleLineChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      HomeDashHorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.layoutBottomDate;
      LinearLayout layoutBottomDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomDate == null) {
        break missingId;
      }

      id = R.id.layoutTemperatureTop;
      LinearLayout layoutTemperatureTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperatureTop == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.vp_ad_days;
      QjVp45AdView vpAdDays = ViewBindings.findChildViewById(rootView, id);
      if (vpAdDays == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast assumes the inflated layout's root
      // is a ConstraintLayout.
      return new QjViewItemFortyFiveChartBinding((ConstraintLayout) rootView, chartView,
          horizontalView, layoutBottomDate, layoutTemperatureTop, llClickView, llFifteenForecastItem,
          textFirst, textFourth, textSecond, textThird, vpAdDays);
    }
    // Builds the exception message from the decoded prefix and the resource name of the id that
    // failed. getResourceName itself throws if the resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
