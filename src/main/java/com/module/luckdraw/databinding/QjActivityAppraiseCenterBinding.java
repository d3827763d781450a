/*
 * Typed handle on the qj_activity_appraise_center layout, exposing the LinearLayout with id
 * appraise_webview_llyt as a final field. The public inflate and bind entry points pass
 * DataBindingUtil's default component to their component-taking siblings. Those siblings call
 * ViewDataBinding with R.layout.qj_activity_appraise_center, so changing the layout means changing
 * those three calls.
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

public abstract class QjActivityAppraiseCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appraiseWebviewLlyt;

  public QjActivityAppraiseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appraiseWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the constructor argument; the implementation subclass supplies slot 1 of
    // its bindings array.
    this.appraiseWebviewLlyt = appraiseWebviewLlyt;
  }

  @NonNull
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, LayoutInflater uses root only for layout
    // parameters and leaves the new view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.qj_activity_appraise_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.qj_activity_appraise_center, null, false, component);
  }

  public static QjActivityAppraiseCenterBinding bind(@NonNull View view) {
    // Casts the result of the component overload; expects a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAppraiseCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityAppraiseCenterBinding)bind(component, view, R.layout.qj_activity_appraise_center);
  }
}
