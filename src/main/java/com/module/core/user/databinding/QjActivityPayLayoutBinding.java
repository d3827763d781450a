/*
 * Gives typed access to the views of qj_activity_pay_layout: a title, a close control, a commodity
 * list, the payProtocalDesc text and two payment rows. Each inflate and bind factory hands the
 * layout id to ViewDataBinding. Its concrete subclass resolves the six views from the root and
 * passes them to the protected constructor, which stores them in final fields.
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

public abstract class QjActivityPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout payAlipayRlyt;

  @NonNull
  public final android.view.View payClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payCommodityRecyclerview;

  @NonNull
  public final android.widget.TextView payProtocalDesc;

  @NonNull
  public final android.widget.TextView payTitle;

  @NonNull
  public final android.widget.RelativeLayout payWxpayRlyt;

  /**
   * Views are matched by position, so the subclass call must keep this order. payAlipayRlyt and
   * payWxpayRlyt share a type, so swapping them would compile yet wire each field to the other
   * row.
   */
  protected QjActivityPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout payAlipayRlyt,
      android.view.View payClose,
      androidx.recyclerview.widget.RecyclerView payCommodityRecyclerview,
      android.widget.TextView payProtocalDesc,
      android.widget.TextView payTitle,
      android.widget.RelativeLayout payWxpayRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.payCommodityRecyclerview = payCommodityRecyclerview;
    this.payProtocalDesc = payProtocalDesc;
    this.payTitle = payTitle;
    this.payWxpayRlyt = payWxpayRlyt;
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot decides whether the view is added to root or root only
    // supplies layout parameters.
    return ViewDataBinding.<QjActivityPayLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters from a container.
    return ViewDataBinding.<QjActivityPayLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_layout, null, false, component);
  }

  public static QjActivityPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of qj_activity_pay_layout; the layout id tells
    // ViewDataBinding which binding to build.
    return (QjActivityPayLayoutBinding) bind(component, view, R.layout.qj_activity_pay_layout);
  }
}
