/*
 * Wraps a chart card layout with a FrameLayout root and exposes eleven child views: a custom chart
 * view, a banner pager with its indicator, a switch text view, a title, a divider and several
 * containers. Callers get an instance from either inflate overload, which inflates the layout and
 * passes the new root to bind. They can also call bind directly on a view that was already
 * inflated. bind resolves the children by id in the same order the fields are declared and returns
 * only when every one is present. The first missing child ends the search and raises an exception
 * carrying that id's resource name. The private constructor sets each final field once.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.main.view.QjFortyFiveChartView;
import com.pridenor.weather.widget.QjSwitchTextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import unnamed.StringDecoder;

public final class QjItemFifteenWeatherChart2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final FrameLayout layoutBottomContainer;

  @NonNull
  public final QjFortyFiveChartView layoutChart;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutWeatherList;

  @NonNull
  public final RelativeLayout llHomeFifteenRoot;

  @NonNull
  public final BannerViewPager pagerRecyclerView;

  @NonNull
  public final FrameLayout relFifteenTop;

  @NonNull
  public final QjSwitchTextView switchView;

  @NonNull
  public final TextView tvModelTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private QjItemFifteenWeatherChart2Binding(@NonNull FrameLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull FrameLayout layoutBottomContainer,
      @NonNull QjFortyFiveChartView layoutChart, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutWeatherList, @NonNull RelativeLayout llHomeFifteenRoot,
      @NonNull BannerViewPager pagerRecyclerView, @NonNull FrameLayout relFifteenTop,
      @NonNull QjSwitchTextView switchView, @NonNull TextView tvModelTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.layoutBottomContainer = layoutBottomContainer;
    this.layoutChart = layoutChart;
    this.layoutContent = layoutContent;
    this.layoutWeatherList = layoutWeatherList;
    this.llHomeFifteenRoot = llHomeFifteenRoot;
    this.pagerRecyclerView = pagerRecyclerView;
    this.relFifteenTop = relFifteenTop;
    this.switchView = switchView;
    this.tvModelTitle = tvModelTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Declared as FrameLayout rather than View, a covariant override of ViewBinding.getRoot, so
   * callers can use FrameLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenWeatherChart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenWeatherChart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card root rather than the parent. The parent
    // still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.qj_item_fifteen_weather_chart2, parent, false);
    // Attaching requires a non-null parent. The one-argument overload passes null together with
    // false, so it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenWeatherChart2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_container;
      FrameLayout layoutBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContainer == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      QjFortyFiveChartView layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutWeatherList;
      LinearLayout layoutWeatherList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherList == null) {
        break missingId;
      }

      id = R.id.ll_home_fifteen_root;
      RelativeLayout llHomeFifteenRoot = ViewBindings.findChildViewById(rootView, id);
      if (llHomeFifteenRoot == null) {
        break missingId;
      }

      // The view at this id must be a BannerViewPager. The generic result of findChildViewById is
      // cast at this assignment, so a different class fails with ClassCastException rather than a
      // null break.
      id = R.id.pager_recyclerView;
      BannerViewPager pagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerRecyclerView == null) {
        break missingId;
      }

      id = R.id.rel_fifteen_top;
      FrameLayout relFifteenTop = ViewBindings.findChildViewById(rootView, id);
      if (relFifteenTop == null) {
        break missingId;
      }

      id = R.id.switch_view;
      QjSwitchTextView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException. That check happens
      // only after all eleven lookups have succeeded.
      return new QjItemFifteenWeatherChart2Binding((FrameLayout) rootView, indicatorView,
          layoutBottomContainer, layoutChart, layoutContent, layoutWeatherList, llHomeFifteenRoot,
          pagerRecyclerView, relFifteenTop, switchView, tvModelTitle, viewDivider);
    }
    // id still holds the value from the failing step. For example, if only the chart view is
    // absent, indicator_view and layout_bottom_container were found first and the message ends
    // with the name for layoutChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
