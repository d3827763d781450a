/*
 * Declares the data-binding holder for the qj_layout_pay_view layout: 23 public view references
 * plus static factories. Unlike the view-binding classes, it extends ViewDataBinding. Inflating
 * and binding therefore go through ViewDataBinding.inflateInternal and ViewDataBinding.bind, which
 * build the concrete binding for the layout id and return it as this abstract type. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes an explicit component.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.custom.AmountView;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;
import com.module.core.pay.widget.QjDrawLineTextView;

public abstract class QjLayoutPayViewBinding extends ViewDataBinding {
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ConstraintLayout animView;

  @NonNull
  public final ConstraintLayout flLimitedTimeTips;

  @NonNull
  public final ImageView ivCommodityCoverUrl;

  @NonNull
  public final ImageView ivCommodityHelpUrl;

  @NonNull
  public final ImageView ivLimitedTimeTips;

  @NonNull
  public final LinearLayout llFinalPrice;

  @NonNull
  public final ImageView payAlipayIv;

  @NonNull
  public final RelativeLayout payAlipayRlyt;

  @NonNull
  public final TextView payAlipayTv;

  @NonNull
  public final ImageView payClose;

  @NonNull
  public final ConstraintLayout payRootview;

  @NonNull
  public final ImageView payWxpayIv;

  @NonNull
  public final RelativeLayout payWxpayRlyt;

  @NonNull
  public final TextView payWxpayTv;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final QjDrawLineTextView tvCommodityPrice;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TsFontTextView tvPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * Receives the views already resolved by the subclass rather than looking them up itself;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  public QjLayoutPayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmountView amountView, ConstraintLayout animView, ConstraintLayout flLimitedTimeTips,
      ImageView ivCommodityCoverUrl, ImageView ivCommodityHelpUrl, ImageView ivLimitedTimeTips,
      LinearLayout llFinalPrice, ImageView payAlipayIv, RelativeLayout payAlipayRlyt,
      TextView payAlipayTv, ImageView payClose, ConstraintLayout payRootview,
      ImageView payWxpayIv, RelativeLayout payWxpayRlyt, TextView payWxpayTv,
      RelativeLayout rl1, TextView tvCommodityName, QjDrawLineTextView tvCommodityPrice,
      TextView tvCommodityTitle, TextView tvDescription, TextView tvFinalPrice,
      TsFontTextView tvPrice, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.animView = animView;
    this.flLimitedTimeTips = flLimitedTimeTips;
    this.ivCommodityCoverUrl = ivCommodityCoverUrl;
    this.ivCommodityHelpUrl = ivCommodityHelpUrl;
    this.ivLimitedTimeTips = ivLimitedTimeTips;
    this.llFinalPrice = llFinalPrice;
    this.payAlipayIv = payAlipayIv;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payAlipayTv = payAlipayTv;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payWxpayIv = payWxpayIv;
    this.payWxpayRlyt = payWxpayRlyt;
    this.payWxpayTv = payWxpayTv;
    this.rl1 = rl1;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvDescription = tvDescription;
    this.tvFinalPrice = tvFinalPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; with attachToRoot true the inflated view
    // is added to root.
    return ViewDataBinding.<QjLayoutPayViewBinding>inflateInternal(inflater, R.layout.qj_layout_pay_view, root, attachToRoot, component);
  }

  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the result detached and without parent-derived layout
    // params.
    return ViewDataBinding.<QjLayoutPayViewBinding>inflateInternal(inflater, R.layout.qj_layout_pay_view, null, false, component);
  }

  public static QjLayoutPayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast relies on it
    // returning a QjLayoutPayViewBinding subclass for that layout.
    return (QjLayoutPayViewBinding)bind(component, view, R.layout.qj_layout_pay_view);
  }
}
