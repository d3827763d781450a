/*
 * Declares typed handles for the seven views of qj_activity_launcher_layout, each final and
 * assigned once in the constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated overload that takes one,
 * which passes the fixed layout id to ViewDataBinding's inflateInternal or bind. The library
 * builds the concrete binding from that id, so this type is abstract, and bind casts the returned
 * object back to it.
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

public abstract class QjActivityLauncherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout launcherAdsLayout;

  @NonNull
  public final ConstraintLayout launcherContainer;

  @NonNull
  public final ImageView launcherDefaultSplash;

  /**
   * Second ImageView in the layout. It must not be swapped with launcherDefaultSplash, because
   * both share a type and only the argument position tells them apart.
   */
  @NonNull
  public final ImageView launcherLoading;

  @NonNull
  public final FrameLayout launcherSloganLayout;

  /**
   * Plain View type, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View launcherSplashBg;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * Parameters are alphabetical by field name rather than in layout order, so the subclass must
   * pass its array slots in exactly this sequence.
   */
  public QjActivityLauncherLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout launcherAdsLayout, ConstraintLayout launcherContainer,
      ImageView launcherDefaultSplash, ImageView launcherLoading,
      FrameLayout launcherSloganLayout, View launcherSplashBg,
      LottieAnimationView lottieAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launcherAdsLayout = launcherAdsLayout;
    this.launcherContainer = launcherContainer;
    this.launcherDefaultSplash = launcherDefaultSplash;
    this.launcherLoading = launcherLoading;
    this.launcherSloganLayout = launcherSloganLayout;
    this.launcherSplashBg = launcherSplashBg;
    this.lottieAnim = lottieAnim;
  }

  @NonNull
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument component overload, which inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated views their layout params; attachToRoot controls whether
    // they are also added to it.
    return ViewDataBinding.<QjActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_launcher_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_launcher_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated qj_activity_launcher_layout, since the layout id given to
   * the library is fixed.
   */
  public static QjActivityLauncherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityLauncherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityLauncherLayoutBinding) ViewDataBinding.bind(component, view, R.layout.qj_activity_launcher_layout);
  }
}
