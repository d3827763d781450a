/*
 * Declares the typed handle to the inflated pay layout: eleven non-null view references plus
 * static factories that either inflate the layout resource or bind an already inflated view. Every
 * factory ends in ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default
 * component unless one is passed in. The data binding runtime creates the concrete binding, which
 * fills these fields through the constructor.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjLayoutPanoramaPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgPanoramaLateShow;

  @NonNull
  public final TextView btnToAd;

  @NonNull
  public final TextView btnToPay;

  @NonNull
  public final ImageView ivRetain;

  @NonNull
  public final RelativeLayout parentPay;

  @NonNull
  public final RelativeLayout parentRetain;

  @NonNull
  public final RelativeLayout rlRetain;

  @NonNull
  public final TextView tvRetain1;

  @NonNull
  public final TextView tvRetain2;

  @NonNull
  public final ImageView tvRetainExit;

  /**
   * Root of the layout; the implementation fills it from slot 0 of the mapped views, which is the
   * root view itself.
   */
  @NonNull
  public final RelativeLayout vRoot;

  public QjLayoutPanoramaPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgPanoramaLateShow, TextView btnToAd, TextView btnToPay, ImageView ivRetain,
      RelativeLayout parentPay, RelativeLayout parentRetain, RelativeLayout rlRetain,
      TextView tvRetain1, TextView tvRetain2, ImageView tvRetainExit, RelativeLayout vRoot) {
    // The views are stored exactly as passed, so a subclass must pass them in parameter order, not
    // in the order of the layout's slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPanoramaLateShow = bgPanoramaLateShow;
    this.btnToAd = btnToAd;
    this.btnToPay = btnToPay;
    this.ivRetain = ivRetain;
    this.parentPay = parentPay;
    this.parentRetain = parentRetain;
    this.rlRetain = rlRetain;
    this.tvRetain1 = tvRetain1;
    this.tvRetain2 = tvRetain2;
    this.tvRetainExit = tvRetainExit;
    this.vRoot = vRoot;
  }

  @NonNull
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates qj_layout_panorama_pay and returns the binding created for it; with attachToParent
    // true the root is also added to parent.
    return ViewDataBinding.<QjLayoutPanoramaPayBinding>inflateInternal(inflater, R.layout.qj_layout_panorama_pay, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and attachToParent false.
    return ViewDataBinding.<QjLayoutPanoramaPayBinding>inflateInternal(inflater, R.layout.qj_layout_panorama_pay, null, false, component);
  }

  public static QjLayoutPanoramaPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPanoramaPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout; the cast holds because the
    // layout id selects this binding type.
    return (QjLayoutPanoramaPayBinding)bind(component, view, R.layout.qj_layout_panorama_pay);
  }
}
