/*
 * Exposes the nine id-tagged views of qj_activity_login_layout as public final fields and supplies
 * the static entry points that produce this binding. The four inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id, varying only in parent, attachment and
 * component. Those without a component use DataBindingUtil.getDefaultComponent(). The two bind
 * overloads wrap views that are already inflated, and the constructor just keeps the views the
 * concrete subclass passes in.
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

public abstract class QjActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View loginAppBack;

  @NonNull
  public final android.widget.ImageView loginAppIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loginLoadingClyt;

  @NonNull
  public final android.widget.ImageView loginLoadingIcon;

  @NonNull
  public final android.widget.ImageView loginProtocalCheckbox;

  @NonNull
  public final android.widget.TextView loginProtocalDesc;

  @NonNull
  public final android.widget.TextView loginSloganTips;

  @NonNull
  public final android.widget.TextView loginWxLoginDesc;

  @NonNull
  public final android.widget.RelativeLayout loginWxLoginRlyt;

  /**
   * Takes nine views in a fixed order, and the subclass must pass them in exactly this order.
   * Parameters of the same type (ImageView three times, TextView three times) would be accepted in
   * the wrong places without a compile error.
   */
  protected QjActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View loginAppBack,
      android.widget.ImageView loginAppIcon,
      androidx.constraintlayout.widget.ConstraintLayout loginLoadingClyt,
      android.widget.ImageView loginLoadingIcon,
      android.widget.ImageView loginProtocalCheckbox,
      android.widget.TextView loginProtocalDesc,
      android.widget.TextView loginSloganTips,
      android.widget.TextView loginWxLoginDesc,
      android.widget.RelativeLayout loginWxLoginRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAppBack = loginAppBack;
    this.loginAppIcon = loginAppIcon;
    this.loginLoadingClyt = loginLoadingClyt;
    this.loginLoadingIcon = loginLoadingIcon;
    this.loginProtocalCheckbox = loginProtocalCheckbox;
    this.loginProtocalDesc = loginProtocalDesc;
    this.loginSloganTips = loginSloganTips;
    this.loginWxLoginDesc = loginWxLoginDesc;
    this.loginWxLoginRlyt = loginWxLoginRlyt;
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<QjActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent at all, so the caller must attach the returned root view.
    return ViewDataBinding.<QjActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_login_layout, null, false, component);
  }

  public static QjActivityLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding to this type; the layout id names qj_activity_login_layout.
    return (QjActivityLoginLayoutBinding) bind(component, view, R.layout.qj_activity_login_layout);
  }
}
