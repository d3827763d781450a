/*
 * Exposes the views of the voice play detail layout as final fields and holds the QjVoiceViewModel
 * bound to it. The constructor only stores views already found by the subclass, which passes them
 * in the order of the parameter list. inflate builds the layout without a parent and bind wraps an
 * inflated view, both with the default binding component.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;
import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel;

public abstract class QjActivityVoicePlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final android.widget.ImageView imagePlay;

  @NonNull
  public final android.widget.FrameLayout layoutAdContainer;

  @NonNull
  public final android.view.View layoutBlackPosition;

  @NonNull
  public final android.widget.FrameLayout layoutNews;

  @NonNull
  public final android.widget.FrameLayout layoutPlayTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView layoutRecyclerviewNews;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.FrameLayout skyconFlyt;

  @NonNull
  public final android.widget.FrameLayout weatherContainer;

  /**
   * Set through setViewModel in the subclass, which also flags a rebind; assigning this public
   * field directly would skip that and leave the views unchanged.
   */
  @Bindable
  public QjVoiceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the bindings watch; the
   * subclass passes 1, for the voice text LiveData.
   */
  public QjActivityVoicePlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconBack,
      android.widget.ImageView imagePlay,
      android.widget.FrameLayout layoutAdContainer,
      android.view.View layoutBlackPosition,
      android.widget.FrameLayout layoutNews,
      android.widget.FrameLayout layoutPlayTop,
      androidx.recyclerview.widget.RecyclerView layoutRecyclerviewNews,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.FrameLayout skyconFlyt,
      android.widget.FrameLayout weatherContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.imagePlay = imagePlay;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutBlackPosition = layoutBlackPosition;
    this.layoutNews = layoutNews;
    this.layoutPlayTop = layoutPlayTop;
    this.layoutRecyclerviewNews = layoutRecyclerviewNews;
    this.scrollView = scrollView;
    this.skyconFlyt = skyconFlyt;
    this.weatherContainer = weatherContainer;
  }

  public abstract void setViewModel(@Nullable QjVoiceViewModel viewModel);

  @Nullable
  public QjVoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<QjActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_voice_play_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityVoicePlayDetailBinding bind(@NonNull View view) {
    // bind works only on a view inflated from this same layout, and its result is cast to this
    // type.
    return (QjActivityVoicePlayDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_voice_play_detail);
  }
}
