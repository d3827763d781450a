/*
 * Declares typed view fields for the paid-card layout, one per view that has an id, along with
 * static factories that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind. Each
 * passes R.layout.qj_activity_pay_paid_card so the data-binding library can pick the concrete
 * binding class. That subclass finds the views and hands them to the constructor here, which
 * stores each one once in a final field.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;

public abstract class QjActivityPayPaidCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final CommonTitleLayout ctl;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final LinearLayout rlAlipay;

  @NonNull
  public final LinearLayout rlWeixin;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Stores each view exactly once. The subclass must pass the views in this parameter order, which
   * follows the field names alphabetically (btnPay, ctl, gl1 … tvWeixin). Because several
   * parameters share a type, two views passed in each other's slots would still compile and would
   * simply be swapped.
   */
  public QjActivityPayPaidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, CommonTitleLayout ctl, Guideline gl1, Guideline gl2, Guideline gl3,
      ImageView ivAlipay, ImageView ivBg, ImageView ivWeixin, LinearLayout rlAlipay,
      LinearLayout rlWeixin, TextView tvAlipay, TextView tvWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ctl = ctl;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.ivAlipay = ivAlipay;
    this.ivBg = ivBg;
    this.ivWeixin = ivWeixin;
    this.rlAlipay = rlAlipay;
    this.rlWeixin = rlWeixin;
    this.tvAlipay = tvAlipay;
    this.tvWeixin = tvWeixin;
  }

  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component and no parent, so the returned root is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both four-argument paths end here. The layout id is what lets inflateInternal build the
    // matching binding subclass.
    return ViewDataBinding.<QjActivityPayPaidCardBinding>inflateInternal(inflater, R.layout.qj_activity_pay_paid_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent combined with false means the inflated root comes back unattached.
    return ViewDataBinding.<QjActivityPayPaidCardBinding>inflateInternal(inflater, R.layout.qj_activity_pay_paid_card, null, false, component);
  }

  public static QjActivityPayPaidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPayPaidCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns a general ViewDataBinding. The layout
    // id tells it which binding class to create for the view.
    return (QjActivityPayPaidCardBinding)bind(component, view, R.layout.qj_activity_pay_paid_card);
  }
}
