/*
 * Binds the views of QjTyphoonDetailActivity. The constructor looks up each required view in
 * source by id, casts it to the expected type and stores it in a field of the target. Five views
 * get a DebouncedClickListener that forwards to target.onViewClicked: back, seekbar status, plus,
 * minus and refresh. Those views are also kept in fields of this binder so unbind can detach their
 * listeners. unbind is meant to run once after construction: it nulls the target's view fields and
 * the listener holders, and a second call throws IllegalStateException.
 */
package com.pridenor.weather.business.typhoon.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.comm.common_sdk.widget.ShadowLayout;
import com.ideal.element.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjFixViewFlipper;
import com.pridenor.weather.widget.QjMinWaterSeekView1;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjTyphoonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binder as already unbound.
   */
  public QjTyphoonDetailActivity target;

  /**
   * This and the next four view fields exist only so unbind can remove their click listeners.
   */
  public View backView;

  public View seekbarStatusView;

  public View plusView;

  public View minusView;

  public View refreshView;

  /**
   * Must run on the UI thread; it attaches listeners and writes view references into the activity.
   */
  @UiThread
  public QjTyphoonDetailActivity_ViewBinding(final QjTyphoonDetailActivity target, View source) {
    this.target = target;

    // view is reused as a scratch variable for each view that needs both a typed field and a click
    // listener. It is fetched with findRequiredView and then cast with castView.
    View view;
    // Each lookup pairs an R.id with the target field it fills, so an id renamed in the layout
    // must be renamed here too.
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMarqueeTextView.class);
    target.mapView = ViewFinder.findRequiredViewAsType(source, R.id.map, StringDecoder.decode(new byte[]{}, new byte[]{}), MapView.class);
    target.location = ViewFinder.findRequiredViewAsType(source, R.id.iv_location, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_water_detail_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.ivAlertWarnDetailBack = ViewFinder.castView(view, R.id.iv_water_detail_back, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    backView = view;
    // All five clickable views forward to the same onViewClicked, passing the clicked view. The
    // activity must tell them apart itself.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_seekbar_status, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.ivSeekbarStatus = ViewFinder.castView(view, R.id.iv_seekbar_status, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    seekbarStatusView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPlay = ViewFinder.findRequiredViewAsType(source, R.id.rl_play, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.seekBar = ViewFinder.findRequiredViewAsType(source, R.id.min_water_seek_view, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMinWaterSeekView1.class);
    target.mFixViewFlipper = ViewFinder.findRequiredViewAsType(source, R.id.middle_news_flipper, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFixViewFlipper.class);
    view = ViewFinder.findRequiredView(source, R.id.plus_iv, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.mPlusIV = ViewFinder.castView(view, R.id.plus_iv, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    plusView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.minus_iv, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.mMinusIV = ViewFinder.castView(view, R.id.minus_iv, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    minusView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLocationAddressTv = ViewFinder.findRequiredViewAsType(source, R.id.location_address_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTyphoonPublishTv = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_publish_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTyphoonLocation = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTyphoonStrong = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_strong, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mMostTyphoonLevel = ViewFinder.findRequiredViewAsType(source, R.id.most_typhoon_level, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mWindDirection = ViewFinder.findRequiredViewAsType(source, R.id.wind_direction, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mMineLocation = ViewFinder.findRequiredViewAsType(source, R.id.mine_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTyphoonShare = ViewFinder.findRequiredViewAsType(source, R.id.tv_typhoon_share, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mSaleWeatherLL = ViewFinder.findRequiredViewAsType(source, R.id.scale_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mNewsTipsRl = ViewFinder.findRequiredViewAsType(source, R.id.news_tips_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), ShadowLayout.class);
    target.expandImageView = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_expand, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.bottom_view = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_bottom_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.no_permission_view = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_no_permission_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    // landscape_line and info_view are stored as plain View without a cast.
    target.landscape_line = ViewFinder.findRequiredView(source, R.id.landscape_line, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.info_view = ViewFinder.findRequiredView(source, R.id.typhoon_info_view, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The refresh view gets a click listener but no field on the target; only refreshView here
    // holds it.
    view = ViewFinder.findRequiredView(source, R.id.iv_refresh, StringDecoder.decode(new byte[]{}, new byte[]{}));
    refreshView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjTyphoonDetailActivity target = this.target;
    // The target is read and cleared before anything else, so a repeated unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // These assignments must match the constructor's one for one; any field left set keeps that
    // view reachable from the activity.
    target.tvTitle = null;
    target.mapView = null;
    target.location = null;
    target.ivAlertWarnDetailBack = null;
    target.ivSeekbarStatus = null;
    target.rlPlay = null;
    target.seekBar = null;
    target.mFixViewFlipper = null;
    target.mPlusIV = null;
    target.mMinusIV = null;
    target.mLocationAddressTv = null;
    target.mTyphoonPublishTv = null;
    target.mTyphoonLocation = null;
    target.mTyphoonStrong = null;
    target.mMostTyphoonLevel = null;
    target.mWindDirection = null;
    target.mMineLocation = null;
    target.mTyphoonShare = null;
    target.mSaleWeatherLL = null;
    target.mNewsTipsRl = null;
    target.expandImageView = null;
    target.bottom_view = null;
    target.no_permission_view = null;
    target.landscape_line = null;
    target.info_view = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    seekbarStatusView.setOnClickListener(null);
    seekbarStatusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
