/*
 * Fills the fields of a QjCommDayView with child views looked up in source by resource id. Each
 * view is returned as the type its field declares. unbind clears those fields and the stored
 * target.
 */
package com.pridenor.weather.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjCommDayView_ViewBinding implements Unbinder {
  public QjCommDayView target;

  @UiThread
  public QjCommDayView_ViewBinding(QjCommDayView target, View source) {
    this.target = target;

    // Each lookup takes the id, a message string and the class that the found view is returned as.
    target.dayTipsTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.temperatureTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today_temperature, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
    target.airQualityTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today_airquality, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.dayIconIV = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.dayDescTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCommDayView target = this.target;
    // A second unbind call finds target null and throws an IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The target is cleared before the view fields, so the binder holds no reference once unbind
    // returns.
    this.target = null;

    target.dayTipsTv = null;
    target.temperatureTv = null;
    target.airQualityTv = null;
    target.dayIconIV = null;
    target.dayDescTv = null;
  }
}
