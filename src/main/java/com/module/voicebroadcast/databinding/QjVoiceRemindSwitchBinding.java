/*
 * Declares the data-binding contract for a remind-switch layout, with three bindable variables:
 * the current SwitchType, a nullable checked flag and the VoiceSettingViewModel. Setters are
 * abstract, so the concrete binding decides how a change reaches the views, while the getters just
 * return the stored fields. Every inflate and bind overload falls through to the deprecated
 * component-taking form, passing DataBindingUtil's default component.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import unnamed.SwitchType;

public abstract class QjVoiceRemindSwitchBinding extends ViewDataBinding {
  @Bindable
  public SwitchType mCurrentType;

  /**
   * A boxed Boolean, so null is a valid state separate from false.
   */
  @Bindable
  public Boolean mIsChecked;

  @Bindable
  public VoiceSettingViewModel mViewModel;

  public QjVoiceRemindSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCurrentType(@Nullable SwitchType currentType);

  @Nullable
  public SwitchType getCurrentType() {
    return mCurrentType;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for it. The explicit
    // type argument gives that result its static type.
    return ViewDataBinding.<QjVoiceRemindSwitchBinding>inflateInternal(inflater, R.layout.qj_voice_remind_switch, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjVoiceRemindSwitchBinding>inflateInternal(inflater, R.layout.qj_voice_remind_switch, root, attachToRoot, component);
  }

  public static QjVoiceRemindSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceRemindSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout. A view from another layout
    // yields a different binding type or none.
    return (QjVoiceRemindSwitchBinding)bind(component, view, R.layout.qj_voice_remind_switch);
  }
}
