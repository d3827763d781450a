/*
 * Exposes every view of the voice settings layout as a final field and holds the
 * VoiceSettingViewModel it is bound to. It stores plain views together with four switch rows, each
 * reached through its own child binding type. The subclass constructor passes all of these in, and
 * this class keeps them unchanged. There are three ways to create it: inflate with no parent,
 * inflate with a parent and an attachToRoot flag, or bind on an existing view. All three use the
 * default binding component.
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

public abstract class QjActivityVoiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAutoPlay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAutoVoicePlay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutPlayTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTimingPlay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutVoiceTiming;

  /**
   * Two switch rows share QjVoiceRemindSwitchBinding, so each field is a whole child binding
   * rather than a View; use getRoot() to reach its view.
   */
  @NonNull
  public final QjVoiceRemindSwitchBinding switchEveryDay;

  @NonNull
  public final QjVoiceRemindSwitchBinding switchEveryTime;

  /**
   * switchNotUse and switchTiming both use QjVoiceSwitchTimingBinding, a different child binding
   * type from the two remind switches.
   */
  @NonNull
  public final QjVoiceSwitchTimingBinding switchNotUse;

  @NonNull
  public final QjVoiceSwitchTimingBinding switchTiming;

  @NonNull
  public final android.widget.TextView textAutoPlayTitle;

  @NonNull
  public final android.widget.TextView textPlayTime;

  @NonNull
  public final android.widget.TextView textRepeatTime;

  @NonNull
  public final android.widget.TextView textTimingPlayTitle;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textTitleEveryDay;

  @NonNull
  public final android.widget.TextView textTitleEveryTime;

  @NonNull
  public final android.widget.TextView textTitlePlayTime;

  @NonNull
  public final android.widget.TextView textTitleRepeat;

  @NonNull
  public final android.view.View viewDividerEveryDay;

  @NonNull
  public final android.view.View viewDividerPlayTime;

  /**
   * Null until setViewModel runs; the setter is left to the subclass, and assigning this field
   * directly does not request a rebind.
   */
  @Bindable
  public VoiceSettingViewModel mViewModel;

  /**
   * The parameters are matched by position, so the subclass must pass the views in exactly this
   * order.
   */
  public QjActivityVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconBack,
      androidx.constraintlayout.widget.ConstraintLayout layoutAutoPlay,
      androidx.constraintlayout.widget.ConstraintLayout layoutAutoVoicePlay,
      androidx.constraintlayout.widget.ConstraintLayout layoutPlayTime,
      androidx.constraintlayout.widget.ConstraintLayout layoutTimingPlay,
      androidx.constraintlayout.widget.ConstraintLayout layoutVoiceTiming,
      QjVoiceRemindSwitchBinding switchEveryDay,
      QjVoiceRemindSwitchBinding switchEveryTime,
      QjVoiceSwitchTimingBinding switchNotUse,
      QjVoiceSwitchTimingBinding switchTiming,
      android.widget.TextView textAutoPlayTitle,
      android.widget.TextView textPlayTime,
      android.widget.TextView textRepeatTime,
      android.widget.TextView textTimingPlayTitle,
      android.widget.TextView textTitle,
      android.widget.TextView textTitleEveryDay,
      android.widget.TextView textTitleEveryTime,
      android.widget.TextView textTitlePlayTime,
      android.widget.TextView textTitleRepeat,
      android.view.View viewDividerEveryDay,
      android.view.View viewDividerPlayTime) {
    // _localFieldCount is passed up unchanged and sizes the slots the base class uses for watched
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layoutAutoPlay = layoutAutoPlay;
    this.layoutAutoVoicePlay = layoutAutoVoicePlay;
    this.layoutPlayTime = layoutPlayTime;
    this.layoutTimingPlay = layoutTimingPlay;
    this.layoutVoiceTiming = layoutVoiceTiming;
    this.switchEveryDay = switchEveryDay;
    this.switchEveryTime = switchEveryTime;
    this.switchNotUse = switchNotUse;
    this.switchTiming = switchTiming;
    this.textAutoPlayTitle = textAutoPlayTitle;
    this.textPlayTime = textPlayTime;
    this.textRepeatTime = textRepeatTime;
    this.textTimingPlayTitle = textTimingPlayTitle;
    this.textTitle = textTitle;
    this.textTitleEveryDay = textTitleEveryDay;
    this.textTitleEveryTime = textTitleEveryTime;
    this.textTitlePlayTime = textTitlePlayTime;
    this.textTitleRepeat = textTitleRepeat;
    this.viewDividerEveryDay = viewDividerEveryDay;
    this.viewDividerPlayTime = viewDividerPlayTime;
  }

  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and unattached, so the caller must attach getRoot().
    return ViewDataBinding.<QjActivityVoiceSettingBinding>inflateInternal(inflater, R.layout.qj_activity_voice_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, layout params come from root, and attachToRoot true also adds the view to it.
    return ViewDataBinding.<QjActivityVoiceSettingBinding>inflateInternal(inflater, R.layout.qj_activity_voice_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityVoiceSettingBinding bind(@NonNull View view) {
    // The view must come from this layout, since the result is cast to this type.
    return (QjActivityVoiceSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_voice_setting);
  }
}
