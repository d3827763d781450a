/*
 * Typed access to seven views of the qj_activity_bind_wechat layout: the title bar, the loading
 * overlay and its icon, the agreement checkbox and its text, the WeChat login row and a text view.
 * Static inflate and bind factories build instances, using DataBindingUtil.getDefaultComponent()
 * when no component is passed, and each passes this layout's id to ViewDataBinding.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

/**
 * Abstract: the fields are set only through the protected constructor, by a subclass that finds
 * the views in the tree.
 */
public abstract class QjActivityBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loginLoadingClyt;

  @NonNull
  public final android.widget.ImageView loginLoadingIcon;

  @NonNull
  public final android.widget.ImageView loginProtocalCheckbox;

  @NonNull
  public final android.widget.TextView loginProtocalDesc;

  @NonNull
  public final android.widget.RelativeLayout loginWxLoginRlyt;

  @NonNull
  public final android.widget.TextView tvText1;

  /**
   * Keeps each view in a final field, so the references cannot change once the binding is built.
   */
  protected QjActivityBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout commonTitleLayout,
      androidx.constraintlayout.widget.ConstraintLayout loginLoadingClyt,
      android.widget.ImageView loginLoadingIcon,
      android.widget.ImageView loginProtocalCheckbox,
      android.widget.TextView loginProtocalDesc,
      android.widget.RelativeLayout loginWxLoginRlyt,
      android.widget.TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.loginLoadingClyt = loginLoadingClyt;
    this.loginLoadingIcon = loginLoadingIcon;
    this.loginProtocalCheckbox = loginProtocalCheckbox;
    this.loginProtocalDesc = loginProtocalDesc;
    this.loginWxLoginRlyt = loginWxLoginRlyt;
    this.tvText1 = tvText1;
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityBindWechatBinding>inflateInternal(inflater, R.layout.qj_activity_bind_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityBindWechatBinding>inflateInternal(inflater, R.layout.qj_activity_bind_wechat, null, false, component);
  }

  /**
   * For a view already inflated from qj_activity_bind_wechat. The result is cast to this type, so
   * a view from another layout will not fit.
   */
  public static QjActivityBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityBindWechatBinding) bind(component, view, R.layout.qj_activity_bind_wechat);
  }
}
