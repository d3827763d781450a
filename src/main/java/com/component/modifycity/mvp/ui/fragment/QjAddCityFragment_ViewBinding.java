/*
 * Binds QjAddCityFragment's tab layout, pager and two bottom ad containers to views found by id
 * under the fragment's inflated root, and nulls them again in unbind. ButterKnife pairs this
 * binding with the fragment's @BindView fields, so the fragment's onDestroyView relies on unbind
 * to release them.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAddCityFragment_ViewBinding implements Unbinder {
  private QjAddCityFragment target;

  /**
   * There is no single-argument constructor, so the caller must pass the inflated fragment view as
   * the search root.
   */
  @UiThread
  public QjAddCityFragment_ViewBinding(QjAddCityFragment target, View source) {
    this.target = target;

    target.smartTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.add_city_tablayout, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartTabLayout.class);
    target.addCityViewPager = ViewFinder.findRequiredViewAsType(source, R.id.add_city_viewpager, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager.class);
    target.bottomAdFl = ViewFinder.findRequiredViewAsType(source, R.id.bottom_ad_fl, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.bottomAdSl = ViewFinder.findRequiredViewAsType(source, R.id.bottom_ad_sl, StringDecoder.decode(new byte[]{}, new byte[]{}), ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAddCityFragment target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.smartTabLayout = null;
    target.addCityViewPager = null;
    target.bottomAdFl = null;
    target.bottomAdSl = null;
  }
}
