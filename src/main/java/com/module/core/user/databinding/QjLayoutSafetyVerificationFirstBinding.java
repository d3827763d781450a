/*
 * Exposes thirteen typed view references from the qj_layout_safety_verification_first layout: two
 * ConstraintLayouts, one LinearLayout, two RelativeLayouts, three ImageViews and five TextViews. A
 * caller gets the binding from an inflate overload, which inflates this layout through
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from it. The protected
 * constructor assigns every final field once from views a subclass supplies. No variables exist,
 * so any content or click handling is set by the caller through these fields.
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

public abstract class QjLayoutSafetyVerificationFirstBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout animView;

  @NonNull
  public final android.widget.LinearLayout llFinalPrice;

  @NonNull
  public final android.widget.ImageView payAlipayIv;

  @NonNull
  public final android.widget.RelativeLayout payAlipayRlyt;

  @NonNull
  public final android.widget.TextView payAlipayTv;

  @NonNull
  public final android.widget.ImageView payClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout payRootview;

  @NonNull
  public final android.widget.ImageView payWxpayIv;

  @NonNull
  public final android.widget.RelativeLayout payWxpayRlyt;

  @NonNull
  public final android.widget.TextView payWxpayTv;

  @NonNull
  public final android.widget.TextView tvCommodityTitle;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvFinalPrice;

  /**
   * Thirteen views arrive in field-name order. Parameters of equal type, such as the five
   * TextViews or the three ImageViews, compile in any order, so the caller must match each view to
   * its own field.
   */
  protected QjLayoutSafetyVerificationFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout animView,
      android.widget.LinearLayout llFinalPrice,
      android.widget.ImageView payAlipayIv,
      android.widget.RelativeLayout payAlipayRlyt,
      android.widget.TextView payAlipayTv,
      android.widget.ImageView payClose,
      androidx.constraintlayout.widget.ConstraintLayout payRootview,
      android.widget.ImageView payWxpayIv,
      android.widget.RelativeLayout payWxpayRlyt,
      android.widget.TextView payWxpayTv,
      android.widget.TextView tvCommodityTitle,
      android.widget.TextView tvDescription,
      android.widget.TextView tvFinalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.llFinalPrice = llFinalPrice;
    this.payAlipayIv = payAlipayIv;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payAlipayTv = payAlipayTv;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payWxpayIv = payWxpayIv;
    this.payWxpayRlyt = payWxpayRlyt;
    this.payWxpayTv = payWxpayTv;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvDescription = tvDescription;
    this.tvFinalPrice = tvFinalPrice;
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root, but the binding's root stays the
    // layout's own top view.
    return ViewDataBinding.<QjLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.qj_layout_safety_verification_first, root, attachToRoot, component);
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, unattached. Layout params on the root are not resolved, and the
    // caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.qj_layout_safety_verification_first, null, false, component);
  }

  /**
   * Wraps an existing view inflated from qj_layout_safety_verification_first.
   */
  public static QjLayoutSafetyVerificationFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjLayoutSafetyVerificationFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjLayoutSafetyVerificationFirstBinding) bind(component, view, R.layout.qj_layout_safety_verification_first);
  }
}
