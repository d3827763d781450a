/*
 * Declares the abstract data-binding type for the qj_activity_setting layout, exposing its title
 * bar and frame container as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the data binding runtime picks and builds the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;

public abstract class QjActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount is the
   * number of observable fields that subclass tracks; QjActivitySettingBindingImpl passes 0.
   */
  public QjActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout commonTitleLayout, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.container = container;
  }

  @NonNull
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivitySettingBinding>inflateInternal(inflater, R.layout.qj_activity_setting, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and takes no layout params
    // from one.
    return ViewDataBinding.<QjActivitySettingBinding>inflateInternal(inflater, R.layout.qj_activity_setting, null, false, component);
  }

  public static QjActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static QjActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from qj_activity_setting, since the runtime
    // builds the binding class registered for that layout id.
    return (QjActivitySettingBinding)bind(component, view, R.layout.qj_activity_setting);
  }
}
