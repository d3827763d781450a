/*
 * Binds an inflated item layout rooted at a FrameLayout and exposes fifteen children. They include
 * a chart view, a RecyclerView, a switch text view, three RelativeLayout containers, three
 * FrameLayout containers besides the root, a LinearLayout, three text labels and two image views.
 * Every instance comes from bind, either directly or through one of the inflate overloads. Bind
 * resolves the children in a fixed sequence and calls the private constructor only when none is
 * missing. A layout edit that removes or renames any of these ids therefore breaks binding at
 * once, with the first missing id named in the error.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.main.view.QjFortyFiveChartView;
import com.pridenor.weather.widget.QjSwitchTextView;

import unnamed.StringDecoder;

public final class QjItemHome45dayWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QjFortyFiveChartView layoutChart;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutWeatherList;

  /**
   * A child RelativeLayout found by id, not the binding's root; the root is reachable only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout llHomeFifteenRoot;

  /**
   * The binding only finds this list. No adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout relFifteenTop;

  @NonNull
  public final QjSwitchTextView switchView;

  @NonNull
  public final RelativeLayout tv24hourMoreRlyt;

  @NonNull
  public final TextView tv24hourVoice;

  @NonNull
  public final RelativeLayout tv24hourVoiceRlyt;

  @NonNull
  public final ImageView tv24hourVoiceTips;

  @NonNull
  public final TextView tv24hoursMore;

  @NonNull
  public final ImageView tv24hoursMoreTips;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final FrameLayout videoAdRlyt;

  /**
   * Stores the sixteen views in bind's lookup order without checks, since bind has already ruled
   * out nulls. Being private, it is reachable only through bind.
   */
  private QjItemHome45dayWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull QjFortyFiveChartView layoutChart, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutWeatherList, @NonNull RelativeLayout llHomeFifteenRoot,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout relFifteenTop,
      @NonNull QjSwitchTextView switchView, @NonNull RelativeLayout tv24hourMoreRlyt,
      @NonNull TextView tv24hourVoice, @NonNull RelativeLayout tv24hourVoiceRlyt,
      @NonNull ImageView tv24hourVoiceTips, @NonNull TextView tv24hoursMore,
      @NonNull ImageView tv24hoursMoreTips, @NonNull TextView tvModelTitle,
      @NonNull FrameLayout videoAdRlyt) {
    this.rootView = rootView;
    this.layoutChart = layoutChart;
    this.layoutContent = layoutContent;
    this.layoutWeatherList = layoutWeatherList;
    this.llHomeFifteenRoot = llHomeFifteenRoot;
    this.recyclerView = recyclerView;
    this.relFifteenTop = relFifteenTop;
    this.switchView = switchView;
    this.tv24hourMoreRlyt = tv24hourMoreRlyt;
    this.tv24hourVoice = tv24hourVoice;
    this.tv24hourVoiceRlyt = tv24hourVoiceRlyt;
    this.tv24hourVoiceTips = tv24hourVoiceTips;
    this.tv24hoursMore = tv24hoursMore;
    this.tv24hoursMoreTips = tv24hoursMoreTips;
    this.tvModelTitle = tvModelTitle;
    this.videoAdRlyt = videoAdRlyt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome45dayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome45dayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens by hand just below. This
    // keeps the choice with the caller, who must pass a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.qj_item_home_45day_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome45dayWeatherBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order. The first absent id wins, and later ids are not checked once
      // one fails.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_24hour_more_rlyt;
      RelativeLayout tv24hourMoreRlyt = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourMoreRlyt == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice;
      TextView tv24hourVoice = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourVoice == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice_rlyt;
      RelativeLayout tv24hourVoiceRlyt = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourVoiceRlyt == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice_tips;
      ImageView tv24hourVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourVoiceTips == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more;
      TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMore == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more_tips;
      ImageView tv24hoursMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMoreTips == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.video_ad_rlyt;
      FrameLayout videoAdRlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoAdRlyt == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new QjItemHome45dayWeatherBinding((FrameLayout) rootView, layoutChart, layoutContent,
          layoutWeatherList, llHomeFifteenRoot, recyclerView, relFifteenTop, switchView,
          tv24hourMoreRlyt, tv24hourVoice, tv24hourVoiceRlyt, tv24hourVoiceTips, tv24hoursMore,
          tv24hoursMoreTips, tvModelTitle, videoAdRlyt);
    }
    // id still names the child that failed. Its resource name is appended to the decoded prefix,
    // and the result becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
