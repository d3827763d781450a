/*
 * Connects an inflated qj_view_item_home_hour_24 layout to typed references for its divider line
 * and its date, temperature, weather status, wind and wind level text views. Both inflate
 * overloads create the layout root without attaching it, add it to the parent if asked, and pass
 * it to bind. Only bind calls the private constructor. It resolves every child by id in a fixed
 * order and throws on the first one it cannot find, so a holder either has all its views or is
 * never created. The root RelativeLayout is held twice: getRoot returns it through the private
 * field, and the public rootView field holds the same object.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewItemHomeHour24Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TsFontTextView textTemperature;

  @NonNull
  public final MarqueeTextView textWeatherStatus;

  @NonNull
  public final TextView textWind;

  @NonNull
  public final TextView textWindLevel;

  /**
   * Private so that instances exist only after bind has found every view; the first and third
   * arguments are the same root view.
   */
  private QjViewItemHomeHour24Binding(@NonNull RelativeLayout rootLayout, @NonNull View lineView,
      @NonNull RelativeLayout rootView, @NonNull TextView textDate,
      @NonNull TsFontTextView textTemperature, @NonNull MarqueeTextView textWeatherStatus,
      @NonNull TextView textWind, @NonNull TextView textWindLevel) {
    this.rootLayout = rootLayout;
    this.lineView = lineView;
    this.rootView = rootView;
    this.textDate = textDate;
    this.textTemperature = textTemperature;
    this.textWeatherStatus = textWeatherStatus;
    this.textWind = textWind;
    this.textWindLevel = textWindLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QjViewItemHomeHour24Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into layout parameters,
    // since there is no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemHomeHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout parameters, but attach stays false because
    // LayoutInflater would then return the parent instead of the layout root, and bind needs the
    // root itself.
    View root = inflater.inflate(R.layout.qj_view_item_home_hour_24, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemHomeHour24Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // If text_wind is missing, text_wind_level is never checked and the error names text_wind.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, and only after
      // line_view has been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TsFontTextView textTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      id = R.id.text_weather_status;
      MarqueeTextView textWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherStatus == null) {
        break missingId;
      }

      id = R.id.text_wind;
      TextView textWind = ViewBindings.findChildViewById(rootView, id);
      if (textWind == null) {
        break missingId;
      }

      id = R.id.text_wind_level;
      TextView textWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textWindLevel == null) {
        break missingId;
      }

      return new QjViewItemHomeHour24Binding((RelativeLayout) rootView, lineView, rootLayout,
          textDate, textTemperature, textWeatherStatus, textWind, textWindLevel);
    }
    // getResourceName turns the numeric id back into its full resource name, so the thrown message
    // identifies the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
