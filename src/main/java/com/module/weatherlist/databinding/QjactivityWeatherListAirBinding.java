/*
 * Declares the typed view holder for the air-quality ranking screen, based on the data binding
 * library, along with its static factories. Each inflate overload and each bind overload resolves
 * to one layout resource and uses DataBindingUtil's default component when none is given. The
 * library supplies a concrete subclass, and that subclass passes the twelve views it found to the
 * constructor here. The constructor stores them in final fields. The field set mirrors the
 * temperature screen's holder, but here the two highlight cards are labeled good and bad instead
 * of high and low.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.marquee.MarqueeTextView;
import com.comm.widget.title.CommonTitleLayout;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

/**
 * Abstract, because the data binding library creates the concrete class that finds the views and
 * calls this constructor.
 */
public abstract class QjactivityWeatherListAirBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeTextView badCityname;

  @NonNull
  public final TsFontTextView badQuality;

  @NonNull
  public final TextView badTitle;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final MarqueeTextView goodCityname;

  @NonNull
  public final TsFontTextView goodQuality;

  @NonNull
  public final TextView goodTitle;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView rankExchange;

  @NonNull
  public final RelativeLayout rankingTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout topClt;

  /**
   * The parameter order differs from the temperature screen's binding, with the bad views first
   * and commonTitleLayout fourth. A subclass must pass the arguments in exactly this order.
   */
  public QjactivityWeatherListAirBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarqueeTextView badCityname, TsFontTextView badQuality,
      TextView badTitle, CommonTitleLayout commonTitleLayout, MarqueeTextView goodCityname,
      TsFontTextView goodQuality, TextView goodTitle, TextView rank, ImageView rankExchange,
      RelativeLayout rankingTitle, RecyclerView recyclerview, ConstraintLayout topClt) {
    // The base class records the root view and the count of observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.badCityname = badCityname;
    this.badQuality = badQuality;
    this.badTitle = badTitle;
    this.commonTitleLayout = commonTitleLayout;
    this.goodCityname = goodCityname;
    this.goodQuality = goodQuality;
    this.goodTitle = goodTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerview = recyclerview;
    this.topClt = topClt;
  }

  public static QjactivityWeatherListAirBinding bind(@NonNull View view) {
    // Falls back to the component registered through DataBindingUtil.setDefaultComponent, which
    // may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters and does not receive the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjactivityWeatherListAirBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the library to return this layout's binding class, which makes the cast valid.
    return (QjactivityWeatherListAirBinding)bind(component, view, R.layout.qjactivity_weather_list_air);
  }

  @Deprecated
  @NonNull
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the library and returns its binding. Every
    // inflate overload ends here.
    return (QjactivityWeatherListAirBinding)inflateInternal(inflater, R.layout.qjactivity_weather_list_air, root, attachToRoot, component);
  }

  @NonNull
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is off, so the caller receives a detached root and must add
    // it to a view hierarchy.
    return (QjactivityWeatherListAirBinding)inflateInternal(inflater, R.layout.qjactivity_weather_list_air, null, false, component);
  }
}
