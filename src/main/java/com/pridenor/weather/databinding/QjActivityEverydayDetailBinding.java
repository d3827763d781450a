/*
 * Base type for the data binding of the everyday detail screen, exposing its content frame and
 * placeholder row. Each inflate overload and bind goes through ViewDataBinding with this layout's
 * id, so the library creates whatever concrete subclass it maps to that layout. The overloads
 * without a component fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjActivityEverydayDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout weatherPlaceholderLlyt;

  /**
   * _localFieldCount sizes the table of observable fields the concrete binding watches.
   */
  public QjActivityEverydayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent, LinearLayout weatherPlaceholderLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.weatherPlaceholderLlyt = weatherPlaceholderLlyt;
  }

  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload passes a null parent with attach false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qj_activity_everyday_detail, null, false, component);
  }

  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null; the library adds the inflated view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qj_activity_everyday_detail, root, attachToRoot, component);
  }

  public static QjActivityEverydayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityEverydayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding class by layout id, and the cast relies on that class
    // extending this one.
    return (QjActivityEverydayDetailBinding)bind(component, view, R.layout.qj_activity_everyday_detail);
  }
}
