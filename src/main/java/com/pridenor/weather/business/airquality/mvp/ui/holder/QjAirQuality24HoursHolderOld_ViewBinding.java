/*
 * Binds six view fields of a QjAirQuality24HoursHolderOld from a source view and sets them to null
 * on unbind. The holder must not use those fields before this constructor runs or after unbind.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQuality24HoursHolderOld_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  public QjAirQuality24HoursHolderOld target;
  
  @UiThread
  public QjAirQuality24HoursHolderOld_ViewBinding(QjAirQuality24HoursHolderOld target, View source) {
    this.target = target;

    // Each field gets the result of ViewFinder.findRequiredViewAsType for its id, a decoded
    // description and the expected class; unbind clears the same six fields.
    target.llTwentyFour = ViewFinder.findRequiredViewAsType(source, R.id.ll_twenty_four, StringDecoder.decode(new byte[]{},
        new byte[]{}), LinearLayout.class);
    target.homeHour24RootView = ViewFinder.findRequiredViewAsType(source, R.id.home_hour24_rootview, StringDecoder.decode(new byte[]{},
        new byte[]{}), HorizontalScrollView.class);
    target.llHomeHour24Layout = ViewFinder.findRequiredViewAsType(source, R.id.ll_home_hour24_layout, StringDecoder.decode(new byte[]{},
        new byte[]{}), LinearLayout.class);
    target.llHourClickView = ViewFinder.findRequiredViewAsType(source, R.id.ll_hour_click_view, StringDecoder.decode(new byte[]{},
        new byte[]{}), LinearLayout.class);
    // The ad slot is requested as AdRelativeLayoutContainer because the holder passes this field
    // to its ad controller's bindContainer.
    target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{},
        new byte[]{}), AdRelativeLayoutContainer.class);
    target.tvModelTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    QjAirQuality24HoursHolderOld ret = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if(ret == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    // target is cleared first, so after return this binding keeps no reference to the holder, and
    // the holder keeps none of these views.
    this.target = null;
    ret.llTwentyFour = null;
    ret.homeHour24RootView = null;
    ret.llHomeHour24Layout = null;
    ret.llHourClickView = null;
    ret.flTextlineAd = null;
    ret.tvModelTitle = null;
  }
}
