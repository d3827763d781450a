/*
 * Gives typed access to the views of the qj_activity_pay_center_layout layout. These are a title
 * bar, a banner container, a phone-number entry block with tips, price and ticket lists, coupon
 * rows in three states, and the price and pay texts. Every inflate and bind factory routes into
 * ViewDataBinding with that layout id. The concrete subclass resolves each view from the root and
 * hands all nineteen to the protected constructor, which fixes them in final fields. There are no
 * data variables, so callers fill and wire these views directly.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjActivityPayCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCouponReceive;

  @NonNull
  public final android.widget.TextView btnEnablePay;

  @NonNull
  public final android.widget.FrameLayout paycenterBanner;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout paycenterCommontitle;

  /**
   * Typed as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast; the same holds for paycenterRuleTips.
   */
  @NonNull
  public final android.view.View paycenterFeedback;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout paycenterPhoneClyt;

  /**
   * Text the user types is read from this EditText; nothing in this class checks or formats it.
   */
  @NonNull
  public final android.widget.EditText paycenterPhoneEt;

  @NonNull
  public final android.widget.TextView paycenterPhoneTips;

  /**
   * Nothing here sets a layout manager or adapter on either list, and a RecyclerView shows no
   * items until both are set.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycenterPriceRecyclerview;

  @NonNull
  public final android.view.View paycenterRuleTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycenterTicketRecyclerview;

  @NonNull
  public final android.widget.RelativeLayout rlCouponExist;

  @NonNull
  public final android.widget.RelativeLayout rlCouponNothing;

  @NonNull
  public final android.widget.RelativeLayout rlCouponReceive;

  @NonNull
  public final android.widget.TextView tvCouponExist;

  @NonNull
  public final android.widget.TextView tvCouponNum;

  @NonNull
  public final android.widget.TextView tvCouponReceive;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPriceOrigin;

  /**
   * Parameters are matched by position: the subclass passes array slots in this exact order.
   * Reordering them without changing that call would wire same-typed fields to the wrong views;
   * for example, swapping tvPrice and tvPriceOrigin still compiles.
   */
  protected QjActivityPayCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCouponReceive,
      android.widget.TextView btnEnablePay,
      android.widget.FrameLayout paycenterBanner,
      com.comm.widget.title.CommonTitleLayout paycenterCommontitle,
      android.view.View paycenterFeedback,
      androidx.constraintlayout.widget.ConstraintLayout paycenterPhoneClyt,
      android.widget.EditText paycenterPhoneEt,
      android.widget.TextView paycenterPhoneTips,
      androidx.recyclerview.widget.RecyclerView paycenterPriceRecyclerview,
      android.view.View paycenterRuleTips,
      androidx.recyclerview.widget.RecyclerView paycenterTicketRecyclerview,
      android.widget.RelativeLayout rlCouponExist,
      android.widget.RelativeLayout rlCouponNothing,
      android.widget.RelativeLayout rlCouponReceive,
      android.widget.TextView tvCouponExist,
      android.widget.TextView tvCouponNum,
      android.widget.TextView tvCouponReceive,
      android.widget.TextView tvPrice,
      android.widget.TextView tvPriceOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCouponReceive = btnCouponReceive;
    this.btnEnablePay = btnEnablePay;
    this.paycenterBanner = paycenterBanner;
    this.paycenterCommontitle = paycenterCommontitle;
    this.paycenterFeedback = paycenterFeedback;
    this.paycenterPhoneClyt = paycenterPhoneClyt;
    this.paycenterPhoneEt = paycenterPhoneEt;
    this.paycenterPhoneTips = paycenterPhoneTips;
    this.paycenterPriceRecyclerview = paycenterPriceRecyclerview;
    this.paycenterRuleTips = paycenterRuleTips;
    this.paycenterTicketRecyclerview = paycenterTicketRecyclerview;
    this.rlCouponExist = rlCouponExist;
    this.rlCouponNothing = rlCouponNothing;
    this.rlCouponReceive = rlCouponReceive;
    this.tvCouponExist = tvCouponExist;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponReceive = tvCouponReceive;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true the
    // inflated view is also added to root.
    return ViewDataBinding.<QjActivityPayCenterLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_center_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<QjActivityPayCenterLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_center_layout, null, false, component);
  }

  public static QjActivityPayCenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityPayCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of qj_activity_pay_center_layout, because the layout id picks
    // which binding is built for it.
    return (QjActivityPayCenterLayoutBinding) bind(component, view, R.layout.qj_activity_pay_center_layout);
  }
}
