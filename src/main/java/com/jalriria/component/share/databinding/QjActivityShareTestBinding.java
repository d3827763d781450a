/*
 * Typed holder for the two text views of qj_activity_share_test, shareTestOpen and
 * shareWeatherOpen. Every bind and inflate overload funnels into ViewDataBinding's bind or
 * inflateInternal with that layout id. The component-free overloads supply DataBindingUtil's
 * default component.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjActivityShareTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareTestOpen;

  @NonNull
  public final TextView shareWeatherOpen;

  /**
   * Stores the two views that the concrete subclass has already located, and passes the binding
   * component, root and field count to ViewDataBinding.
   */
  public QjActivityShareTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareTestOpen, TextView shareWeatherOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareTestOpen = shareTestOpen;
    this.shareWeatherOpen = shareWeatherOpen;
  }

  public static QjActivityShareTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated
    // hierarchy is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityShareTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityShareTestBinding)bind(component, view, R.layout.qj_activity_share_test);
  }

  @Deprecated
  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QjActivityShareTestBinding)inflateInternal(inflater, R.layout.qj_activity_share_test, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QjActivityShareTestBinding)inflateInternal(inflater, R.layout.qj_activity_share_test, null, false, component);
  }
}
