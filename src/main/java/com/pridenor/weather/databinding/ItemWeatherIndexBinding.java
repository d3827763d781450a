/*
 * Wraps an inflated item_weather_index layout, a RelativeLayout root holding a selection
 * background view, a QjWeatherIndexChartView, an icon, four text views and a LinearLayout, and
 * exposes them as final fields. The inflate overloads produce a view and pass it to bind. bind
 * resolves each child in a fixed order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.business.widget.QjWeatherIndexChartView;

import unnamed.StringDecoder;

public final class ItemWeatherIndexBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as plain View, so any kind of view with this id is accepted without a cast.
     */
    @NonNull
    public final View bgSelected;
    @NonNull
    public final QjWeatherIndexChartView chart;
    @NonNull
    public final ImageView ivIcon;
    /**
     * The same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvText3;
    @NonNull
    public final TextView tvText4;
    @NonNull
    public final LinearLayout vContent;

    private ItemWeatherIndexBinding(@NonNull RelativeLayout rootView, @NonNull View bgSelected,
            @NonNull QjWeatherIndexChartView chart, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlRoot,
            @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
            @NonNull LinearLayout vContent) {
        this.rootView = rootView;
        this.bgSelected = bgSelected;
        this.chart = chart;
        this.ivIcon = ivIcon;
        this.rlRoot = rlRoot;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.vContent = vContent;
    }

    @NonNull
    public static ItemWeatherIndexBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemWeatherIndexBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only shapes the layout params. The next step
        // attaches the view when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_weather_index, viewGroup, false);
        // A true z with a null viewGroup throws a NullPointerException at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemWeatherIndexBinding bind(@NonNull View view) {
        // i is updated before each lookup, so after any failed lookup it holds exactly the id that
        // was not found.
        int i = R.id.bgSelected;
        // No cast is needed because the field type is View.
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.chart;
            // Fails with ClassCastException if the layout's chart id refers to a different view
            // class.
            QjWeatherIndexChartView qjWeatherIndexChartView = (QjWeatherIndexChartView) ViewBindings.findChildViewById(view, i);
            if (qjWeatherIndexChartView != null) {
                i = R.id.ivIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The root is cast only after bgSelected, chart and ivIcon are found. A root
                    // of another type then throws ClassCastException.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    i = R.id.tvText1;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tvText2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tvText3;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.tvText4;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    // vContent is checked last, so a layout missing both tvText4
                                    // and vContent reports tvText4.
                                    i = R.id.vContent;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        // relativeLayout fills both rootView and rlRoot.
                                        return new ItemWeatherIndexBinding(relativeLayout, findChildViewById, qjWeatherIndexChartView, imageView, relativeLayout,
                                                textView, textView2, textView3, textView4, linearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup. The message ends with the resource name of i.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root that bind received.
        return rootView;
    }
}
