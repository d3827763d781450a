/*
 * Declares the data-binding holder for qj_item_pay_coupon_noad_layout, exposing its icon ImageView
 * and its ConstraintLayout root as public fields. The inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and defer to the component-taking forms.
 * Those forms pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * library creates the concrete binding registered for that id, here
 * QjItemPayCouponNoadLayoutBindingImpl, and the result is returned as this type.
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

public abstract class QjItemPayCouponNoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paycouponNoadIcon;

  @NonNull
  public final ConstraintLayout paycouponRootview;

  /**
   * Subclasses pass the views they looked up; _localFieldCount is the number of observed fields,
   * and the implementation passes 0.
   */
  public QjItemPayCouponNoadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView paycouponNoadIcon, ConstraintLayout paycouponRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponNoadIcon = paycouponNoadIcon;
    this.paycouponRootview = paycouponRootview;
  }

  @NonNull
  public static QjItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attach flags pass through unchanged to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with a null root and false, so the view
    // starts without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; the explicit type
    // argument fixes the returned class to this binding type.
    return ViewDataBinding.<QjItemPayCouponNoadLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_noad_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attaching.
    return ViewDataBinding.<QjItemPayCouponNoadLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_noad_layout, null, false, component);
  }

  public static QjItemPayCouponNoadLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so a binding made here matches one made by the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjItemPayCouponNoadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, so that the binding created for this layout
    // id is of this type.
    return (QjItemPayCouponNoadLayoutBinding)bind(component, view, R.layout.qj_item_pay_coupon_noad_layout);
  }
}
