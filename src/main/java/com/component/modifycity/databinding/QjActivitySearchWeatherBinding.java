/*
 * Abstract data-binding class for the search-weather layout. It exposes the layout's vRoot,
 * vSearch, rlTopLocationRoot and recyclerView views as final fields. Its static factories either
 * inflate R.layout.qj_activity_search_weather or bind an existing view of it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, using the default binding component when none is given. The concrete
 * subclass supplies the views through the constructor.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.ideal.element.R;

public abstract class QjActivitySearchWeatherBinding extends ViewDataBinding {
  @NonNull
  public final View vRoot;

  @NonNull
  public final View vSearch;

  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final ParentRecyclerView recyclerView;


  /**
   * Passes the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then stores the four views. The subclass passes 0 for the count because it
   * tracks no observables.
   */
  public QjActivitySearchWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vRoot, View vSearch, RelativeLayout rlTopLocationRoot, ParentRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRoot = vRoot;
    this.vSearch = vSearch;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot through means root both supplies layout params and, when true, receives
    // the inflated view.
    return ViewDataBinding.<QjActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.qj_activity_search_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply to the root and nothing is
    // attached.
    return ViewDataBinding.<QjActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.qj_activity_search_weather, null, false, component);
  }

  public static QjActivitySearchWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivitySearchWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivitySearchWeatherBinding)bind(component, view, R.layout.qj_activity_search_weather);
  }
}
