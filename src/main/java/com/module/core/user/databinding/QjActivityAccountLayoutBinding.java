/*
 * Typed access to the four views of the qj_activity_account_layout layout: the avatar, nickname,
 * exit text and title bar. Static inflate and bind factories build instances, using
 * DataBindingUtil.getDefaultComponent() when no component is given, and each factory passes this
 * layout's id to ViewDataBinding.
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
 * Abstract: the fields are filled by a subclass that locates the views in the inflated tree.
 */
public abstract class QjActivityAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView accountCommonAvatar;

  @NonNull
  public final android.widget.TextView accountCommonExit;

  @NonNull
  public final android.widget.TextView accountCommonNickname;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout accountCommonTitle;

  /**
   * Stores the views handed in. _localFieldCount sizes ViewDataBinding's tracking of observed
   * fields.
   */
  protected QjActivityAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView accountCommonAvatar,
      android.widget.TextView accountCommonExit,
      android.widget.TextView accountCommonNickname,
      com.comm.widget.title.CommonTitleLayout accountCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCommonAvatar = accountCommonAvatar;
    this.accountCommonExit = accountCommonExit;
    this.accountCommonNickname = accountCommonNickname;
    this.accountCommonTitle = accountCommonTitle;
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_account_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. It must be the root of this layout, because the result
   * is cast to this type.
   */
  public static QjActivityAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityAccountLayoutBinding) bind(component, view, R.layout.qj_activity_account_layout);
  }
}
