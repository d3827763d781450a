/*
 * Binds the item view, root frame and guide layout of a QjAirQuality24HoursHolder from a source
 * view, and sets them back to null on unbind.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQuality24HoursHolder_ViewBinding implements Unbinder {
  public QjAirQuality24HoursHolder target;
  
  @UiThread
  public QjAirQuality24HoursHolder_ViewBinding(QjAirQuality24HoursHolder target, View source) {
    this.target = target;

    // Each lookup passes the id, a decoded description and the field's declared class, so
    // airQualityItemView is stored already typed as QjAirQualityItemView.
    target.airQualityItemView = ViewFinder.findRequiredViewAsType(source, R.id.view_air_quality, StringDecoder.decode(new byte[]{},
        new byte[]{}), QjAirQualityItemView.class);
    target.mLayoutRoot = ViewFinder.findRequiredViewAsType(source, R.id.layout_root_view, StringDecoder.decode(new byte[]{},
        new byte[]{}), FrameLayout.class);
    target.firstGuideLayout = ViewFinder.findRequiredViewAsType(source, R.id.rl_first_guide_layout, StringDecoder.decode(new byte[]{},
        new byte[]{}), RelativeLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    QjAirQuality24HoursHolder ret = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if(ret == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    // target is cleared before the three fields, so the binding itself stops referencing the
    // holder.
    this.target = null;
    ret.airQualityItemView = null;
    ret.mLayoutRoot = null;
    ret.firstGuideLayout = null;
  }
}
