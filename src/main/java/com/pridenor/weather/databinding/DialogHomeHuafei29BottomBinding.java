/*
 * Holds direct references to the views of the dialog_home_huafei_29_bottom layout: a
 * RelativeLayout root plus 22 views found by id beneath it. inflate creates the view tree and
 * passes it to bind. bind looks up each required view in a fixed order and either builds the
 * holder or throws, naming the first id it could not find. Once built, every field is non-null and
 * points into the tree that getRoot returns.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.PhoneLimitEditText;
import com.comm.common_sdk.widget.ShadowLayout;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class DialogHomeHuafei29BottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final PhoneLimitEditText etPhone;

  /**
   * A Guideline only positions siblings inside a ConstraintLayout, but bind still requires it to
   * be present.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ConstraintLayout paycouponEndtimeClyt;

  @NonNull
  public final ImageView paycouponEndtimeLeftLine;

  /**
   * Custom widget types such as this one are not checked by id alone: the generic lookup result is
   * cast on assignment, so a view with this id but another class fails with ClassCastException.
   */
  @NonNull
  public final TsFontTextView paycouponEndtimeMillisecond;

  @NonNull
  public final TextView paycouponEndtimeMillisecondTips;

  @NonNull
  public final TsFontTextView paycouponEndtimeMinute;

  @NonNull
  public final TextView paycouponEndtimeMinuteTips;

  @NonNull
  public final ImageView paycouponEndtimeRightLine;

  @NonNull
  public final TsFontTextView paycouponEndtimeSecond;

  @NonNull
  public final TextView paycouponEndtimeSecondTips;

  @NonNull
  public final TextView paycouponEndtimeTips;

  @NonNull
  public final TextView paycouponNowPay;

  @NonNull
  public final ShadowLayout paycouponPayviewSlyt;

  @NonNull
  public final ConstraintLayout paycouponPhoneClyt;

  @NonNull
  public final ConstraintLayout paycouponRootview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView rl1;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by searching.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final ShadowLayout sl1;

  @NonNull
  public final ImageView vRule;

  @NonNull
  public final ImageView vService;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private DialogHomeHuafei29BottomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull PhoneLimitEditText etPhone,
      @NonNull Guideline gl1, @NonNull ConstraintLayout paycouponEndtimeClyt,
      @NonNull ImageView paycouponEndtimeLeftLine,
      @NonNull TsFontTextView paycouponEndtimeMillisecond,
      @NonNull TextView paycouponEndtimeMillisecondTips,
      @NonNull TsFontTextView paycouponEndtimeMinute,
      @NonNull TextView paycouponEndtimeMinuteTips,
      @NonNull ImageView paycouponEndtimeRightLine,
      @NonNull TsFontTextView paycouponEndtimeSecond,
      @NonNull TextView paycouponEndtimeSecondTips, @NonNull TextView paycouponEndtimeTips,
      @NonNull TextView paycouponNowPay, @NonNull ShadowLayout paycouponPayviewSlyt,
      @NonNull ConstraintLayout paycouponPhoneClyt, @NonNull ConstraintLayout paycouponRootview,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull ShadowLayout sl1, @NonNull ImageView vRule,
      @NonNull ImageView vService) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.etPhone = etPhone;
    this.gl1 = gl1;
    this.paycouponEndtimeClyt = paycouponEndtimeClyt;
    this.paycouponEndtimeLeftLine = paycouponEndtimeLeftLine;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMillisecondTips = paycouponEndtimeMillisecondTips;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeMinuteTips = paycouponEndtimeMinuteTips;
    this.paycouponEndtimeRightLine = paycouponEndtimeRightLine;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponEndtimeSecondTips = paycouponEndtimeSecondTips;
    this.paycouponEndtimeTips = paycouponEndtimeTips;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponPayviewSlyt = paycouponPayviewSlyt;
    this.paycouponPhoneClyt = paycouponPhoneClyt;
    this.paycouponRootview = paycouponRootview;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.sl1 = sl1;
    this.vRule = vRule;
    this.vService = vService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeHuafei29BottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeHuafei29BottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. Attaching is always
    // false here and done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_home_huafei_29_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any expected id is absent, so a layout edit that removes one of these views
    // fails at inflate time instead of on first use.
    return bind(root);
  }

  @NonNull
  public static DialogHomeHuafei29BottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The order of the steps fixes which id gets reported. For example, if etPhone is absent, the
    // block exits with id = R.id.etPhone, and gl1 and everything after it are never searched.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById only searches the root's descendants and returns null when rootView is
      // not a ViewGroup, in which case the first id, adContainer, is the one reported.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.etPhone;
      PhoneLimitEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.paycoupon_endtime_clyt;
      ConstraintLayout paycouponEndtimeClyt = ViewBindings.findChildViewById(rootView, id);
      if (paycouponEndtimeClyt == null) {
        break missingId;
      }

      id = R.id.paycoupon_endtime_left_line;
      ImageView paycouponEndtimeLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (paycouponEndtimeLeftLine == null) {
        break missingId;
      }

      id = R.id.paycoupon_endtime_millisecond;
      TsFontTextView paycouponEndtimeMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (paycouponEndtimeMillisecond == null) {
        break missingId;
      }

      id = R.id.paycoupon_endtime_millisecond_tips;
      TextView paycouponEndtimeMillisecondTips = ViewBindings.findChildViewById(rootView, id);
      if (paycouponEndtimeMillisecondTips == null) {
        break missingId;
      }

      id = R.id.paycoupon_endtime_minute;
      TsFontTextView paycouponEndtimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (paycouponEndtimeMinute == null) {
        break missingId;
      }

      id = R.id.paycoupon_endtime_minute_tips;
      TextView paycouponEndtimeMinuteTips = ViewBindings.findChildViewById(rootView, id);
      if (paycouponEndtimeMinuteTips == null) {
        break missingId;
      }

      id = R.id.paycoupon_endtime_right_line;
      ImageView paycouponEndtimeRightLine = ViewBindings.findChildViewById(rootView, id);
      if (paycouponEndtimeRightLine == null) {
        break missingId;
      }

      id = R.id.paycoupon_endtime_second;
      TsFontTextView paycouponEndtimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (paycouponEndtimeSecond == null) {
        break missingId;
      }

      id = R.id.paycoupon_endtime_second_tips;
      TextView paycouponEndtimeSecondTips = ViewBindings.findChildViewById(rootView, id);
      if (paycouponEndtimeSecondTips == null) {
        break missingId;
      }

      id = R.id.paycoupon_endtime_tips;
      TextView paycouponEndtimeTips = ViewBindings.findChildViewById(rootView, id);
      if (paycouponEndtimeTips == null) {
        break missingId;
      }

      id = R.id.paycoupon_now_pay;
      TextView paycouponNowPay = ViewBindings.findChildViewById(rootView, id);
      if (paycouponNowPay == null) {
        break missingId;
      }

      id = R.id.paycoupon_payview_slyt;
      ShadowLayout paycouponPayviewSlyt = ViewBindings.findChildViewById(rootView, id);
      if (paycouponPayviewSlyt == null) {
        break missingId;
      }

      id = R.id.paycoupon_phone_clyt;
      ConstraintLayout paycouponPhoneClyt = ViewBindings.findChildViewById(rootView, id);
      if (paycouponPhoneClyt == null) {
        break missingId;
      }

      id = R.id.paycoupon_rootview;
      ConstraintLayout paycouponRootview = ViewBindings.findChildViewById(rootView, id);
      if (paycouponRootview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl1;
      NestedScrollView rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The lookup helper does not match the root itself, so the root is cast instead; a root of
      // any other class throws ClassCastException here, not the NullPointerException below.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.sl1;
      ShadowLayout sl1 = ViewBindings.findChildViewById(rootView, id);
      if (sl1 == null) {
        break missingId;
      }

      id = R.id.vRule;
      ImageView vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      id = R.id.vService;
      ImageView vService = ViewBindings.findChildViewById(rootView, id);
      if (vService == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The root is passed twice, once as rootView
      // and once as rlRootLayout.
      return new DialogHomeHuafei29BottomBinding((RelativeLayout) rootView, adContainer, etPhone,
          gl1, paycouponEndtimeClyt, paycouponEndtimeLeftLine, paycouponEndtimeMillisecond,
          paycouponEndtimeMillisecondTips, paycouponEndtimeMinute, paycouponEndtimeMinuteTips,
          paycouponEndtimeRightLine, paycouponEndtimeSecond, paycouponEndtimeSecondTips,
          paycouponEndtimeTips, paycouponNowPay, paycouponPayviewSlyt, paycouponPhoneClyt,
          paycouponRootview, recyclerView, rl1, rlRootLayout, sl1, vRule, vService);
    }
    // getResourceName gives the full name of the missing id, of the form package:id/vRule, and it
    // is appended to a decoded prefix to form the message.
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    // A missing view is reported as NullPointerException, so callers cannot catch it separately
    // from other null failures by type.
    throw new NullPointerException(missingId);
  }
}
