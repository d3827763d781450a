/*
 * Wires this activity's seven view fields to views found under a given root and clears them again
 * on unbind. The constructor looks up each required view by id and expected class, so a missing
 * view or a wrong type fails at bind time rather than on first use. unbind drops the stored target
 * first, so a second call is rejected.
 */
package com.pridenor.weather.business.alertDetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.ideal.element.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAlertWarnDetailActivity_ViewBinding implements Unbinder {
  public QjAlertWarnDetailActivity target;

  @UiThread
  public QjAlertWarnDetailActivity_ViewBinding(QjAlertWarnDetailActivity target, View source) {
    this.target = target;

    // Each lookup passes a decoded description used when reporting a failed lookup. The lookups
    // are independent, so their order does not matter.
    target.ivAlertWarnDetailBack = ViewFinder.findRequiredView(source, R.id.iv_alert_warn_detail_back, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.tvAlertWarnDetailCityName = ViewFinder.findRequiredView(source, R.id.tv_alert_warn_detail_city_name, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMarqueeTextView.class);
    target.flAlertWarnDetailHeadLayout = ViewFinder.findRequiredView(source, R.id.fl_alert_warn_detail_head_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.alertWarnDetailPager = ViewFinder.findRequiredView(source, R.id.alert_warn_detail_pager, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager.class);
    target.magicIndicator = ViewFinder.findRequiredView(source, R.id.tab_alert, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartTabLayout.class);
    target.tabMoreRl = ViewFinder.findRequiredView(source, R.id.tab_more_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mLayoutTab = ViewFinder.findRequiredView(source, R.id.layout_tab, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAlertWarnDetailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Nulling the fields lets the activity's views be released with the layout. Code such as
    // showTabDialog's callback null-checks them afterwards.
    target.ivAlertWarnDetailBack = null;
    target.tvAlertWarnDetailCityName = null;
    target.flAlertWarnDetailHeadLayout = null;
    target.alertWarnDetailPager = null;
    target.magicIndicator = null;
    target.tabMoreRl = null;
    target.mLayoutTab = null;
  }
}
