/*
 * Binds the video news fragment layout, whose root is an AdRelativeLayoutContainer, to typed
 * fields. inflate builds the tree from qj_fragment_news_video_layout and passes it to bind. bind
 * looks up twelve child ids in order and either builds the binding or throws a
 * NullPointerException naming the first one missing. videoContainer is the root view itself rather
 * than a looked-up child, so it and getRoot() give the same object.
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

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.ideal.element.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class QjFragmentNewsVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final AdRelativeLayoutContainer rootView;

  @NonNull
  public final RelativeLayout newsRecommendsRefresh;

  @NonNull
  public final ImageView newsRecommendsRefreshImage;

  @NonNull
  public final TextView newsRecommendsRefreshTips;

  @NonNull
  public final RelativeLayout newsRecommendsRefreshTipsLlyt;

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

  @NonNull
  public final StatusView statusView;

  /**
   * Same object as rootView. bind sets it by casting the root, not through an id lookup.
   */
  @NonNull
  public final AdRelativeLayoutContainer videoContainer;

  @NonNull
  public final ChildRecyclerView videoRecyclerView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBottom;

  private QjFragmentNewsVideoLayoutBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull RelativeLayout newsRecommendsRefresh,
      @NonNull ImageView newsRecommendsRefreshImage,
      @NonNull TextView newsRecommendsRefreshTips,
      @NonNull RelativeLayout newsRecommendsRefreshTipsLlyt,
      @NonNull RelativeLayout rlInfoStreamLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout srlClassicsCenter,
      @NonNull ImageView srlClassicsIcon,
      @NonNull TextView srlClassicsTitle,
      @NonNull StatusView statusView,
      @NonNull AdRelativeLayoutContainer videoContainer,
      @NonNull ChildRecyclerView videoRecyclerView,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.newsRecommendsRefresh = newsRecommendsRefresh;
    this.newsRecommendsRefreshImage = newsRecommendsRefreshImage;
    this.newsRecommendsRefreshTips = newsRecommendsRefreshTips;
    this.newsRecommendsRefreshTipsLlyt = newsRecommendsRefreshTipsLlyt;
    this.rlInfoStreamLayout = rlInfoStreamLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsIcon = srlClassicsIcon;
    this.srlClassicsTitle = srlClassicsTitle;
    this.statusView = statusView;
    this.videoContainer = videoContainer;
    this.videoRecyclerView = videoRecyclerView;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    // Returns the same AdRelativeLayoutContainer held in videoContainer.
    return rootView;
  }

  @NonNull
  public static QjFragmentNewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentNewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.qj_fragment_news_video_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since parent is not checked first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentNewsVideoLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null leaves id at that view's id. For example, if
    // the four news_recommends_refresh views are found but rl_info_stream_layout is not, the error
    // names rl_info_stream_layout.
    missingId: {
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

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Runs only after the ten lookups above succeed. If the root is not an
      // AdRelativeLayoutContainer, the cast throws a ClassCastException at this point instead of
      // the NullPointerException below.
      AdRelativeLayoutContainer videoContainer = (AdRelativeLayoutContainer) rootView;

      id = R.id.video_recycler_view;
      ChildRecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and videoContainer are the same reference.
      return new QjFragmentNewsVideoLayoutBinding((AdRelativeLayoutContainer) rootView,
          newsRecommendsRefresh, newsRecommendsRefreshImage, newsRecommendsRefreshTips,
          newsRecommendsRefreshTipsLlyt, rlInfoStreamLayout, smartRefreshLayout,
          srlClassicsCenter, srlClassicsIcon, srlClassicsTitle, statusView, videoContainer,
          videoRecyclerView, viewBottom);
    }
    // Reached only through a break. The exception message ends with the resource name of the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
