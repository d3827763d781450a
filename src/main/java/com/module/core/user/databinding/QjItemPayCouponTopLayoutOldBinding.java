/*
 * Holds twelve typed view references for the qj_item_pay_coupon_top_layout_old layout: two
 * RelativeLayouts, four plain Views, three TextViews, one EditText, one RecyclerView and one
 * FrameLayout. Instances come from inflate, which inflates that layout id through
 * ViewDataBinding.inflateInternal, or from bind, which attaches to a view inflated earlier. Every
 * field is final, annotated @NonNull and assigned once in the protected constructor from views
 * that a subclass has located. No binding expressions run, so text, lists and visibility are left
 * to the code that holds the binding.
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

public abstract class QjItemPayCouponTopLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout paycouponAlipayRlyt;

  @NonNull
  public final android.view.View paycouponCustomer;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMillisecond;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMinute;

  @NonNull
  public final android.widget.TextView paycouponEndtimeSecond;

  @NonNull
  public final android.view.View paycouponFeedback;

  @NonNull
  public final android.view.View paycouponNowPay;

  @NonNull
  public final android.widget.EditText paycouponPhoneEt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycouponRecyclerview;

  @NonNull
  public final android.view.View paycouponRegulation;

  @NonNull
  public final android.widget.FrameLayout paycouponTopBanner;

  @NonNull
  public final android.widget.RelativeLayout paycouponWechatRlyt;

  /**
   * Twelve view arguments arrive in field-name order, and the subclass decides which found view
   * goes to which parameter. Swapping two arguments of the same type, such as the three TextViews,
   * still compiles but points a field at the wrong view.
   */
  protected QjItemPayCouponTopLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout paycouponAlipayRlyt,
      android.view.View paycouponCustomer,
      android.widget.TextView paycouponEndtimeMillisecond,
      android.widget.TextView paycouponEndtimeMinute,
      android.widget.TextView paycouponEndtimeSecond,
      android.view.View paycouponFeedback,
      android.view.View paycouponNowPay,
      android.widget.EditText paycouponPhoneEt,
      androidx.recyclerview.widget.RecyclerView paycouponRecyclerview,
      android.view.View paycouponRegulation,
      android.widget.FrameLayout paycouponTopBanner,
      android.widget.RelativeLayout paycouponWechatRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponAlipayRlyt = paycouponAlipayRlyt;
    this.paycouponCustomer = paycouponCustomer;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponFeedback = paycouponFeedback;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponPhoneEt = paycouponPhoneEt;
    this.paycouponRecyclerview = paycouponRecyclerview;
    this.paycouponRegulation = paycouponRegulation;
    this.paycouponTopBanner = paycouponTopBanner;
    this.paycouponWechatRlyt = paycouponWechatRlyt;
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which an app can replace for all bindings through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The binding's root is still
    // this layout's top view, not root.
    return ViewDataBinding.<QjItemPayCouponTopLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout_old, root, attachToRoot, component);
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjItemPayCouponTopLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout_old, null, false, component);
  }

  /**
   * Use on a view inflated from qj_item_pay_coupon_top_layout_old. The layout id is passed along
   * with the view and the default component.
   */
  public static QjItemPayCouponTopLayoutOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjItemPayCouponTopLayoutOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjItemPayCouponTopLayoutOldBinding) bind(component, view, R.layout.qj_item_pay_coupon_top_layout_old);
  }
}
