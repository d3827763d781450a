/*
 * Gives typed access to a title layout, a FrameLayout and a RecyclerView from the
 * qj_activity_coupon layout, plus static ways to create that binding. The inflate overloads differ
 * only in parent, attachment and component. Those without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them inflate qj_activity_coupon. The bind
 * overloads wrap an already inflated view instead.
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

public abstract class QjActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final android.widget.FrameLayout noDataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * Stores the three views once, and they stay fixed for the binding's life.
   */
  protected QjActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout commonTitleLayout,
      android.widget.FrameLayout noDataLayout,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflation; with attachToRoot true the inflated view
    // is added to root.
    return ViewDataBinding.<QjActivityCouponBinding>inflateInternal(inflater, R.layout.qj_activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<QjActivityCouponBinding>inflateInternal(inflater, R.layout.qj_activity_coupon, null, false, component);
  }

  public static QjActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding type; the layout id ties the lookup to qj_activity_coupon.
    return (QjActivityCouponBinding) bind(component, view, R.layout.qj_activity_coupon);
  }
}
