/*
 * Gives typed access to the views of qj_activity_pay_nineteen_layout: a title bar, a list, minute,
 * second and millisecond texts for an end time, a pay-now view and two payment rows. The inflate
 * and bind factories pass the layout id to ViewDataBinding. Its concrete subclass finds the eight
 * views under the root and stores them in final fields through the protected constructor. Nothing
 * here writes to the end-time texts, so the caller sets their contents.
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

public abstract class QjActivityPayNineteenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout payNineteenCommontitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview;

  @NonNull
  public final android.widget.RelativeLayout paycouponAlipayRlyt;

  /**
   * The three end-time fields are separate TextViews, one for each unit, so each must be set on
   * its own.
   */
  @NonNull
  public final android.widget.TextView paycouponEndtimeMillisecond;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMinute;

  @NonNull
  public final android.widget.TextView paycouponEndtimeSecond;

  @NonNull
  public final android.view.View paycouponNowPay;

  @NonNull
  public final android.widget.RelativeLayout paycouponWechatRlyt;

  /**
   * Arguments are matched by position. The three end-time TextViews share a type, so passing them
   * in another order would compile but put minutes, seconds and milliseconds in the wrong fields.
   */
  protected QjActivityPayNineteenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout payNineteenCommontitle,
      androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview,
      android.widget.RelativeLayout paycouponAlipayRlyt,
      android.widget.TextView paycouponEndtimeMillisecond,
      android.widget.TextView paycouponEndtimeMinute,
      android.widget.TextView paycouponEndtimeSecond,
      android.view.View paycouponNowPay,
      android.widget.RelativeLayout paycouponWechatRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payNineteenCommontitle = payNineteenCommontitle;
    this.payNineteenRecyclerview = payNineteenRecyclerview;
    this.paycouponAlipayRlyt = paycouponAlipayRlyt;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponWechatRlyt = paycouponWechatRlyt;
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true the view
    // is also added to root.
    return ViewDataBinding.<QjActivityPayNineteenLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated root has no layout parameters from a container.
    return ViewDataBinding.<QjActivityPayNineteenLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout, null, false, component);
  }

  public static QjActivityPayNineteenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityPayNineteenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of qj_activity_pay_nineteen_layout, since the layout id
    // picks the binding.
    return (QjActivityPayNineteenLayoutBinding) bind(component, view, R.layout.qj_activity_pay_nineteen_layout);
  }
}
