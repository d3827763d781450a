/*
 * Typed handle on the qj_activity_luckdraw layout, whose only named child is the LinearLayout
 * under id activity_webview_llyt. Inflating goes from the short overloads, which add
 * DataBindingUtil's default component, to inflateInternal. Binding an existing view goes through
 * ViewDataBinding.bind and a cast to this type.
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

public abstract class QjActivityLuckdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityWebviewLlyt;

  public QjActivityLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and filled once at construction by the subclass with the view mapped for
    // activity_webview_llyt.
    this.activityWebviewLlyt = activityWebviewLlyt;
  }

  @NonNull
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: the target overload passes a null parent and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads marked @Deprecated hold the layout id; the non-deprecated ones
    // reach them with the default component.
    return ViewDataBinding.<QjActivityLuckdrawBinding>inflateInternal(inflater, R.layout.qj_activity_luckdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityLuckdrawBinding>inflateInternal(inflater, R.layout.qj_activity_luckdraw, null, false, component);
  }

  public static QjActivityLuckdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityLuckdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityLuckdrawBinding)bind(component, view, R.layout.qj_activity_luckdraw);
  }
}
