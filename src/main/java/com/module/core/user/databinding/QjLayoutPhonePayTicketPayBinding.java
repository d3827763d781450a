/*
 * Binds the qj_layout_phone_pay_ticket_pay layout without naming any of its views. Callers reach
 * its content only through getRoot(). Instances come from an inflate overload, which inflates the
 * layout through ViewDataBinding.inflateInternal, or from bind on a view already inflated from it.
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

public abstract class QjLayoutPhonePayTicketPayBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and observed-field count, since this binding holds no view
   * fields.
   */
  protected QjLayoutPhonePayTicketPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root. Either way, getRoot() is the layout's
    // own top view.
    return ViewDataBinding.<QjLayoutPhonePayTicketPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay, root, attachToRoot, component);
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller must add getRoot() to a container.
    return ViewDataBinding.<QjLayoutPhonePayTicketPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay, null, false, component);
  }

  public static QjLayoutPhonePayTicketPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjLayoutPhonePayTicketPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (QjLayoutPhonePayTicketPayBinding) bind(component, view, R.layout.qj_layout_phone_pay_ticket_pay);
  }
}
