/*
 * Declares the typed handle for the scenic card layout on the data binding runtime and exposes
 * four child views as public fields. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with the same layout id. bind leads to ViewDataBinding.bind with
 * that id, so the runtime chooses the concrete subclass. Overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjFragmentScenicCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToScenic;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vMapTop;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount is the
   * number of observable local fields the runtime tracks for this layout.
   */
  public QjFragmentScenicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToScenic, CardView cvMap, TextView title, TextView vMapTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToScenic = btnToScenic;
    this.cvMap = cvMap;
    this.title = title;
    this.vMapTop = vMapTop;
  }

  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, the optional attach to root and the creation of the binding all happen inside the
    // runtime for this one layout id.
    return ViewDataBinding.<QjFragmentScenicCardBinding>inflateInternal(inflater, R.layout.qj_fragment_scenic_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<QjFragmentScenicCardBinding>inflateInternal(inflater, R.layout.qj_fragment_scenic_card, null, false, component);
  }

  public static QjFragmentScenicCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjFragmentScenicCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the scenic card layout, for which the runtime
    // creates this type.
    return (QjFragmentScenicCardBinding)bind(component, view, R.layout.qj_fragment_scenic_card);
  }
}
