/*
 * Declares the typed view holder for the temperature ranking screen, built on the data binding
 * library, and the static factories that create it. The inflate overloads and the bind overloads
 * all lead to one layout resource, with DataBindingUtil's default component filled in when the
 * caller gives none. The library returns a concrete subclass, whose constructor receives the
 * twelve views already found in the layout and stores them here. The fields are final, so the same
 * view objects serve for the whole life of the binding.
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
 * Abstract because the data binding library creates the concrete subclass, which maps the inflated
 * views and supplies them to the constructor below.
 */
public abstract class QjActivityWeatherListTempBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final MarqueeTextView highCityname;

  @NonNull
  public final TsFontTextView highTemp;

  @NonNull
  public final TextView highTitle;

  @NonNull
  public final MarqueeTextView lowCityname;

  @NonNull
  public final TsFontTextView lowTemp;

  @NonNull
  public final TextView lowTitle;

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

  public QjActivityWeatherListTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout commonTitleLayout, MarqueeTextView highCityname, TsFontTextView highTemp,
      TextView highTitle, MarqueeTextView lowCityname, TsFontTextView lowTemp, TextView lowTitle,
      TextView rank, ImageView rankExchange, RelativeLayout rankingTitle, RecyclerView recyclerview,
      ConstraintLayout topClt) {
    // The base class receives the root view and the count of observable fields it must track. The
    // subclass passes zero for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.highCityname = highCityname;
    this.highTemp = highTemp;
    this.highTitle = highTitle;
    this.lowCityname = lowCityname;
    this.lowTemp = lowTemp;
    this.lowTitle = lowTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerview = recyclerview;
    this.topClt = topClt;
  }

  /**
   * Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if none
   * was ever set. The view must be the root of this layout, not an unrelated view, so that the
   * library can match it.
   */
  public static QjActivityWeatherListTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityWeatherListTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the library's bind with this layout's id. The cast holds because the library
    // picks the subclass that belongs to this layout.
    return (QjActivityWeatherListTempBinding)bind(component, view, R.layout.qj_activity_weather_list_temp);
  }

  @Deprecated
  @NonNull
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout with the library and
    // returns its binding, which is cast to this type.
    return (QjActivityWeatherListTempBinding)inflateInternal(inflater, R.layout.qj_activity_weather_list_temp, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root element get no parent from which to
    // build layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return (QjActivityWeatherListTempBinding)inflateInternal(inflater, R.layout.qj_activity_weather_list_temp, null, false, component);
  }
}
