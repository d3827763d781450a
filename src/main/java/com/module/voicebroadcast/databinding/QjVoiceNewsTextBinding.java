/*
 * Declares the data-binding class for the text news item. It exposes the arrow and icon ImageViews
 * and the title TextView, along with two bindable variables, an InfoItemClickHandler and a
 * QjInfoItemBean. The setters are abstract; QjVoiceNewsTextBindingImpl implements them and redraws
 * the title from the bean. Inflation goes through ViewDataBinding.inflateInternal with this layout
 * id, and bind wraps an existing view. The default DataBindingUtil component is used when none is
 * given.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;
import com.module.voicebroadcast.bean.QjInfoItemBean;

import unnamed.InfoItemClickHandler;

public abstract class QjVoiceNewsTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  /**
   * Read by the implementation only when the root is clicked, so a new handler takes effect on the
   * next click without any redraw.
   */
  @Bindable
  public InfoItemClickHandler mClickListener;

  /**
   * The title in textTitle comes from this bean's getTitle; a null bean clears the title.
   */
  @Bindable
  public QjInfoItemBean mDataBean;

  public QjVoiceNewsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconArrow, ImageView imageIcon, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconArrow = iconArrow;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  public abstract void setClickListener(@Nullable InfoItemClickHandler clickListener);

  @Nullable
  public InfoItemClickHandler getClickListener() {
    return mClickListener;
  }

  public abstract void setDataBean(@Nullable QjInfoItemBean dataBean);

  @Nullable
  public QjInfoItemBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<QjVoiceNewsTextBinding>inflateInternal(inflater, R.layout.qj_voice_news_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<QjVoiceNewsTextBinding>inflateInternal(inflater, R.layout.qj_voice_news_text, null, false, bindingComponent);
  }

  public static QjVoiceNewsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceNewsTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind returns ViewDataBinding, which is cast to this type.
    return (QjVoiceNewsTextBinding)bind(bindingComponent, view, R.layout.qj_voice_news_text);
  }
}
