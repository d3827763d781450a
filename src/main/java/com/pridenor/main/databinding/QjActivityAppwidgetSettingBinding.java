/*
 * Abstract data-binding class for the widget settings screen, holding a title bar, a
 * MagicIndicator tab strip and a ViewPager. Its static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil, which create the concrete binding for this layout.
 * QjActivityAppwidgetSettingBindingImpl supplies the three view fields through this constructor.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class QjActivityAppwidgetSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass shown
   * passes 0.
   */
  public QjActivityAppwidgetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayout commonTitleLayout, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass DataBindingUtil's default component to the deprecated
    // variants, which do the actual inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to parent when attachToParent is true, and
    // returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qj_activity_appwidget_setting, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityAppwidgetSettingBinding>inflateInternal(inflater, R.layout.qj_activity_appwidget_setting, null, false, component);
  }

  public static QjActivityAppwidgetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAppwidgetSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind(component, view, layoutId) produces the binding for this layout id, and
    // its result is cast to this type.
    return (QjActivityAppwidgetSettingBinding)bind(component, view, R.layout.qj_activity_appwidget_setting);
  }
}
