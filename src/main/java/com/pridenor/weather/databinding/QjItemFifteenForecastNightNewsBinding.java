/*
 * Inflates or wraps one list-item layout and exposes its three child views, a condition label, an
 * icon and a font-styled temperature label, as final fields so callers reach them without repeated
 * id lookups. Both inflate overloads end in bind. bind resolves each child by id in a fixed order
 * and builds an instance only when all three are found, otherwise it throws with the first absent
 * id's resource name. An instance holds nothing but these view references.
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
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemFifteenForecastNightNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nightWeatherCondition;

  @NonNull
  public final ImageView nightWeatherIcon;

  @NonNull
  public final QjFontTextView nightWeatherTemper;

  private QjItemFifteenForecastNightNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nightWeatherCondition, @NonNull ImageView nightWeatherIcon,
      @NonNull QjFontTextView nightWeatherTemper) {
    this.rootView = rootView;
    this.nightWeatherCondition = nightWeatherCondition;
    this.nightWeatherIcon = nightWeatherIcon;
    this.nightWeatherTemper = nightWeatherTemper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenForecastNightNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenForecastNightNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it generate the root's layout params, while attachToRoot stays false
    // so inflate returns the item root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.qj_item_fifteen_forecast_night_news, parent, false);
    // A true flag with a null parent reaches addView on null, so attaching requires a real parent;
    // the one-argument overload passes null with false and never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenForecastNightNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.night_weather_condition;
      TextView nightWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherCondition == null) {
        break missingId;
      }

      id = R.id.night_weather_icon;
      ImageView nightWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherIcon == null) {
        break missingId;
      }

      id = R.id.night_weather_temper;
      QjFontTextView nightWeatherTemper = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherTemper == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException here instead of the NullPointerException below.
      return new QjItemFifteenForecastNightNewsBinding((LinearLayout) rootView,
          nightWeatherCondition, nightWeatherIcon, nightWeatherTemper);
    }
    // The first null lookup stops the search, so id holds that view's id. For example, if the icon
    // is absent, the condition label was already found and the message ends with the resource name
    // for night_weather_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
