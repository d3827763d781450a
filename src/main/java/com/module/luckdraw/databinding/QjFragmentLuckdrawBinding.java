/*
 * Declares the data-binding handle for the luck-draw fragment layout and exposes the LinearLayout
 * that hosts the web view. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the qj_fragment_luckdraw layout id. When no component is given, the
 * default binding component is used. QjFragmentLuckdrawBindingImpl fills the field from the mapped
 * views.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjFragmentLuckdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout luckdrawWebviewLlyt;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl subclass
   * passes 0.
   */
  public QjFragmentLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout luckdrawWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckdrawWebviewLlyt = luckdrawWebviewLlyt;
  }

  @NonNull
  public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is typed as an object, so this call selects the (LayoutInflater,
    // Object) overload rather than the ViewGroup one. It inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.qj_fragment_luckdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.qj_fragment_luckdraw, null, false, component);
  }

  public static QjFragmentLuckdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjFragmentLuckdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind, which takes the component first; that is a
    // different overload from this class's own bind(View, Object).
    return (QjFragmentLuckdrawBinding)bind(component, view, R.layout.qj_fragment_luckdraw);
  }
}
