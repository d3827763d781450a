/*
 * Declares the data-binding holder for qj_item_pay_coupon_rights_layout_old, exposing the rights
 * content and rights tips text views and the ConstraintLayout root. The inflate and bind overloads
 * that lack a component supply DataBindingUtil.getDefaultComponent() and call the deprecated
 * component-taking forms. Those pass the _old layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library returns the binding registered for that id, which is cast to
 * this type. The constructor takes content, then tips, then root, and a subclass must pass its
 * views in that order.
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

public abstract class QjItemPayCouponRightsLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView paycouponRightsContent;

  @NonNull
  public final TextView paycouponRightsTips;

  @NonNull
  public final ConstraintLayout paycouponRootview;

  /**
   * Because content and tips are both TextView, passing them in swapped order compiles but binds
   * each field to the other view.
   */
  public QjItemPayCouponRightsLayoutOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paycouponRightsContent, TextView paycouponRightsTips,
      ConstraintLayout paycouponRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponRightsContent = paycouponRightsContent;
    this.paycouponRightsTips = paycouponRightsTips;
    this.paycouponRootview = paycouponRootview;
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attach flag pass through to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument form, which inflates with a null root and false, leaving the view
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the _old layout and builds its binding together; the type argument fixes the
    // returned class.
    return ViewDataBinding.<QjItemPayCouponRightsLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout_old, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<QjItemPayCouponRightsLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout_old, null, false, component);
  }

  public static QjItemPayCouponRightsLayoutOldBinding bind(@NonNull View view) {
    // Uses the default component, so results match the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjItemPayCouponRightsLayoutOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the _old layout, so that the binding
    // created for that id is of this type.
    return (QjItemPayCouponRightsLayoutOldBinding)bind(component, view, R.layout.qj_item_pay_coupon_rights_layout_old);
  }
}
