/*
 * Wraps the qj_aqi_infowindow_view layout, a LinearLayout root with two TextViews for a station's
 * location and name, in typed fields. Inflating and binding follow one path: inflate builds the
 * tree, optionally adds it to a parent, then calls bind. bind fails fast with an exception naming
 * the first child id it cannot find. Fields are final and public, so callers set text directly on
 * them.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjAqiInfowindowViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAqiStationLocation;

    @NonNull
    public final TextView tvAqiStationName;

    private QjAqiInfowindowViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAqiStationLocation, @NonNull TextView tvAqiStationName) {
        this.rootView = rootView;
        this.tvAqiStationLocation = tvAqiStationLocation;
        this.tvAqiStationName = tvAqiStationName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjAqiInfowindowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjAqiInfowindowViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the parent's layout params on the root while letting this
        // method control whether and when it is added.
        View root = inflater.inflate(R.layout.qj_aqi_infowindow_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjAqiInfowindowViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Location is looked up before name, so a layout missing both reports
        // tv_aqi_station_location.
        missingId: {
            id = R.id.tv_aqi_station_location;
            TextView tvAqiStationLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvAqiStationLocation == null) {
                break missingId;
            }

            id = R.id.tv_aqi_station_name;
            TextView tvAqiStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvAqiStationName == null) {
                break missingId;
            }

            // The cast succeeds only when the root is a LinearLayout; any other root type throws
            // ClassCastException here, not the missing-id exception.
            return new QjAqiInfowindowViewBinding((LinearLayout) rootView, tvAqiStationLocation,
                    tvAqiStationName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
