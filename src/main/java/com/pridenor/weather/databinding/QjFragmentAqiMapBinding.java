/*
 * Binds the qj_fragment_aqi_map layout, whose FrameLayout root contains a TextureMapView and three
 * ImageViews. Inflation and binding share one path: inflate creates the view tree and hands it to
 * bind, which resolves the four children in order and either builds a binding holding all of them
 * or throws naming the first id it could not find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjFragmentAqiMapBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextureMapView aqiMapMapView;

    @NonNull
    public final ImageView imageMapSigns;

    @NonNull
    public final ImageView ivAqiMapLocation;

    @NonNull
    public final ImageView ivAqiMapRefresh;

    private QjFragmentAqiMapBinding(@NonNull FrameLayout rootView,
            @NonNull TextureMapView aqiMapMapView, @NonNull ImageView imageMapSigns,
            @NonNull ImageView ivAqiMapLocation, @NonNull ImageView ivAqiMapRefresh) {
        this.rootView = rootView;
        this.aqiMapMapView = aqiMapMapView;
        this.imageMapSigns = imageMapSigns;
        this.ivAqiMapLocation = ivAqiMapLocation;
        this.ivAqiMapRefresh = ivAqiMapRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentAqiMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentAqiMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent while attachment is deferred, so the returned binding
        // wraps the inflated FrameLayout even when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_fragment_aqi_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentAqiMapBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching; findChildViewById searches only the root's
        // descendants, so a child sharing the root's own id would not match.
        missingId: {
            id = R.id.aqi_map_map_view;
            TextureMapView aqiMapMapView = ViewBindings.findChildViewById(rootView, id);
            if (aqiMapMapView != null) {
                id = R.id.image_map_signs;
                ImageView imageMapSigns = ViewBindings.findChildViewById(rootView, id);
                if (imageMapSigns != null) {
                    id = R.id.iv_aqi_map_location;
                    ImageView ivAqiMapLocation = ViewBindings.findChildViewById(rootView, id);
                    if (ivAqiMapLocation != null) {
                        id = R.id.iv_aqi_map_refresh;
                        ImageView ivAqiMapRefresh = ViewBindings.findChildViewById(rootView, id);
                        if (ivAqiMapRefresh != null) {
                            // The root cast expects the layout's top view to be a FrameLayout; any
                            // other type raises ClassCastException here, after all four children
                            // were already found.
                            return new QjFragmentAqiMapBinding((FrameLayout) rootView, aqiMapMapView, imageMapSigns, ivAqiMapLocation, ivAqiMapRefresh);
                        }
                        break missingId;
                    }
                    break missingId;
                }
            }
        }
        // Reached only through a failed lookup; a missing iv_aqi_map_location, for example, leaves
        // id at R.id.iv_aqi_map_location, so the message ends with that view's resource name.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId1));
    }
}
