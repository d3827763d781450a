/*
 * Holds typed references to the views of the video screen's data-bound layout, one final field per
 * view it exposes by id, plus the binding of the bottom-control layout embedded in it. The
 * constructor only stores views a subclass has already found, so each field is set once and never
 * reassigned. Every static inflate or bind overload ends in the library's inflateInternal or bind
 * with the layout id qj_activity_video_layout, and casts the result to this type.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.ideal.element.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class QjActivityVideoLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the layout included inside this screen; its own views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final QjIncludeBottomCtrlLayoutBinding includeCtrlLayout;

  @NonNull
  public final ImageView videoActBack;

  @NonNull
  public final ClassicsHeader videoActClassheader;

  @NonNull
  public final StatusView videoActNetworkErrorview;

  @NonNull
  public final ParentRecyclerView videoActRecyclerview;

  @NonNull
  public final TextView videoActRefresh;

  @NonNull
  public final ImageView videoActRefreshIv;

  @NonNull
  public final SmartRefreshLayout videoActRefreshlayout;

  @NonNull
  public final RelativeLayout videoActRefreshrlyt;

  @NonNull
  public final TextView videoActTitle;

  @NonNull
  public final RelativeLayout videoActTitleRlyt;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * _localFieldCount is how many observable slots the base class tracks;
   * QjActivityVideoLayoutBindingImpl passes 1, for the included binding.
   */
  public QjActivityVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QjIncludeBottomCtrlLayoutBinding includeCtrlLayout, ImageView videoActBack,
      ClassicsHeader videoActClassheader, StatusView videoActNetworkErrorview,
      ParentRecyclerView videoActRecyclerview, TextView videoActRefresh,
      ImageView videoActRefreshIv, SmartRefreshLayout videoActRefreshlayout,
      RelativeLayout videoActRefreshrlyt, TextView videoActTitle, RelativeLayout videoActTitleRlyt,
      LinearLayout weatherPlaceholderLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCtrlLayout = includeCtrlLayout;
    this.videoActBack = videoActBack;
    this.videoActClassheader = videoActClassheader;
    this.videoActNetworkErrorview = videoActNetworkErrorview;
    this.videoActRecyclerview = videoActRecyclerview;
    this.videoActRefresh = videoActRefresh;
    this.videoActRefreshIv = videoActRefreshIv;
    this.videoActRefreshlayout = videoActRefreshlayout;
    this.videoActRefreshrlyt = videoActRefreshrlyt;
    this.videoActTitle = videoActTitle;
    this.videoActTitleRlyt = videoActTitleRlyt;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, which inflates with no parent and attachToRoot
    // false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated root take its layout params from it; attachToRoot decides
    // whether it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_video_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<QjActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_video_layout, null, false, component);
  }

  public static QjActivityVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for view against this layout id and the cast narrows it, so
    // view must be the root of an inflated qj_activity_video_layout.
    return (QjActivityVideoLayoutBinding)bind(component, view, R.layout.qj_activity_video_layout);
  }
}
