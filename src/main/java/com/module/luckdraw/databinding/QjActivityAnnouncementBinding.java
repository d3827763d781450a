/*
 * Gives typed access to the qj_activity_announcement layout and its one exposed child, the
 * LinearLayout under id award_webview_llyt. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed by
 * the same layout id. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the ones that take it.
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

public abstract class QjActivityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awardWebviewLlyt;

  public QjActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout awardWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once; the concrete subclass passes the view it found for award_webview_llyt.
    this.awardWebviewLlyt = awardWebviewLlyt;
  }

  @NonNull
  public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and attachToRoot
    // false, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAnnouncementBinding>inflateInternal(inflater, R.layout.qj_activity_announcement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityAnnouncementBinding>inflateInternal(inflater, R.layout.qj_activity_announcement, null, false, component);
  }

  public static QjActivityAnnouncementBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityAnnouncementBinding)bind(component, view, R.layout.qj_activity_announcement);
  }
}
