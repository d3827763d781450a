/*
 * Holds the three image views of a small weather-list layout, for air quality, high temperature
 * and low temperature, together with its root. Inflating leads to bind, which finds each view by
 * id in turn. It returns the holder only if all three exist, and otherwise throws an exception
 * whose message ends with the resource name of the missing id.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjWeatherlistViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airQuality;

  @NonNull
  public final ImageView highTemp;

  @NonNull
  public final ImageView lowTemp;

  /**
   * Private. Callers obtain an instance through inflate or bind, which have checked every view.
   */
  private QjWeatherlistViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airQuality, @NonNull ImageView highTemp, @NonNull ImageView lowTemp) {
    this.rootView = rootView;
    this.airQuality = airQuality;
    this.highTemp = highTemp;
    this.lowTemp = lowTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent used only for layout parameters. Attaching follows
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.qj_weatherlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherlistViewBinding bind(@NonNull View rootView) {
    int id;
    // The check stops at the first missing view. id keeps that view's id for the message below.
    // For example, if air_quality is found but high_temp is not, the exception names high_temp.
    missingId: {
      id = R.id.air_quality;
      ImageView airQuality = ViewBindings.findChildViewById(rootView, id);
      if (airQuality == null) {
        break missingId;
      }

      id = R.id.high_temp;
      ImageView highTemp = ViewBindings.findChildViewById(rootView, id);
      if (highTemp == null) {
        break missingId;
      }

      id = R.id.low_temp;
      ImageView lowTemp = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws a ClassCastException.
      return new QjWeatherlistViewBinding((ConstraintLayout) rootView, airQuality, highTemp,
          lowTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
