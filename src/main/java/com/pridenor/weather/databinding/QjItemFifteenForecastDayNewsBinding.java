/*
 * Maps one layout with a LinearLayout root to five typed child views: a condition text, an icon,
 * and three views of the app's own text types, QjFontTextView and QjMarqueeTextView. Callers use
 * inflate, which inflates the layout and delegates to bind, or call bind on an existing root. bind
 * must find all five ids, or it throws an exception naming the first absent one. The binding
 * stores the views as final fields and exposes the root through getRoot.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemFifteenForecastDayNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are assigned only once, in the constructor, and bind never passes null for any of
   * them.
   */
  @NonNull
  public final TextView dayWeatherCondition;

  @NonNull
  public final ImageView dayWeatherIcon;

  @NonNull
  public final QjFontTextView dayWeatherTemper;

  @NonNull
  public final QjFontTextView weatherWeekDayTime;

  @NonNull
  public final QjMarqueeTextView weatherWeekDayTxt;

  private QjItemFifteenForecastDayNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayWeatherCondition, @NonNull ImageView dayWeatherIcon,
      @NonNull QjFontTextView dayWeatherTemper, @NonNull QjFontTextView weatherWeekDayTime,
      @NonNull QjMarqueeTextView weatherWeekDayTxt) {
    this.rootView = rootView;
    this.dayWeatherCondition = dayWeatherCondition;
    this.dayWeatherIcon = dayWeatherIcon;
    this.dayWeatherTemper = dayWeatherTemper;
    this.weatherWeekDayTime = weatherWeekDayTime;
    this.weatherWeekDayTxt = weatherWeekDayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenForecastDayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, leaving the new root detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenForecastDayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater, while attachToRoot stays false; addView does
    // the attaching instead, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.qj_item_fifteen_forecast_day_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenForecastDayNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in field order, and id is overwritten before each one; e.g. if only
    // weather_week_day_time is absent, the three earlier views are found, the break leaves id at
    // that view's id, and weather_week_day_txt is never searched.
    missingId: {
      id = R.id.day_weather_condition;
      TextView dayWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherCondition == null) {
        break missingId;
      }

      id = R.id.day_weather_icon;
      ImageView dayWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherIcon == null) {
        break missingId;
      }

      id = R.id.day_weather_temper;
      // The generic findChildViewById infers QjFontTextView from this assignment, so a view of
      // another class under this id fails with a ClassCastException, not a missing-id error.
      QjFontTextView dayWeatherTemper = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherTemper == null) {
        break missingId;
      }

      id = R.id.weather_week_day_time;
      QjFontTextView weatherWeekDayTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTime == null) {
        break missingId;
      }

      id = R.id.weather_week_day_txt;
      QjMarqueeTextView weatherWeekDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws once all five children have been
      // found.
      return new QjItemFifteenForecastDayNewsBinding((LinearLayout) rootView, dayWeatherCondition,
          dayWeatherIcon, dayWeatherTemper, weatherWeekDayTime, weatherWeekDayTxt);
    }
    // Only a failed lookup reaches here; the message is the StringDecoder result with the missing
    // id's resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
