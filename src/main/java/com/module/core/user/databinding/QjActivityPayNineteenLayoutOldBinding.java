/*
 * Gives typed access to two views of qj_activity_pay_nineteen_layout_old: a title bar and a list.
 * The inflate and bind factories pass that layout id to ViewDataBinding. Its concrete subclass
 * resolves both views from the root and stores them through the protected constructor. Both fields
 * are final and set once, so a new view tree needs a new binding.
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

public abstract class QjActivityPayNineteenLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout payNineteenCommontitle;

  /**
   * Nothing here sets an adapter or a layout manager, and a RecyclerView needs both before it
   * shows items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview;

  protected QjActivityPayNineteenLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout payNineteenCommontitle,
      androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payNineteenCommontitle = payNineteenCommontitle;
    this.payNineteenRecyclerview = payNineteenRecyclerview;
  }

  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true the view
    // is also added to root.
    return ViewDataBinding.<QjActivityPayNineteenLayoutOldBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout_old, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters from a container apply.
    return ViewDataBinding.<QjActivityPayNineteenLayoutOldBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout_old, null, false, component);
  }

  public static QjActivityPayNineteenLayoutOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityPayNineteenLayoutOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of qj_activity_pay_nineteen_layout_old, whose layout id selects
    // the binding.
    return (QjActivityPayNineteenLayoutOldBinding) bind(component, view, R.layout.qj_activity_pay_nineteen_layout_old);
  }
}
