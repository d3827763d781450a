/*
 * Typed handle on the qj_activity_record layout, exposing its LinearLayout under id
 * record_webview_llyt. Short inflate and bind overloads add DataBindingUtil's default component
 * and delegate. The component overloads pass R.layout.qj_activity_record to ViewDataBinding, so
 * they are the only place the layout id appears.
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

public abstract class QjActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recordWebviewLlyt;

  public QjActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recordWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction from the view the subclass mapped for record_webview_llyt.
    this.recordWebviewLlyt = recordWebviewLlyt;
  }

  @NonNull
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityRecordBinding>inflateInternal(inflater, R.layout.qj_activity_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<QjActivityRecordBinding>inflateInternal(inflater, R.layout.qj_activity_record, null, false, component);
  }

  public static QjActivityRecordBinding bind(@NonNull View view) {
    // Expects a view that already came from this layout; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityRecordBinding)bind(component, view, R.layout.qj_activity_record);
  }
}
