/*
 * Wraps an inflated item_home_air_quality layout, a RelativeLayout root with three TextViews and
 * one TsFontTextView, and exposes them as final fields. Both inflate overloads finish in bind.
 * bind checks the four children in order and constructs the binding only if all exist; otherwise
 * it throws, naming the missing id.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * The private constructor means bind is the only way to create an instance.
 */
public final class ItemHomeAirQualityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final TextView tvTextLeft1;
    @NonNull
    public final TextView tvTextLeft2;
    @NonNull
    public final TsFontTextView tvTextRight;

    private ItemHomeAirQualityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
            @NonNull TextView tvMain, @NonNull TextView tvTextLeft1, @NonNull TextView tvTextLeft2,
            @NonNull TsFontTextView tvTextRight) {
        this.rootView = rootView;
        this.rlRoot = rlRoot;
        this.tvMain = tvMain;
        this.tvTextLeft1 = tvTextLeft1;
        this.tvTextLeft2 = tvTextLeft2;
        this.tvTextRight = tvTextRight;
    }

    @NonNull
    public static ItemHomeAirQualityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomeAirQualityBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params, because attachToRoot is false. Attaching is done
        // manually just below.
        View inflate = layoutInflater.inflate(R.layout.item_home_air_quality, viewGroup, false);
        // A true z with a null viewGroup throws a NullPointerException at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemHomeAirQualityBinding bind(@NonNull View view) {
        // Unlike ItemHome3DayBinding, the root is cast before any lookup, so a root of the wrong
        // type fails before any id is checked.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i tracks the current id so the final throw can name whichever child was missing.
        int i = R.id.tvMain;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tvTextLeft1;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.tvTextLeft2;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.tvTextRight;
                    TsFontTextView tsFontTextView = (TsFontTextView) ViewBindings.findChildViewById(view, i);
                    if (tsFontTextView != null) {
                        // The root is passed for both rootView and rlRoot.
                        return new ItemHomeAirQualityBinding(relativeLayout, relativeLayout, textView, textView2, textView3, tsFontTextView);
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null. The message ends with the resource
        // name of the id that failed.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind cast and stored in rlRoot.
        return rootView;
    }
}
