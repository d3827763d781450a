/*
 * Binds the views of a QjAirQuality15DayAqiHolder. The constructor fills seven of the holder's
 * view fields from the source view, and unbind sets them back to null. The holder can read those
 * fields only after construction and must not read them after unbind, which may run only once per
 * binding.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;
import com.pridenor.weather.widget.chart.QjSingleLineChartView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQuality15DayAqiHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  public QjAirQuality15DayAqiHolder target;
  
  @UiThread
  public QjAirQuality15DayAqiHolder_ViewBinding(QjAirQuality15DayAqiHolder target, View source) {
    this.target = target;

    // Each assignment passes the resource id, a decoded description string and the expected class
    // to ViewFinder.findRequiredViewAsType, then stores the result in the matching holder field.
    target.llFifteen = ViewFinder.findRequiredViewAsType(source, R.id.ll_fifteen, StringDecoder.decode(new byte[]{},
        new byte[]{}), LinearLayout.class);
    target.llFifteenClickView = ViewFinder.findRequiredViewAsType(source, R.id.ll_fifteen_click_view, StringDecoder.decode(new byte[]{},
        new byte[]{}), LinearLayout.class);
    target.fifteenForecastItem = ViewFinder.findRequiredViewAsType(source, R.id.air_quality_fifteen_forecast_item, StringDecoder.decode(new byte[]{},
        new byte[]{}), HorizontalScrollView.class);
    target.llFifteenDayWeather = ViewFinder.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, StringDecoder.decode(new byte[]{},
        new byte[]{}), LinearLayout.class);
    // The chart is requested as QjSingleLineChartView, matching the holder field's declared type
    // rather than a plain View.
    target.airFifteenDayChart = ViewFinder.findRequiredViewAsType(source, R.id.air_fifteen_day_chart, StringDecoder.decode(new byte[]{},
        new byte[]{}), QjSingleLineChartView.class);
    target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{},
        new byte[]{}), FrameLayout.class);
    target.tvModelTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    QjAirQuality15DayAqiHolder ret = this.target;
    // A second call to unbind finds target already null and throws IllegalStateException rather
    // than doing nothing.
    if(ret == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{},
        new byte[]{}));
    }
    // target is cleared before the fields, so this binding drops its own reference to the holder;
    // after the lines below the holder holds none of these views either.
    this.target = null;
    ret.llFifteen = null;
    ret.llFifteenClickView = null;
    ret.fifteenForecastItem = null;
    ret.llFifteenDayWeather = null;
    ret.airFifteenDayChart = null;
    ret.flTextlineAd = null;
    ret.tvModelTitle = null;
  }
}
