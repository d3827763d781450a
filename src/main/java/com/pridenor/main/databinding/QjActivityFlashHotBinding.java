/*
 * Declares typed handles for the views of qj_activity_flash_hot, each final and set once in the
 * constructor. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload taking one. That
 * overload passes the fixed layout id to ViewDataBinding's inflateInternal or bind, which build
 * the concrete binding. The type stays abstract, and bind casts the returned object back to it.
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

public abstract class QjActivityFlashHotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final FrameLayout flBottomLogoLayout;

  @NonNull
  public final ImageView hotIvDefaultSplash;

  /**
   * Plain View type, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View hotIvSplashBg;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final ConstraintLayout splashContainer;

  /**
   * The view arguments arrive in the order of this parameter list, not layout order; the subclass
   * reorders its array slots to match.
   */
  public QjActivityFlashHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdsLayout, FrameLayout flBottomLogoLayout, ImageView hotIvDefaultSplash,
      View hotIvSplashBg, LottieAnimationView lottieAnim, ConstraintLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdsLayout = flAdsLayout;
    this.flBottomLogoLayout = flBottomLogoLayout;
    this.hotIvDefaultSplash = hotIvDefaultSplash;
    this.hotIvSplashBg = hotIvSplashBg;
    this.lottieAnim = lottieAnim;
    this.splashContainer = splashContainer;
  }

  @NonNull
  public static QjActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, which inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated views; attachToRoot decides whether
    // the views are also added to it.
    return ViewDataBinding.<QjActivityFlashHotBinding>inflateInternal(inflater, R.layout.qj_activity_flash_hot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityFlashHotBinding>inflateInternal(inflater, R.layout.qj_activity_flash_hot, null, false, component);
  }

  /**
   * view must be the root of an inflated qj_activity_flash_hot layout, since the layout id passed
   * on is fixed.
   */
  public static QjActivityFlashHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityFlashHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityFlashHotBinding) ViewDataBinding.bind(component, view, R.layout.qj_activity_flash_hot);
  }
}
