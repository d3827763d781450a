/*
 * Exposes the views of the qj_fortyfive_holder_item_weather_detail layout as typed final fields,
 * so callers reach each child without repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by id in a fixed order. It stops at
 * the first one that is absent and throws a NullPointerException naming that id's resource;
 * otherwise it hands every view to the private constructor. The root plays two parts: getRoot
 * returns it, and it is also exposed as fortyFiveDaysRoot.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemWeatherDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as fortyFiveDaysRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout fortyFiveDaysDetail;

  @NonNull
  public final LinearLayout fortyFiveDaysRoot;

  @NonNull
  public final ImageView imageIconWeather;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final TextView textDirectionWind;

  /**
   * bind casts the view found under this id to RadiusTextView, so a view of another type with this
   * id makes bind throw ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final RadiusTextView textGoToDetail;

  @NonNull
  public final TextView textPressureUnit;

  @NonNull
  public final TextView textTemperature;

  @NonNull
  public final TextView textTopHumidity;

  @NonNull
  public final TextView textTopPressure;

  @NonNull
  public final TextView textTopWindLevel;

  @NonNull
  public final TextView textWeatherDesc;

  @NonNull
  public final LinearLayout txtPressureView;

  /**
   * Private, so instances come only from bind, which has already checked that every child is
   * present.
   */
  private QjFortyfiveHolderItemWeatherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout fortyFiveDaysDetail, @NonNull LinearLayout fortyFiveDaysRoot,
      @NonNull ImageView imageIconWeather, @NonNull LinearLayout layoutMiddle,
      @NonNull TextView textDirectionWind, @NonNull RadiusTextView textGoToDetail,
      @NonNull TextView textPressureUnit, @NonNull TextView textTemperature,
      @NonNull TextView textTopHumidity, @NonNull TextView textTopPressure,
      @NonNull TextView textTopWindLevel, @NonNull TextView textWeatherDesc,
      @NonNull LinearLayout txtPressureView) {
    this.rootView = rootView;
    this.fortyFiveDaysDetail = fortyFiveDaysDetail;
    this.fortyFiveDaysRoot = fortyFiveDaysRoot;
    this.imageIconWeather = imageIconWeather;
    this.layoutMiddle = layoutMiddle;
    this.textDirectionWind = textDirectionWind;
    this.textGoToDetail = textGoToDetail;
    this.textPressureUnit = textPressureUnit;
    this.textTemperature = textTemperature;
    this.textTopHumidity = textTopHumidity;
    this.textTopPressure = textTopPressure;
    this.textTopWindLevel = textTopWindLevel;
    this.textWeatherDesc = textWeatherDesc;
    this.txtPressureView = txtPressureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveHolderItemWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveHolderItemWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // parameters, and attaching is done separately below, so the value handed to bind is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_weather_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The view is added before bind
      // runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveHolderItemWeatherDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any failed lookup, the code breaks out of this labeled block to the throw below, with id
    // still holding the failing id; the block ends normally only through the return.
    missingId: {
      id = R.id.forty_five_days_detail;
      // A null result means no view with this id was found under rootView. Because lookups run in
      // this order, when several views are missing only the first one is reported.
      ConstraintLayout fortyFiveDaysDetail = ViewBindings.findChildViewById(rootView, id);
      if (fortyFiveDaysDetail == null) {
        break missingId;
      }

      // No lookup is made here: fortyFiveDaysRoot is the root itself, so a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout fortyFiveDaysRoot = (LinearLayout) rootView;

      id = R.id.image_icon_weather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWeather == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.text_direction_wind;
      TextView textDirectionWind = ViewBindings.findChildViewById(rootView, id);
      if (textDirectionWind == null) {
        break missingId;
      }

      id = R.id.text_go_to_detail;
      RadiusTextView textGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (textGoToDetail == null) {
        break missingId;
      }

      id = R.id.text_pressure_unit;
      TextView textPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPressureUnit == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TextView textTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      id = R.id.text_top_humidity;
      TextView textTopHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidity == null) {
        break missingId;
      }

      id = R.id.text_top_pressure;
      TextView textTopPressure = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressure == null) {
        break missingId;
      }

      id = R.id.text_top_wind_level;
      TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLevel == null) {
        break missingId;
      }

      id = R.id.text_weather_desc;
      TextView textWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherDesc == null) {
        break missingId;
      }

      // This is the twelfth and last lookup; reaching the return means all twelve children were
      // found.
      id = R.id.txtPressure_view;
      LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object already held in
      // fortyFiveDaysRoot.
      return new QjFortyfiveHolderItemWeatherDetailBinding((LinearLayout) rootView,
          fortyFiveDaysDetail, fortyFiveDaysRoot, imageIconWeather, layoutMiddle, textDirectionWind,
          textGoToDetail, textPressureUnit, textTemperature, textTopHumidity, textTopPressure,
          textTopWindLevel, textWeatherDesc, txtPressureView);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name; for example, if text_temperature is absent but the earlier lookups succeeded, the name
    // ends in id/text_temperature.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the StringDecoder.decode result followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(
            new byte[]{},
            new byte[]{})
        .concat(missingId));
  }
}
