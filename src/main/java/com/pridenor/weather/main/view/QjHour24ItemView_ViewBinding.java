/*
 * Binds the five views of a QjHour24ItemView. The constructor looks up each view by id in source
 * and assigns it to the matching target field, passing ViewFinder the expected class and a decoded
 * description. unbind clears those fields and detaches the target, so it may run only once per
 * binding; a second call throws IllegalStateException.
 */
package com.pridenor.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.ideal.element.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHour24ItemView_ViewBinding implements Unbinder {
  public QjHour24ItemView target;

  @UiThread
  public QjHour24ItemView_ViewBinding(QjHour24ItemView target, View source) {
    this.target = target;

    target.mItemRecyclerView = ViewFinder.find(source, R.id.item_home_hour24_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerViewAtViewPager2.class);
    target.rootView = ViewFinder.find(source, R.id.item_home_hour24_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.sunriseTv = ViewFinder.find(source, R.id.item_home_hour24_sunrise, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
    target.sunsetTv = ViewFinder.find(source, R.id.item_home_hour24_sunset, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
    target.flTextlineAd = ViewFinder.find(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjHour24ItemView target = this.target;
    // Guards against a second unbind, since the target reference is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Clearing the fields lets the views be released while the item view object lives on; they
    // stay null until a new binding runs.
    target.mItemRecyclerView = null;
    target.rootView = null;
    target.sunriseTv = null;
    target.sunsetTv = null;
    target.flTextlineAd = null;
  }
}
