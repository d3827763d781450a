/*
 * Wraps an inflated item_weather_index_tab layout whose root is itself a TextView, so no child
 * lookup happens. The inflate overloads pass the inflated view to bind, which stores that one
 * TextView as both rootView and btnTab.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class ItemWeatherIndexTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView btnTab;

    private ItemWeatherIndexTabBinding(@NonNull TextView rootView, @NonNull TextView btnTab) {
        this.rootView = rootView;
        this.btnTab = btnTab;
    }

    @NonNull
    public static ItemWeatherIndexTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemWeatherIndexTabBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only provides layout params, because attachToRoot is false. Attaching depends
        // on z below.
        View inflate = layoutInflater.inflate(R.layout.item_weather_index_tab, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemWeatherIndexTabBinding bind(@NonNull View view) {
        // bind has no id to search for, so its only check is for a null view.
        if (view != null) {
            // Throws ClassCastException if the layout root is not a TextView.
            TextView textView = (TextView) view;
            return new ItemWeatherIndexTabBinding(textView, textView);
        }
        // No resource name is appended, because no lookup was made.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
