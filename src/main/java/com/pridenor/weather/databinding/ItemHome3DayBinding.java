/*
 * Wraps an inflated item_home_3_day layout, whose root is a RelativeLayout, and exposes its image
 * views, Lottie animation view and text views as final fields. Both inflate overloads end in bind,
 * and callers holding an already-inflated view can call bind directly. bind looks up each child by
 * id in a fixed order and builds the object only when every lookup succeeds. Otherwise it throws,
 * naming the first id it could not find. The fields are set once in the private constructor, so an
 * instance always reflects one fixed set of views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemHome3DayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivWeatherDay;
    @NonNull
    public final ImageView ivWeatherNight;
    @NonNull
    public final LottieAnimationView lottieBg;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvDateInfo;
    @NonNull
    public final TextView tvHumidityValue;
    @NonNull
    public final TextView tvPressureValue;
    @NonNull
    public final TsFontTextView tvTempMax;
    @NonNull
    public final TsFontTextView tvTempMin;
    @NonNull
    public final TextView tvUltravioletValue;
    @NonNull
    public final TextView tvWeatherDay;
    @NonNull
    public final TextView tvWeatherNight;
    @NonNull
    public final TextView tvWind;

    /**
     * Does no null checks of its own and relies on bind having verified every view first.
     */
    private ItemHome3DayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWeatherDay,
            @NonNull ImageView ivWeatherNight, @NonNull LottieAnimationView lottieBg, @NonNull RelativeLayout rlRoot,
            @NonNull TextView tvDateInfo, @NonNull TextView tvHumidityValue, @NonNull TextView tvPressureValue,
            @NonNull TsFontTextView tvTempMax, @NonNull TsFontTextView tvTempMin, @NonNull TextView tvUltravioletValue,
            @NonNull TextView tvWeatherDay, @NonNull TextView tvWeatherNight, @NonNull TextView tvWind) {
        this.rootView = rootView;
        this.ivWeatherDay = ivWeatherDay;
        this.ivWeatherNight = ivWeatherNight;
        this.lottieBg = lottieBg;
        this.rlRoot = rlRoot;
        this.tvDateInfo = tvDateInfo;
        this.tvHumidityValue = tvHumidityValue;
        this.tvPressureValue = tvPressureValue;
        this.tvTempMax = tvTempMax;
        this.tvTempMin = tvTempMin;
        this.tvUltravioletValue = tvUltravioletValue;
        this.tvWeatherDay = tvWeatherDay;
        this.tvWeatherNight = tvWeatherNight;
        this.tvWind = tvWind;
    }

    @NonNull
    public static ItemHome3DayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHome3DayBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. A non-null viewGroup is only used to build layout
        // params, and attaching is left to the next step.
        View inflate = layoutInflater.inflate(R.layout.item_home_3_day, viewGroup, false);
        // If z is true while viewGroup is null, addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemHome3DayBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the throw at the end can report the
        // first child that is missing.
        int i = R.id.ivWeatherDay;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.ivWeatherNight;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.lottieBg;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                if (lottieAnimationView != null) {
                    // The root is cast rather than looked up. A root that is not a RelativeLayout
                    // throws ClassCastException here, but only after the first three lookups have
                    // passed.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    i = R.id.tvDateInfo;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tvHumidityValue;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tvPressureValue;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.tvTempMax;
                                // These casts assume the layout declares these ids as
                                // TsFontTextView. Any other type throws ClassCastException rather
                                // than the NullPointerException below.
                                TsFontTextView tsFontTextView = (TsFontTextView) ViewBindings.findChildViewById(view, i);
                                if (tsFontTextView != null) {
                                    i = R.id.tvTempMin;
                                    TsFontTextView tsFontTextView2 = (TsFontTextView) ViewBindings.findChildViewById(view, i);
                                    if (tsFontTextView2 != null) {
                                        i = R.id.tvUltravioletValue;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = R.id.tvWeatherDay;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView5 != null) {
                                                i = R.id.tvWeatherNight;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView6 != null) {
                                                    i = R.id.tvWind;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView7 != null) {
                                                        // relativeLayout is passed twice, once as rootView
                                                        // and once as rlRoot.
                                                        return new ItemHome3DayBinding(relativeLayout, imageView, imageView2, lottieAnimationView, relativeLayout,
                                                                textView, textView2, textView3, tsFontTextView, tsFontTextView2, textView4,
                                                                textView5, textView6, textView7);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message ends with the package:type/entry
        // resource name of i, so a missing tvWind reports the tvWind entry rather than an earlier
        // id.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that bind received, the same object held in rlRoot.
        return rootView;
    }
}
