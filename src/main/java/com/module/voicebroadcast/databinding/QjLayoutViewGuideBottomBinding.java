/*
 * Declares the data-binding type for the qj_layout_view_guide_bottom layout and exposes its tip
 * text, divider and cancel text as final fields. The static inflate and bind methods go through
 * ViewDataBinding with this layout id, which creates the concrete binding registered for that id,
 * such as QjLayoutViewGuideBottomBindingImpl, and returns it cast to this type. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjLayoutViewGuideBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final View viewDivider;

  /**
   * Subclasses pass in the view references they mapped from the layout. _localFieldCount is the
   * number of observable fields the binding tracks, and QjLayoutViewGuideBottomBindingImpl passes
   * 0.
   */
  public QjLayoutViewGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCancel, TextView textTips, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textTips = textTips;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QjLayoutViewGuideBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutViewGuideBottomBinding>inflateInternal(inflater, R.layout.qj_layout_view_guide_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjLayoutViewGuideBottomBinding>inflateInternal(inflater, R.layout.qj_layout_view_guide_bottom, null, false, component);
  }

  @Deprecated
  public static QjLayoutViewGuideBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from qj_layout_view_guide_bottom. The inherited
    // bind looks up or creates the binding for that layout id.
    return (QjLayoutViewGuideBottomBinding)bind(component, view, R.layout.qj_layout_view_guide_bottom);
  }
}
