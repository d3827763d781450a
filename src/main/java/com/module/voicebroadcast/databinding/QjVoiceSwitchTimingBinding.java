/*
 * Declares the data-binding contract for a timing switch layout, with two bindable variables: a
 * nullable Integer type and the VoiceSettingViewModel. Setters are abstract and the getters return
 * the stored fields. Every inflate and bind overload ends in the deprecated form that takes a
 * component, with DataBindingUtil's default component filled in when none is given.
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

public abstract class QjVoiceSwitchTimingBinding extends ViewDataBinding {
  /**
   * Kept boxed, so it can be null before any value is set. A consumer has to unbox it itself.
   */
  @Bindable
  public Integer mType;

  @Bindable
  public VoiceSettingViewModel mViewModel;

  public QjVoiceSwitchTimingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding type registered for that layout
    // id.
    return ViewDataBinding.<QjVoiceSwitchTimingBinding>inflateInternal(inflater, R.layout.qj_voice_switch_timing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjVoiceSwitchTimingBinding>inflateInternal(inflater, R.layout.qj_voice_switch_timing, root, attachToRoot, component);
  }

  public static QjVoiceSwitchTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceSwitchTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding, so the view must come from this same layout, or the
    // cast fails.
    return (QjVoiceSwitchTimingBinding)bind(component, view, R.layout.qj_voice_switch_timing);
  }
}
