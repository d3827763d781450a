/*
 * Binds the hot-news fragment layout, whose root is a FrameLayout, to typed fields. inflate builds
 * the tree from qj_fragment_news_hot_layout and hands it to bind. bind checks twelve child ids in
 * a fixed order and stops at the first one missing, reporting it by resource name in a
 * NullPointerException. relRootNews is never looked up: it is the root view itself, so it and
 * getRoot() return the same object.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.ideal.element.R;
import com.module.weathernews.widget.tablayout2.SmartTabLayout2;
import com.comm.widget.viewpager2.CustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class QjFragmentNewsHotLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatusView commLoadingStatusview;

  @NonNull
  public final SmartRefreshLayout fragmentHotnewsSmartlayout;

  @NonNull
  public final RelativeLayout lineContainar;

  @NonNull
  public final ImageView moreTbIv;

  /**
   * Same object as rootView. bind takes it by casting the root, not through an id lookup.
   */
  @NonNull
  public final FrameLayout relRootNews;

  /**
   * Typed as plain View, like topBgView, viewShadow and weatherNewsEmpty, so callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View shapeView;

  @NonNull
  public final LinearLayout tabMoreRl;

  @NonNull
  public final View topBgView;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View weatherNewsEmpty;

  @NonNull
  public final RelativeLayout weatherNewsTabRlyt;

  @NonNull
  public final SmartTabLayout2 weatherNewsTablayout;

  @NonNull
  public final CustomerViewPager2 weatherNewsViewpager;

  private QjFragmentNewsHotLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StatusView commLoadingStatusview,
      @NonNull SmartRefreshLayout fragmentHotnewsSmartlayout,
      @NonNull RelativeLayout lineContainar, @NonNull ImageView moreTbIv,
      @NonNull FrameLayout relRootNews, @NonNull View shapeView, @NonNull LinearLayout tabMoreRl,
      @NonNull View topBgView, @NonNull View viewShadow, @NonNull View weatherNewsEmpty,
      @NonNull RelativeLayout weatherNewsTabRlyt, @NonNull SmartTabLayout2 weatherNewsTablayout,
      @NonNull CustomerViewPager2 weatherNewsViewpager) {
    this.rootView = rootView;
    this.commLoadingStatusview = commLoadingStatusview;
    this.fragmentHotnewsSmartlayout = fragmentHotnewsSmartlayout;
    this.lineContainar = lineContainar;
    this.moreTbIv = moreTbIv;
    this.relRootNews = relRootNews;
    this.shapeView = shapeView;
    this.tabMoreRl = tabMoreRl;
    this.topBgView = topBgView;
    this.viewShadow = viewShadow;
    this.weatherNewsEmpty = weatherNewsEmpty;
    this.weatherNewsTabRlyt = weatherNewsTabRlyt;
    this.weatherNewsTablayout = weatherNewsTablayout;
    this.weatherNewsViewpager = weatherNewsViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that relRootNews holds.
    return rootView;
  }

  @NonNull
  public static QjFragmentNewsHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentNewsHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The view is added to parent
    // below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.qj_fragment_news_hot_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since nothing checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentNewsHotLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow the field order, skipping relRootNews. A missing more_tb_iv, for example,
    // breaks out after the first three views were found, with id left at R.id.more_tb_iv.
    missingId: {
      id = R.id.comm_loading_statusview;
      StatusView commLoadingStatusview = ViewBindings.findChildViewById(rootView, id);
      if (commLoadingStatusview == null) {
        break missingId;
      }

      id = R.id.fragment_hotnews_smartlayout;
      SmartRefreshLayout fragmentHotnewsSmartlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHotnewsSmartlayout == null) {
        break missingId;
      }

      id = R.id.line_containar;
      RelativeLayout lineContainar = ViewBindings.findChildViewById(rootView, id);
      if (lineContainar == null) {
        break missingId;
      }

      id = R.id.more_tb_iv;
      ImageView moreTbIv = ViewBindings.findChildViewById(rootView, id);
      if (moreTbIv == null) {
        break missingId;
      }

      // No lookup or null check here. If the root is not a FrameLayout, the cast throws a
      // ClassCastException before the remaining ids are checked.
      FrameLayout relRootNews = (FrameLayout) rootView;

      id = R.id.shape_view;
      View shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tab_more_rl;
      LinearLayout tabMoreRl = ViewBindings.findChildViewById(rootView, id);
      if (tabMoreRl == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.weather_news_empty;
      View weatherNewsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsEmpty == null) {
        break missingId;
      }

      id = R.id.weather_news_tab_rlyt;
      RelativeLayout weatherNewsTabRlyt = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsTabRlyt == null) {
        break missingId;
      }

      id = R.id.weather_news_tablayout;
      SmartTabLayout2 weatherNewsTablayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsTablayout == null) {
        break missingId;
      }

      id = R.id.weather_news_viewpager;
      CustomerViewPager2 weatherNewsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsViewpager == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and relRootNews end up as the
      // same reference.
      return new QjFragmentNewsHotLayoutBinding((FrameLayout) rootView, commLoadingStatusview,
          fragmentHotnewsSmartlayout, lineContainar, moreTbIv, relRootNews, shapeView, tabMoreRl,
          topBgView, viewShadow, weatherNewsEmpty, weatherNewsTabRlyt, weatherNewsTablayout,
          weatherNewsViewpager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
