/*
 * Binds the views of the qj_news_fragment layout, whose root is an AdFrameLayoutContainer, to
 * typed fields so callers avoid repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up every child by id and only then builds an instance through
 * the private constructor, so a binding exists only once all children have been found. A missing
 * child makes bind throw a NullPointerException that names that id.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.ideal.element.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class QjNewsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as layoutContainer, since bind
   * passes the root for both.
   */
  @NonNull
  private final AdFrameLayoutContainer rootView;

  @NonNull
  public final StatusView commLoadingStatusview;

  /**
   * Not looked up by id: bind casts the root to this type, so this field always refers to the root
   * view itself.
   */
  @NonNull
  public final AdFrameLayoutContainer layoutContainer;

  @NonNull
  public final RelativeLayout newsRecommendsRefresh;

  @NonNull
  public final ImageView newsRecommendsRefreshImage;

  @NonNull
  public final TextView newsRecommendsRefreshTips;

  @NonNull
  public final RelativeLayout newsRecommendsRefreshTipsLlyt;

  @NonNull
  public final ChildRecyclerView newsRecyclerview;

  @NonNull
  public final RelativeLayout rlInfoStreamLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsIcon;

  @NonNull
  public final TextView srlClassicsTitle;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private QjNewsFragmentBinding(@NonNull AdFrameLayoutContainer rootView,
      @NonNull StatusView commLoadingStatusview, @NonNull AdFrameLayoutContainer layoutContainer,
      @NonNull RelativeLayout newsRecommendsRefresh,
      @NonNull ImageView newsRecommendsRefreshImage, @NonNull TextView newsRecommendsRefreshTips,
      @NonNull RelativeLayout newsRecommendsRefreshTipsLlyt,
      @NonNull ChildRecyclerView newsRecyclerview, @NonNull RelativeLayout rlInfoStreamLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout srlClassicsCenter,
      @NonNull ImageView srlClassicsIcon, @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.commLoadingStatusview = commLoadingStatusview;
    this.layoutContainer = layoutContainer;
    this.newsRecommendsRefresh = newsRecommendsRefresh;
    this.newsRecommendsRefreshImage = newsRecommendsRefreshImage;
    this.newsRecommendsRefreshTips = newsRecommendsRefreshTips;
    this.newsRecommendsRefreshTipsLlyt = newsRecommendsRefreshTipsLlyt;
    this.newsRecyclerview = newsRecyclerview;
    this.rlInfoStreamLayout = rlInfoStreamLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsIcon = srlClassicsIcon;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public AdFrameLayoutContainer getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static QjNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below, so parent
    // only supplies layout params during inflation; bind then works on the inflated root in both
    // cases.
    View root = inflater.inflate(R.layout.qj_news_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNewsFragmentBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the child that was not found.
    int id;
    // The labelled block lets each failed lookup leave with a single break; the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.comm_loading_statusview;
      // Lookups run in a fixed order, so if a layout lacks several of these ids, the first one in
      // this order is the one reported.
      StatusView commLoadingStatusview = ViewBindings.findChildViewById(rootView, id);
      if (commLoadingStatusview == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of another type throws ClassCastException here, after
      // the status view check has passed.
      AdFrameLayoutContainer layoutContainer = (AdFrameLayoutContainer) rootView;

      id = R.id.news_recommends_refresh;
      RelativeLayout newsRecommendsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefresh == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_image;
      ImageView newsRecommendsRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshImage == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips;
      TextView newsRecommendsRefreshTips = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshTips == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips_llyt;
      RelativeLayout newsRecommendsRefreshTipsLlyt = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshTipsLlyt == null) {
        break missingId;
      }

      id = R.id.news_recyclerview;
      ChildRecyclerView newsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerview == null) {
        break missingId;
      }

      id = R.id.rl_info_stream_layout;
      RelativeLayout rlInfoStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoStreamLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      RelativeLayout srlClassicsCenter = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_icon;
      ImageView srlClassicsIcon = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsIcon == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups above returned a view.
      return new QjNewsFragmentBinding((AdFrameLayoutContainer) rootView, commLoadingStatusview,
          layoutContainer, newsRecommendsRefresh, newsRecommendsRefreshImage,
          newsRecommendsRefreshTips, newsRecommendsRefreshTipsLlyt, newsRecyclerview,
          rlInfoStreamLayout, smartRefreshLayout, srlClassicsCenter, srlClassicsIcon,
          srlClassicsTitle);
    }
    // getResourceName turns the numeric id into its full name, so an id for news_recyclerview
    // resolves to a name ending in id/news_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a decoded prefix and thrown, so a layout that does not match this
    // class fails when bind runs rather than later on a null field.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
