/*
 * Declares the data-binding class for the large-image news item. It keeps the ImageView imageBig
 * and the TextView textTitle, along with two bindable variables, an InfoItemClickHandler and a
 * QjInfoItemBean, whose setters are abstract for a subclass to implement. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with this item's layout id. bind attaches a binding to
 * a view already inflated from that layout. Calls without a component pass DataBindingUtil's
 * default component.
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

public abstract class QjVoiceNewsBigImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBig;

  @NonNull
  public final TextView textTitle;

  @Bindable
  public InfoItemClickHandler mClickListener;

  @Bindable
  public QjInfoItemBean mDataBean;

  /**
   * Hands the root and the observable-field count to ViewDataBinding and stores the two mapped
   * child views.
   */
  public QjVoiceNewsBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBig, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBig = imageBig;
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
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, so the item is inflated without a parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the new view is added to root, so root must then be non-null.
    return ViewDataBinding.<QjVoiceNewsBigImageBinding>inflateInternal(inflater, R.layout.qj_voice_news_big_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<QjVoiceNewsBigImageBinding>inflateInternal(inflater, R.layout.qj_voice_news_big_image, null, false, bindingComponent);
  }

  public static QjVoiceNewsBigImageBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil when the caller supplies none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceNewsBigImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (QjVoiceNewsBigImageBinding)bind(bindingComponent, view, R.layout.qj_voice_news_big_image);
  }
}
