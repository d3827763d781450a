/*
 * Declares the data-binding holder for qj_weather_fragment_layout, exposing its network error
 * status view, floating ad layout, content RelativeLayout, parent recycler view, refresh layout
 * and tips text as final fields. The class is abstract. Every static entry point hands this layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the data binding runtime
 * supplies the concrete object and fills these fields through the constructor. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), so they pick up whichever default
 * component is registered when they are called.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.ideal.element.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class QjWeatherFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StatusView commNetworkErrorview;

  @NonNull
  public final FloatAdLayout weatherFloatingLlyt;

  @NonNull
  public final RelativeLayout weatherFragmentContentRlyt;

  @NonNull
  public final ParentRecyclerView weatherFragmentRecyclerview;

  @NonNull
  public final SmartRefreshLayout weatherFragmentRefreshlayout;

  @NonNull
  public final TextView weatherFragmentTips;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its observers for
   * observable variables; the views are stored as given.
   */
  public QjWeatherFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusView commNetworkErrorview, FloatAdLayout weatherFloatingLlyt,
      RelativeLayout weatherFragmentContentRlyt, ParentRecyclerView weatherFragmentRecyclerview,
      SmartRefreshLayout weatherFragmentRefreshlayout, TextView weatherFragmentTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commNetworkErrorview = commNetworkErrorview;
    this.weatherFloatingLlyt = weatherFloatingLlyt;
    this.weatherFragmentContentRlyt = weatherFragmentContentRlyt;
    this.weatherFragmentRecyclerview = weatherFragmentRecyclerview;
    this.weatherFragmentRefreshlayout = weatherFragmentRefreshlayout;
    this.weatherFragmentTips = weatherFragmentTips;
  }

  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attaching to root is left to inflateInternal, which
    // inflates through DataBindingUtil.
    return ViewDataBinding.<QjWeatherFragmentLayoutBinding>inflateInternal(inflater, R.layout.qj_weather_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<QjWeatherFragmentLayoutBinding>inflateInternal(inflater, R.layout.qj_weather_fragment_layout, null, false, component);
  }

  public static QjWeatherFragmentLayoutBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjWeatherFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding registered for this layout id and binds it to the
    // given view, and the result is cast to this type.
    return (QjWeatherFragmentLayoutBinding)bind(component, view, R.layout.qj_weather_fragment_layout);
  }
}
