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
  public final android.widget.RelativeLayout payAlipayRlyt;

  @NonNull
  public final android.view.View payClose;

  @NonNull
  public final android.view.View payRootview;

  @NonNull
  public final android.widget.RelativeLayout payWxpayRlyt;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvFinalPrice;

  protected QjLayoutSafetyVerificationFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout payAlipayRlyt,
      android.view.View payClose,
      android.view.View payRootview,
      android.widget.RelativeLayout payWxpayRlyt,
      android.widget.TextView tvDescription,
      android.widget.TextView tvFinalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payWxpayRlyt = payWxpayRlyt;
    this.tvDescription = tvDescription;
    this.tvFinalPrice = tvFinalPrice;
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.qj_layout_safety_verification_first, root, attachToRoot, component);
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.qj_layout_safety_verification_first, null, false, component);
  }

  public static QjLayoutSafetyVerificationFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjLayoutSafetyVerificationFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjLayoutSafetyVerificationFirstBinding) bind(component, view, R.layout.qj_layout_safety_verification_first);
  }
}
