/*
 * Typed access to four views of the qj_activity_29_pay_success layout. The inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The inflate and bind paths all
 * pass this layout's id to ViewDataBinding, and their result is cast to this class.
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
 * Abstract: a subclass finds the views and passes them to the protected constructor.
 */
public abstract class QjActivity29PaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout vTitle;

  @NonNull
  public final android.view.View vToMain;

  @NonNull
  public final android.view.View vToOrder;

  protected QjActivity29PaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      com.comm.widget.title.CommonTitleLayout vTitle,
      android.view.View vToMain,
      android.view.View vToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.vTitle = vTitle;
    this.vToMain = vToMain;
    this.vToOrder = vToOrder;
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivity29PaySuccessBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivity29PaySuccessBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_success, null, false, component);
  }

  /**
   * The view must already be the root of qj_activity_29_pay_success, because the returned binding
   * is cast to this type.
   */
  public static QjActivity29PaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivity29PaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivity29PaySuccessBinding) bind(component, view, R.layout.qj_activity_29_pay_success);
  }
}
