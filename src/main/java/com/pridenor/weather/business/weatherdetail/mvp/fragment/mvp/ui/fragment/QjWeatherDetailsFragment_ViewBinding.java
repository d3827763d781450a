/*
 * Binds four child views, found in source by id and expected class, onto the fragment's fields,
 * and unbind clears them. The constructor must run first; unbind nulls target, so a second call
 * throws IllegalStateException.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.ideal.element.R;
import com.pridenor.weather.widget.QjDay45AdView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjWeatherDetailsFragment_ViewBinding implements Unbinder {
  public QjWeatherDetailsFragment target;

  @UiThread
  public QjWeatherDetailsFragment_ViewBinding(QjWeatherDetailsFragment target, View source) {
    this.target = target;

    // Each lookup passes the id, a label and the expected class, so the field receives a view of
    // that type.
    target.recyclerView = ViewFinder.findView(source, R.id.weather_detail_recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), ParentRecyclerView.class);
    target.mLayoutRootView = ViewFinder.findView(source, R.id.layout_root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.mFloatLlyt = ViewFinder.findView(source, R.id.floating_right_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FloatAdLayout.class);
    target.mLayoutMockView = ViewFinder.findView(source, R.id.layout_weather_mock, StringDecoder.decode(new byte[]{}, new byte[]{}), QjDay45AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjWeatherDetailsFragment target = this.target;
    // Guards against unbinding twice, because target is set to null right after and before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.recyclerView = null;
    target.mLayoutRootView = null;
    target.mFloatLlyt = null;
    target.mLayoutMockView = null;
  }
}
