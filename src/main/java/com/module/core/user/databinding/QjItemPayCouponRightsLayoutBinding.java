/*
 * Declares the data-binding holder for qj_item_pay_coupon_rights_layout, exposing two text views,
 * rights content and rights tips, and the ConstraintLayout root. The overloads without a component
 * insert DataBindingUtil.getDefaultComponent() and forward to the component-taking forms. Those
 * forms pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * library creates the implementation registered for the id,
 * QjItemPayCouponRightsLayoutBindingImpl, and returns it as this type. Constructor arguments
 * arrive in the order content, tips, root, and the implementation must keep that order.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjItemPayCouponRightsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView paycouponRightsContent;

  @NonNull
  public final TextView paycouponRightsTips;

  @NonNull
  public final ConstraintLayout paycouponRootview;

  /**
   * The two TextView parameters share a type, so swapping content and tips at a call site would
   * still compile but would wire the fields to the wrong views.
   */
  public QjItemPayCouponRightsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paycouponRightsContent, TextView paycouponRightsTips,
      ConstraintLayout paycouponRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponRightsContent = paycouponRightsContent;
    this.paycouponRightsTips = paycouponRightsTips;
    this.paycouponRootview = paycouponRootview;
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument form, which inflates with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One call inflates the layout and builds its binding; the type argument sets the return type.
    return ViewDataBinding.<QjItemPayCouponRightsLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no root and no attaching.
    return ViewDataBinding.<QjItemPayCouponRightsLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout, null, false, component);
  }

  public static QjItemPayCouponRightsLayoutBinding bind(@NonNull View view) {
    // Uses the default component, matching bindings made by the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjItemPayCouponRightsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding created for this id
    // has this type.
    return (QjItemPayCouponRightsLayoutBinding)bind(component, view, R.layout.qj_item_pay_coupon_rights_layout);
  }
}
