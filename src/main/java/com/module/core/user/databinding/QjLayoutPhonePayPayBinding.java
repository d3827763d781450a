/*
 * Declares fourteen view fields for the qj_layout_phone_pay_pay layout and leaves filling and
 * refreshing them to a subclass. The overloads without a component parameter use
 * DataBindingUtil.getDefaultComponent. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads end in
 * ViewDataBinding.bind with that same id.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjLayoutPhonePayPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout animView;

  @NonNull
  public final LinearLayout llRealPrice;

  @NonNull
  public final ImageView payAlipayIv;

  @NonNull
  public final RelativeLayout payAlipayRlyt;

  @NonNull
  public final TextView payAlipayTv;

  @NonNull
  public final ImageView payClose;

  /**
   * This is the layout's root. The subclass fills it from slot 0 of its mapped bindings array,
   * where the other fields come from slots 1 to 13.
   */
  @NonNull
  public final ConstraintLayout payRootview;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ImageView payWxpayIv;

  @NonNull
  public final RelativeLayout payWxpayRlyt;

  @NonNull
  public final TextView payWxpayTv;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks.
   * QjLayoutPhonePayPayBindingImpl passes 0.
   */
  public QjLayoutPhonePayPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout animView, LinearLayout llRealPrice, ImageView payAlipayIv,
      RelativeLayout payAlipayRlyt, TextView payAlipayTv, ImageView payClose,
      ConstraintLayout payRootview, TextView payTitle, ImageView payWxpayIv,
      RelativeLayout payWxpayRlyt, TextView payWxpayTv, TextView tvDiscounts, TextView tvPrice,
      TextView tvRealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.llRealPrice = llRealPrice;
    this.payAlipayIv = payAlipayIv;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payAlipayTv = payAlipayTv;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payTitle = payTitle;
    this.payWxpayIv = payWxpayIv;
    this.payWxpayRlyt = payWxpayRlyt;
    this.payWxpayTv = payWxpayTv;
    this.tvDiscounts = tvDiscounts;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
  }

  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes above, the attachToRoot choice is handed straight to
    // inflateInternal instead of an explicit addView here.
    return ViewDataBinding.<QjLayoutPhonePayPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<QjLayoutPhonePayPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_pay, null, false, component);
  }

  public static QjLayoutPhonePayPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPhonePayPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a QjLayoutPhonePayPayBinding.
    return (QjLayoutPhonePayPayBinding)bind(component, view, R.layout.qj_layout_phone_pay_pay);
  }
}
