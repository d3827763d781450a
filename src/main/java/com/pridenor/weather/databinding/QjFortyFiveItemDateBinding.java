/*
 * Binds the qj_forty_five_item_date layout: a LinearLayout root holding two TsFontTextView
 * temperature labels and a date TextView. Both inflate overloads end in bind, which looks the
 * three children up by id in a fixed order and fails on the first one absent, so every public
 * field is non-null once an instance exists.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjFortyFiveItemDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TsFontTextView chartTemperatureMax;

    @NonNull
    public final TsFontTextView chartTemperatureMin;

    @NonNull
    public final TextView textDate;

    private QjFortyFiveItemDateBinding(@NonNull LinearLayout rootView,
            @NonNull TsFontTextView chartTemperatureMax,
            @NonNull TsFontTextView chartTemperatureMin, @NonNull TextView textDate) {
        this.rootView = rootView;
        this.chartTemperatureMax = chartTemperatureMax;
        this.chartTemperatureMin = chartTemperatureMin;
        this.textDate = textDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens below so the
        // root itself is what bind receives.
        View root = inflater.inflate(R.layout.qj_forty_five_item_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFortyFiveItemDateBinding bind(@NonNull View rootView) {
        // id always holds the identifier currently being searched for, so when a lookup fails it
        // names the missing view in the exception.
        int id;
        // Any null lookup leaves this labeled block, either through break or by falling out of the
        // nested ifs; only a complete set of views returns from inside it.
        missingId: {
            id = R.id.chartTemperatureMax;
            TsFontTextView chartTemperatureMax = ViewBindings.findChildViewById(rootView, id);
            if (chartTemperatureMax != null) {
                id = R.id.chartTemperatureMin;
                TsFontTextView chartTemperatureMin = ViewBindings.findChildViewById(rootView, id);
                if (chartTemperatureMin != null) {
                    id = R.id.textDate;
                    TextView textDate = ViewBindings.findChildViewById(rootView, id);
                    if (textDate != null) {
                        return new QjFortyFiveItemDateBinding((LinearLayout) rootView, chartTemperatureMax, chartTemperatureMin, textDate);
                    }
                    break missingId;
                }
            }
        }
        // For example, if textDate is missing, id still equals R.id.textDate and its full resource
        // name is appended to the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId1));
    }
}
