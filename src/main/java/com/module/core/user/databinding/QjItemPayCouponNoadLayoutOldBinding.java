/*
 * Declares the data-binding holder for qj_item_pay_coupon_noad_layout_old, exposing its icon
 * ImageView and its ConstraintLayout root as public fields. The inflate and bind overloads without
 * a component substitute DataBindingUtil.getDefaultComponent() and call the deprecated forms that
 * take a component. Those pass the _old layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library builds the binding registered for that id, here
 * QjItemPayCouponNoadLayoutOldBindingImpl, and the result is returned as this type.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjItemPayCouponNoadLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paycouponNoadIcon;

  @NonNull
  public final ConstraintLayout paycouponRootview;

  /**
   * The public constructor lets the implementation hand over the views it mapped; it passes 0 for
   * _localFieldCount, having no observed fields.
   */
  public QjItemPayCouponNoadLayoutOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView paycouponNoadIcon, ConstraintLayout paycouponRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponNoadIcon = paycouponNoadIcon;
    this.paycouponRootview = paycouponRootview;
  }

  @NonNull
  public static QjItemPayCouponNoadLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the component; root and attach flag reach the four-argument form as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponNoadLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form it calls inflates with no root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjItemPayCouponNoadLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the _old layout and creates its binding in one call; the type argument fixes the
    // return type.
    return ViewDataBinding.<QjItemPayCouponNoadLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_noad_layout_old, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjItemPayCouponNoadLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form, with a null root and false.
    return ViewDataBinding.<QjItemPayCouponNoadLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_noad_layout_old, null, false, component);
  }

  public static QjItemPayCouponNoadLayoutOldBinding bind(@NonNull View view) {
    // Takes the default component, so the binding matches one built by the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjItemPayCouponNoadLayoutOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the _old layout, so that the binding
    // made for this id is of this type.
    return (QjItemPayCouponNoadLayoutOldBinding)bind(component, view, R.layout.qj_item_pay_coupon_noad_layout_old);
  }
}
