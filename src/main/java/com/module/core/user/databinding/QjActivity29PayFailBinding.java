/*
 * Typed access to the views of the qj_activity_29_pay_fail layout. It holds ten of those views as
 * final fields and offers static inflate and bind factories. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id.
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

/**
 * Abstract, so the fields are filled only by a subclass, which passes in the views it found in the
 * inflated tree.
 */
public abstract class QjActivity29PayFailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAlipay;

  @NonNull
  public final android.widget.ImageView ivWeixin;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.widget.RelativeLayout rlAlipay;

  @NonNull
  public final android.widget.RelativeLayout rlWeixin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vAdClyt;

  @NonNull
  public final android.view.View vRepay;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout vTitle;

  @NonNull
  public final android.view.View vToFeedback;

  @NonNull
  public final android.view.View vToOrder;

  /**
   * Only stores the views. _localFieldCount is passed on to ViewDataBinding, which uses it to size
   * its observed-field tracking.
   */
  protected QjActivity29PayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAlipay,
      android.widget.ImageView ivWeixin,
      android.view.View line1,
      android.widget.RelativeLayout rlAlipay,
      android.widget.RelativeLayout rlWeixin,
      androidx.constraintlayout.widget.ConstraintLayout vAdClyt,
      android.view.View vRepay,
      com.comm.widget.title.CommonTitleLayout vTitle,
      android.view.View vToFeedback,
      android.view.View vToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivWeixin = ivWeixin;
    this.line1 = line1;
    this.rlAlipay = rlAlipay;
    this.rlWeixin = rlWeixin;
    this.vAdClyt = vAdClyt;
    this.vRepay = vRepay;
    this.vTitle = vTitle;
    this.vToFeedback = vToFeedback;
    this.vToOrder = vToOrder;
  }

  @NonNull
  public static QjActivity29PayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivity29PayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivity29PayFailBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_fail, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivity29PayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivity29PayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivity29PayFailBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_fail, null, false, component);
  }

  /**
   * For a view that is already inflated. The view must be the root of qj_activity_29_pay_fail,
   * because the result is cast to this type.
   */
  public static QjActivity29PayFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivity29PayFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivity29PayFailBinding) bind(component, view, R.layout.qj_activity_29_pay_fail);
  }
}
