/*
 * Declares the data-binding class for the repeat-day item layout. It holds the RadiusTextView
 * textDate and two bindable variables, a SelectionItem and a TimeClickHandler, whose setters are
 * abstract and must be supplied by a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this item's layout id. bind casts the result of
 * ViewDataBinding.bind for an existing view. The overloads without a component use
 * DataBindingUtil's default component.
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

import com.comm.widget.radius.RadiusTextView;
import com.ideal.element.R;

import unnamed.SelectionItem;
import unnamed.TimeClickHandler;

public abstract class QjVoiceLayoutItemRepeatBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView textDate;

  @Bindable
  public SelectionItem mTimeEntity;

  @Bindable
  public TimeClickHandler mOnClickListener;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its observable-field tracking by
   * it; textDate is the single mapped child view.
   */
  public QjVoiceLayoutItemRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
  }

  public abstract void setTimeEntity(@Nullable SelectionItem timeEntity);

  @Nullable
  public SelectionItem getTimeEntity() {
    return mTimeEntity;
  }

  public abstract void setOnClickListener(@Nullable TimeClickHandler onClickListener);

  @Nullable
  public TimeClickHandler getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and leaves the view
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic inflateInternal creates the binding for this layout id; the result is typed to
    // this abstract class.
    return ViewDataBinding.<QjVoiceLayoutItemRepeatBinding>inflateInternal(inflater, R.layout.qj_voice_layout_item_repeat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<QjVoiceLayoutItemRepeatBinding>inflateInternal(inflater, R.layout.qj_voice_layout_item_repeat, null, false, bindingComponent);
  }

  public static QjVoiceLayoutItemRepeatBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil when the caller supplies none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceLayoutItemRepeatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout; the base bind returns ViewDataBinding, hence
    // the cast.
    return (QjVoiceLayoutItemRepeatBinding)bind(bindingComponent, view, R.layout.qj_voice_layout_item_repeat);
  }
}
