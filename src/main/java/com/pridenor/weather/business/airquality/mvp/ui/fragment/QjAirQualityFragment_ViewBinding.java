/*
 * Binds ten views of an air quality fragment's layout into that fragment's fields by resource id,
 * and clears them again on unbind. The constructor must run first, with the inflated root view as
 * source. unbind may then be called once, since a second call finds no target and throws.
 */
package com.pridenor.weather.business.airquality.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.ideal.element.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind call. A null value marks the binding as
   * already released.
   */
  public QjAirQualityFragment target;

  @UiThread
  public QjAirQualityFragment_ViewBinding(QjAirQualityFragment target, View source) {
    this.target = target;

    // Each lookup goes through ViewFinder.findRequiredViewAsType with the id, a message string and
    // the class the field expects, and the result is assigned directly to the fragment field.
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.air_quality_recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), ParentRecyclerView.class);
    target.relTitle = ViewFinder.findRequiredViewAsType(source, R.id.rel_title, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.imageBack = ViewFinder.findRequiredViewAsType(source, R.id.image_back, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mSmartRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.smart_refresh_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartRefreshLayout.class);
    target.mStatusView = ViewFinder.findRequiredViewAsType(source, R.id.view_status, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
    target.airQualityRootView = ViewFinder.findRequiredViewAsType(source, R.id.air_quality_root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mRootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.mFloatLlyt = ViewFinder.findRequiredViewAsType(source, R.id.floating_right_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FloatAdLayout.class);
    target.mClassicsHeader = ViewFinder.findRequiredViewAsType(source, R.id.air_ClassicsHeader, StringDecoder.decode(new byte[]{}, new byte[]{}), ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQualityFragment target = this.target;
    // A second unbind call arrives here with a null target and throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The target is released before its fields are nulled. The local copy still gives access to
    // the fragment for the clearing below.
    this.target = null;

    target.mRecyclerView = null;
    target.relTitle = null;
    target.imageBack = null;
    target.tvTitle = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.airQualityRootView = null;
    target.mRootView = null;
    target.mFloatLlyt = null;
    target.mClassicsHeader = null;
  }
}
