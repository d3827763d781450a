/*
 * Exposes the seven views of one LinearLayout-rooted layout as typed fields: a condition text, an
 * icon, a temperature, wind direction and wind level views, and two views named for wind and AQI.
 * inflate inflates the layout and calls bind, and bind looks up all seven children in order,
 * building the binding only when every lookup returns a view. At the first absent id, bind skips
 * the rest and throws with that id's resource name. Several fields use the app's own view classes,
 * so the layout must declare matching types under these ids.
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
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjItemFifteenForecastNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nightWeatherCondition;

  @NonNull
  public final ImageView nightWeatherIcon;

  @NonNull
  public final QjFontTextView nightWeatherTemper;

  /**
   * rlWeatherWindAqiLayout is declared and looked up as a TextView, so only TextView members are
   * available through it.
   */
  @NonNull
  public final TextView rlWeatherWindAqiLayout;

  /**
   * Typed as QjRadiusTextView; bind assigns whatever view has tv_weather_wind_aqi to this type, so
   * a mismatch shows up as a ClassCastException.
   */
  @NonNull
  public final QjRadiusTextView tvWeatherWindAqi;

  @NonNull
  public final QjMarqueeTextView weatherWindDirection;

  @NonNull
  public final QjFontTextView weatherWindLevel;

  /**
   * Private; every argument comes from a successful lookup in bind, so none is null.
   */
  private QjItemFifteenForecastNightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nightWeatherCondition, @NonNull ImageView nightWeatherIcon,
      @NonNull QjFontTextView nightWeatherTemper, @NonNull TextView rlWeatherWindAqiLayout,
      @NonNull QjRadiusTextView tvWeatherWindAqi, @NonNull QjMarqueeTextView weatherWindDirection,
      @NonNull QjFontTextView weatherWindLevel) {
    this.rootView = rootView;
    this.nightWeatherCondition = nightWeatherCondition;
    this.nightWeatherIcon = nightWeatherIcon;
    this.nightWeatherTemper = nightWeatherTemper;
    this.rlWeatherWindAqiLayout = rlWeatherWindAqiLayout;
    this.tvWeatherWindAqi = tvWeatherWindAqi;
    this.weatherWindDirection = weatherWindDirection;
    this.weatherWindLevel = weatherWindLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenForecastNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenForecastNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view because attachToRoot is false; the addView below does
    // that and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_fifteen_forecast_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenForecastNightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id, searches for it, and breaks on null, so the error names exactly the first
    // absent view. For example, with rl_weather_wind_aqi_layout absent, the first three views are
    // found, id holds that id, and the wind AQI, direction and level lookups are skipped.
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

      id = R.id.rl_weather_wind_aqi_layout;
      // findChildViewById returns a child view with this id and the result is assigned as a
      // TextView, so this position needs a TextView or a subclass.
      TextView rlWeatherWindAqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlWeatherWindAqiLayout == null) {
        break missingId;
      }

      id = R.id.tv_weather_wind_aqi;
      QjRadiusTextView tvWeatherWindAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherWindAqi == null) {
        break missingId;
      }

      id = R.id.weather_wind_direction;
      QjMarqueeTextView weatherWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (weatherWindDirection == null) {
        break missingId;
      }

      id = R.id.weather_wind_level;
      QjFontTextView weatherWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (weatherWindLevel == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root fails here with a ClassCastException after
      // all seven lookups succeed.
      return new QjItemFifteenForecastNightBinding((LinearLayout) rootView, nightWeatherCondition,
          nightWeatherIcon, nightWeatherTemper, rlWeatherWindAqiLayout, tvWeatherWindAqi,
          weatherWindDirection, weatherWindLevel);
    }
    // Turns the failing id into its full resource name and appends it to the StringDecoder result
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
