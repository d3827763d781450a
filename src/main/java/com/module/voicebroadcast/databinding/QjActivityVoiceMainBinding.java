/*
 * Gives typed access to the qj_activity_voice_main layout and to its one variable, the
 * QjVoicePlayActivity. inflate builds the layout with no parent, and bind wraps a view already
 * inflated from it; both use the default binding component. setVoicePlayActivity is left to the
 * subclass, which stores the value in mVoicePlayActivity and requests a rebind.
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
import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity;

public abstract class QjActivityVoiceMainBinding extends ViewDataBinding {
  @Bindable
  public QjVoicePlayActivity mVoicePlayActivity;

  public QjActivityVoiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVoicePlayActivity(@Nullable QjVoicePlayActivity voicePlayActivity);

  @Nullable
  public QjVoicePlayActivity getVoicePlayActivity() {
    return mVoicePlayActivity;
  }

  @NonNull
  public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QjActivityVoiceMainBinding>inflateInternal(inflater, R.layout.qj_activity_voice_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityVoiceMainBinding bind(@NonNull View view) {
    // The view must come from this same layout, since the result is cast to this type.
    return (QjActivityVoiceMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_voice_main);
  }
}
