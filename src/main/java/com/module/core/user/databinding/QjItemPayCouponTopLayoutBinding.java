/*
 * Gives typed access to six views of the qj_item_pay_coupon_top_layout layout: one EditText, one
 * FrameLayout and four plain View fields. Callers get an instance either from an inflate overload,
 * which inflates that layout id through ViewDataBinding.inflateInternal, or from bind, which wraps
 * a view already inflated from it. Every field is final and set once, by the protected
 * constructor, from views that a subclass found in the hierarchy. The binding declares no
 * variables, so it only holds view references and computes nothing.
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

public abstract class QjItemPayCouponTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View paycouponCustomer;

  @NonNull
  public final android.view.View paycouponFeedback;

  @NonNull
  public final android.view.View paycouponNowPay;

  @NonNull
  public final android.widget.EditText paycouponPhoneEt;

  @NonNull
  public final android.view.View paycouponRegulation;

  @NonNull
  public final android.widget.FrameLayout paycouponTopBanner;

  /**
   * Views arrive in field-name order, not in layout order. A subclass must put each found view in
   * the slot of its matching field. _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected QjItemPayCouponTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View paycouponCustomer,
      android.view.View paycouponFeedback,
      android.view.View paycouponNowPay,
      android.widget.EditText paycouponPhoneEt,
      android.view.View paycouponRegulation,
      android.widget.FrameLayout paycouponTopBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponCustomer = paycouponCustomer;
    this.paycouponFeedback = paycouponFeedback;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponPhoneEt = paycouponPhoneEt;
    this.paycouponRegulation = paycouponRegulation;
    this.paycouponTopBanner = paycouponTopBanner;
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjItemPayCouponTopLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false. Layout params on the layout's root
    // are then not resolved against any parent, and the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjItemPayCouponTopLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one. The
   * component falls back to the default.
   */
  public static QjItemPayCouponTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjItemPayCouponTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjItemPayCouponTopLayoutBinding) bind(component, view, R.layout.qj_item_pay_coupon_top_layout);
  }
}
