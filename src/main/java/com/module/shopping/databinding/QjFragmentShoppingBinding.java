/*
 * Declares the typed binding for the qj_fragment_shopping layout, with one public field for its
 * LinearLayout shopping_webview_llyt. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and then reach the deprecated overloads. Those hand the
 * layout id to ViewDataBinding's inflateInternal or bind, so the mapper picks the concrete
 * implementation.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjFragmentShoppingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shoppingWebviewLlyt;

  public QjFragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shoppingWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the subclass resolved under id shopping_webview_llyt.
    this.shoppingWebviewLlyt = shoppingWebviewLlyt;
  }

  @NonNull
  public static QjFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose top view becomes the
    // binding root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qj_fragment_shopping, null, false, component);
  }

  @NonNull
  public static QjFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qj_fragment_shopping, root, attachToRoot, component);
  }

  public static QjFragmentShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjFragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper resolves the binding for this layout id; the cast expects it to be this layout's
    // binding type.
    return (QjFragmentShoppingBinding)bind(component, view, R.layout.qj_fragment_shopping);
  }
}
