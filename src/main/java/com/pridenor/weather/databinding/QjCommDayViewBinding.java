/*
 * Wraps the qj_comm_day_view layout, a RelativeLayout root showing one day's summary, in typed
 * public fields. It holds three TextViews, an ImageView and a QjFontTextView for the temperature.
 * inflate builds the tree, optionally adds it to a parent and calls bind. bind resolves all five
 * children by id in a fixed order and throws on the first one missing. The instance is immutable
 * once built.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjCommDayViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView weatherWeatherToday;

    @NonNull
    public final TextView weatherWeatherTodayAirquality;

    @NonNull
    public final TextView weatherWeatherTodayDesc;

    @NonNull
    public final ImageView weatherWeatherTodayIcon;

    @NonNull
    public final QjFontTextView weatherWeatherTodayTemperature;

    private QjCommDayViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView weatherWeatherToday, @NonNull TextView weatherWeatherTodayAirquality,
            @NonNull TextView weatherWeatherTodayDesc, @NonNull ImageView weatherWeatherTodayIcon,
            @NonNull QjFontTextView weatherWeatherTodayTemperature) {
        this.rootView = rootView;
        this.weatherWeatherToday = weatherWeatherToday;
        this.weatherWeatherTodayAirquality = weatherWeatherTodayAirquality;
        this.weatherWeatherTodayDesc = weatherWeatherTodayDesc;
        this.weatherWeatherTodayIcon = weatherWeatherTodayIcon;
        this.weatherWeatherTodayTemperature = weatherWeatherTodayTemperature;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjCommDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjCommDayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is this layout's root, and the parent only shapes
        // its layout params.
        View root = inflater.inflate(R.layout.qj_comm_day_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjCommDayViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Lookups follow this order: weather_weather_today, then _airquality, _desc, _icon and
        // _temperature. id holds the current one so the exception can name it.
        missingId: {
            id = R.id.weather_weather_today;
            TextView weatherWeatherToday = ViewBindings.findChildViewById(rootView, id);
            if (weatherWeatherToday == null) {
                break missingId;
            }

            id = R.id.weather_weather_today_airquality;
            TextView weatherWeatherTodayAirquality = ViewBindings.findChildViewById(rootView, id);
            if (weatherWeatherTodayAirquality == null) {
                break missingId;
            }

            id = R.id.weather_weather_today_desc;
            TextView weatherWeatherTodayDesc = ViewBindings.findChildViewById(rootView, id);
            if (weatherWeatherTodayDesc == null) {
                break missingId;
            }

            id = R.id.weather_weather_today_icon;
            ImageView weatherWeatherTodayIcon = ViewBindings.findChildViewById(rootView, id);
            if (weatherWeatherTodayIcon == null) {
                break missingId;
            }

            id = R.id.weather_weather_today_temperature;
            // findChildViewById is generic and returns whatever type the assignment needs. A view
            // with this id that is not a QjFontTextView therefore throws ClassCastException here,
            // not the missing-id exception.
            QjFontTextView weatherWeatherTodayTemperature = ViewBindings.findChildViewById(rootView, id);
            if (weatherWeatherTodayTemperature == null) {
                break missingId;
            }

            // Reached only after all five lookups return non-null; the root cast fails for any
            // root that is not a RelativeLayout.
            return new QjCommDayViewBinding((RelativeLayout) rootView, weatherWeatherToday,
                    weatherWeatherTodayAirquality, weatherWeatherTodayDesc, weatherWeatherTodayIcon,
                    weatherWeatherTodayTemperature);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the first child id that was not found.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
