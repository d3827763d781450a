/*
 * Links a QjDetail15AqiItemHolder to its views: the constructor finds each view by id with a type
 * check and stores it in the holder, and unbind clears those references again.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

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

public class QjDetail15AqiItemHolder_ViewBinding implements Unbinder {
  public QjDetail15AqiItemHolder target;

  @UiThread
  public QjDetail15AqiItemHolder_ViewBinding(QjDetail15AqiItemHolder target, View source) {
    this.target = target;

    // Each lookup passes a decoded description string along with the expected class to
    // ViewFinder.findTypedView.
    target.airQualityItemView = ViewFinder.findTypedView(source, R.id.view_air_quality, StringDecoder.decode(new byte[]{},new byte[]{}), QjAirQualityItemView.class);
    target.mLayoutRoot = ViewFinder.findTypedView(source, R.id.layout_root_view, StringDecoder.decode(new byte[]{},new byte[]{}), FrameLayout.class);
    target.firstGuideLayout = ViewFinder.findTypedView(source, R.id.rl_first_guide_layout, StringDecoder.decode(new byte[]{},new byte[]{}), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjDetail15AqiItemHolder target = this.target;
    // Unbinding twice fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{},new byte[]{}));
    this.target = null;

    target.airQualityItemView = null;
    target.mLayoutRoot = null;
    target.firstGuideLayout = null;
  }
}
