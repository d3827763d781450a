/*
 * Typed handle on the qj_activity_panorama layout that exposes no child fields, only the root
 * through ViewDataBinding. Inflate overloads without a component pass DataBindingUtil's default
 * one to the component overloads, which call inflateInternal with R.layout.qj_activity_panorama.
 * bind wraps an already inflated view the same way.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjActivityPanoramaBinding extends ViewDataBinding {
  public QjActivityPanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view fields to assign, so construction is just the superclass call.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, since the target overload passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPanoramaBinding>inflateInternal(inflater, R.layout.qj_activity_panorama, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityPanoramaBinding>inflateInternal(inflater, R.layout.qj_activity_panorama, null, false, component);
  }

  public static QjActivityPanoramaBinding bind(@NonNull View view) {
    // Casts after ViewDataBinding.bind; the view should be the root of a qj_activity_panorama
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPanoramaBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityPanoramaBinding)bind(component, view, R.layout.qj_activity_panorama);
  }
}
