/*
 * Exposes eleven typed view references from the qj_layout_phone_pay_ticket_pay2 layout: one
 * ImageView, two RelativeLayouts, two plain Views and six TextViews. A caller obtains the binding
 * from an inflate overload, which inflates the layout through ViewDataBinding.inflateInternal, or
 * from bind on a view already inflated from it. The protected constructor assigns each final field
 * once from views that a subclass passes in. The binding has no variables, so every value shown in
 * these views must be set by the caller through the fields.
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

public abstract class QjLayoutPhonePayTicketPay2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCommodityCoverUrl;

  @NonNull
  public final android.widget.RelativeLayout payAlipayRlyt;

  @NonNull
  public final android.view.View payClose;

  @NonNull
  public final android.view.View payRootview;

  @NonNull
  public final android.widget.RelativeLayout payWxpayRlyt;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMillisecond;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMinute;

  @NonNull
  public final android.widget.TextView paycouponEndtimeSecond;

  @NonNull
  public final android.widget.TextView tvCommodityPrice;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Parameters follow field-name order, which is not the order of the view slots. A subclass must
   * match each view to its parameter by hand. Same-typed neighbours such as the six TextViews
   * would still compile if swapped.
   */
  protected QjLayoutPhonePayTicketPay2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCommodityCoverUrl,
      android.widget.RelativeLayout payAlipayRlyt,
      android.view.View payClose,
      android.view.View payRootview,
      android.widget.RelativeLayout payWxpayRlyt,
      android.widget.TextView paycouponEndtimeMillisecond,
      android.widget.TextView paycouponEndtimeMinute,
      android.widget.TextView paycouponEndtimeSecond,
      android.widget.TextView tvCommodityPrice,
      android.widget.TextView tvDescription,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityCoverUrl = ivCommodityCoverUrl;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payWxpayRlyt = payWxpayRlyt;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. The returned binding still wraps the
    // layout's own top view.
    return ViewDataBinding.<QjLayoutPhonePayTicketPay2Binding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay2, root, attachToRoot, component);
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches getRoot() itself
    // and layout params on the root are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutPhonePayTicketPay2Binding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay2, null, false, component);
  }

  /**
   * Wraps an existing view inflated from qj_layout_phone_pay_ticket_pay2 rather than inflating a
   * new one.
   */
  public static QjLayoutPhonePayTicketPay2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjLayoutPhonePayTicketPay2Binding bind(@NonNull View view, @Nullable Object component) {
    return (QjLayoutPhonePayTicketPay2Binding) bind(component, view, R.layout.qj_layout_phone_pay_ticket_pay2);
  }
}
