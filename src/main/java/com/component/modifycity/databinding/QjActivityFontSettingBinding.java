/*
 * Binding base for qj_activity_font_setting. It exposes four views as final fields and two
 * bindable variables, a Boolean for the big-font choice and a QjFontSettingViewModel, with getters
 * here and abstract setters. Its static inflate and bind factories use the default component
 * unless one is passed. QjActivityFontSettingBindingImpl supplies the setters and turns the
 * variables into view state.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel;
import com.ideal.element.R;

public abstract class QjActivityFontSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup layoutButtonSelect;

  @NonNull
  public final RadioButton buttonSelectNormal;

  @NonNull
  public final ImageView imageFontSize;

  @NonNull
  public final RadioButton buttonSelectBig;

  /**
   * Boxed, so it stays null until setCheckedBigFont is called; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mCheckedBigFont;

  @Bindable
  protected QjFontSettingViewModel mViewModel;

  /**
   * Change the variables through these setters rather than the fields, because the setters mark
   * the binding dirty and schedule a rebind.
   */
  public abstract void setCheckedBigFont(@Nullable Boolean checkedBigFont);

  @Nullable
  public Boolean getCheckedBigFont() {
    return mCheckedBigFont;
  }

  public abstract void setViewModel(@Nullable QjFontSettingViewModel viewModel);

  @Nullable
  public QjFontSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the four views in the subclass's slot order 1 to 4; the two bound views without ids are
   * kept only in the subclass.
   */
  public QjActivityFontSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup layoutButtonSelect, RadioButton buttonSelectNormal, ImageView imageFontSize, RadioButton buttonSelectBig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonSelect = layoutButtonSelect;
    this.buttonSelectNormal = buttonSelectNormal;
    this.imageFontSize = imageFontSize;
    this.buttonSelectBig = buttonSelectBig;
  }

  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityFontSettingBinding>inflateInternal(inflater, R.layout.qj_activity_font_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<QjActivityFontSettingBinding>inflateInternal(inflater, R.layout.qj_activity_font_setting, null, false, component);
  }

  /**
   * Used for a view that was already inflated from qj_activity_font_setting.
   */
  public static QjActivityFontSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityFontSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityFontSettingBinding)bind(component, view, R.layout.qj_activity_font_setting);
  }
}
