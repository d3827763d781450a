/*
 * Declares typed handles for the views of qj_activity_flash, each final and set once in the
 * constructor. Every inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload hands the layout id to ViewDataBinding's inflateInternal or bind. Those library
 * calls build the concrete binding for this layout, which is why the type is abstract and bind
 * casts the result back to it.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

public abstract class QjActivityFlashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final FrameLayout flSloganLayout;

  @NonNull
  public final ImageView ivDefaultSplash;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivSplashBg;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final ConstraintLayout splashContainer;

  public QjActivityFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdsLayout, FrameLayout flSloganLayout, ImageView ivDefaultSplash,
      View ivSplashBg, LottieAnimationView lottieAnim, ConstraintLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdsLayout = flAdsLayout;
    this.flSloganLayout = flSloganLayout;
    this.ivDefaultSplash = ivDefaultSplash;
    this.ivSplashBg = ivSplashBg;
    this.lottieAnim = lottieAnim;
    this.splashContainer = splashContainer;
  }

  @NonNull
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload further down, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated views, and attachToRoot
    // decides whether they are added to it.
    return ViewDataBinding.<QjActivityFlashBinding>inflateInternal(inflater, R.layout.qj_activity_flash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityFlashBinding>inflateInternal(inflater, R.layout.qj_activity_flash, null, false, component);
  }

  /**
   * view must be the root of an inflated qj_activity_flash layout, because the fixed layout id
   * tells the library which binding to build.
   */
  public static QjActivityFlashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityFlashBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityFlashBinding) ViewDataBinding.bind(component, view, R.layout.qj_activity_flash);
  }
}
