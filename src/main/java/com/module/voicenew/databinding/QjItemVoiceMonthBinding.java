/*
 * Wraps one inflated qj_item_voice_month layout and exposes each of its id-bearing child views as
 * a typed final field, so callers read views without repeated lookups. Callers either call an
 * inflate overload, which inflates the layout and hands the new view to bind, or call bind
 * directly on a view inflated elsewhere. bind looks up each child by id in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. Only when every lookup
 * succeeds does it call the private constructor. An instance holds no state beyond these view
 * references, which are set once and never reassigned.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class QjItemVoiceMonthBinding implements ViewBinding {
    /**
     * Backs getRoot; bind fills it and the public rootView field from the same cast root, so both
     * name one RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView diffTempDate;

    @NonNull
    public final TextView fallCount;

    @NonNull
    public final TextView fallTempMin;

    @NonNull
    public final TextView left1Right;

    @NonNull
    public final TextView line1Ci;

    @NonNull
    public final TextView line1Left;

    @NonNull
    public final TextView line2Right;

    @NonNull
    public final TextView lineCi;

    @NonNull
    public final TextView lineLeft;

    @NonNull
    public final TextView lineRight;

    /**
     * monthTemp and monthWater, like tempClyt and waterClyt further down, are RelativeLayouts
     * found by id. The typed local in bind inserts a cast, so a view of another class under that
     * id fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout monthTemp;

    @NonNull
    public final RelativeLayout monthWater;

    @NonNull
    public final TextView riseCount;

    @NonNull
    public final TextView riseTempMax;

    /**
     * Same object as root, reachable by field as well as through getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout tempAd;

    @NonNull
    public final RelativeLayout tempClyt;

    @NonNull
    public final TextView tempDiff;

    @NonNull
    public final ImageView tempDiffImg;

    @NonNull
    public final ImageView tempRiseImg;

    @NonNull
    public final TextView tvDiff;

    @NonNull
    public final TextView tvFall;

    @NonNull
    public final TextView tvRise;

    @NonNull
    public final FrameLayout waterAd;

    @NonNull
    public final RelativeLayout waterClyt;

    @NonNull
    public final TextView waterCount;

    @NonNull
    public final TextView waterDate;

    @NonNull
    public final TextView waterDay;

    @NonNull
    public final TextView waterDayDesc;

    @NonNull
    public final TextView waterNight;

    @NonNull
    public final TextView waterNightDesc;

    @NonNull
    public final TextView waterTitle;

    /**
     * Receives views that bind has already checked for null; the argument order follows the field
     * order, so a layout change must keep bind's constructor call and this list aligned.
     */
    private QjItemVoiceMonthBinding(@NonNull RelativeLayout root, @NonNull TextView diffTempDate,
            @NonNull TextView fallCount, @NonNull TextView fallTempMin, @NonNull TextView left1Right,
            @NonNull TextView line1Ci, @NonNull TextView line1Left, @NonNull TextView line2Right,
            @NonNull TextView lineCi, @NonNull TextView lineLeft, @NonNull TextView lineRight,
            @NonNull RelativeLayout monthTemp, @NonNull RelativeLayout monthWater,
            @NonNull TextView riseCount, @NonNull TextView riseTempMax,
            @NonNull RelativeLayout rootView, @NonNull FrameLayout tempAd,
            @NonNull RelativeLayout tempClyt, @NonNull TextView tempDiff,
            @NonNull ImageView tempDiffImg, @NonNull ImageView tempRiseImg, @NonNull TextView tvDiff,
            @NonNull TextView tvFall, @NonNull TextView tvRise, @NonNull FrameLayout waterAd,
            @NonNull RelativeLayout waterClyt, @NonNull TextView waterCount,
            @NonNull TextView waterDate, @NonNull TextView waterDay, @NonNull TextView waterDayDesc,
            @NonNull TextView waterNight, @NonNull TextView waterNightDesc,
            @NonNull TextView waterTitle) {
        this.root = root;
        this.diffTempDate = diffTempDate;
        this.fallCount = fallCount;
        this.fallTempMin = fallTempMin;
        this.left1Right = left1Right;
        this.line1Ci = line1Ci;
        this.line1Left = line1Left;
        this.line2Right = line2Right;
        this.lineCi = lineCi;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.monthTemp = monthTemp;
        this.monthWater = monthWater;
        this.riseCount = riseCount;
        this.riseTempMax = riseTempMax;
        this.rootView = rootView;
        this.tempAd = tempAd;
        this.tempClyt = tempClyt;
        this.tempDiff = tempDiff;
        this.tempDiffImg = tempDiffImg;
        this.tempRiseImg = tempRiseImg;
        this.tvDiff = tvDiff;
        this.tvFall = tvFall;
        this.tvRise = tvRise;
        this.waterAd = waterAd;
        this.waterClyt = waterClyt;
        this.waterCount = waterCount;
        this.waterDate = waterDate;
        this.waterDay = waterDay;
        this.waterDayDesc = waterDayDesc;
        this.waterNight = waterNight;
        this.waterNightDesc = waterNightDesc;
        this.waterTitle = waterTitle;
    }

    /**
     * Satisfies ViewBinding by returning the RelativeLayout that bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static QjItemVoiceMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, because the parent is dereferenced
     * to add the view.
     */
    @NonNull
    public static QjItemVoiceMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets LayoutInflater build layout
        // params from the parent's type. The explicit addView below then attaches the view, so
        // both paths return through the same bind call.
        View root = inflater.inflate(R.layout.qj_item_voice_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of qj_item_voice_month, a RelativeLayout. A root of another type fails with
     * ClassCastException at the cast below, unless a child lookup before that cast fails first.
     */
    @NonNull
    public static QjItemVoiceMonthBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Labelled block: each failed lookup breaks out with id still holding the offending
        // resource id, which skips the constructor and falls through to the throw. Lookups run in
        // a fixed order, so with both fall_count and tv_rise absent, the error names fall_count.
        missingId: {
            id = R.id.diff_temp_date;
            // findChildViewById searches the children of rootView rather than rootView itself, and
            // returns null when no child carries the id.
            TextView diffTempDate = ViewBindings.findChildViewById(rootView, id);
            if (diffTempDate == null) {
                break missingId;
            }

            id = R.id.fall_count;
            TextView fallCount = ViewBindings.findChildViewById(rootView, id);
            if (fallCount == null) {
                break missingId;
            }

            id = R.id.fall_temp_min;
            TextView fallTempMin = ViewBindings.findChildViewById(rootView, id);
            if (fallTempMin == null) {
                break missingId;
            }

            id = R.id.left1_right;
            TextView left1Right = ViewBindings.findChildViewById(rootView, id);
            if (left1Right == null) {
                break missingId;
            }

            id = R.id.line1_ci;
            TextView line1Ci = ViewBindings.findChildViewById(rootView, id);
            if (line1Ci == null) {
                break missingId;
            }

            id = R.id.line1_left;
            TextView line1Left = ViewBindings.findChildViewById(rootView, id);
            if (line1Left == null) {
                break missingId;
            }

            id = R.id.line2_right;
            TextView line2Right = ViewBindings.findChildViewById(rootView, id);
            if (line2Right == null) {
                break missingId;
            }

            id = R.id.line_ci;
            TextView lineCi = ViewBindings.findChildViewById(rootView, id);
            if (lineCi == null) {
                break missingId;
            }

            id = R.id.line_left;
            TextView lineLeft = ViewBindings.findChildViewById(rootView, id);
            if (lineLeft == null) {
                break missingId;
            }

            id = R.id.line_right;
            TextView lineRight = ViewBindings.findChildViewById(rootView, id);
            if (lineRight == null) {
                break missingId;
            }

            id = R.id.month_temp;
            RelativeLayout monthTemp = ViewBindings.findChildViewById(rootView, id);
            if (monthTemp == null) {
                break missingId;
            }

            id = R.id.month_water;
            RelativeLayout monthWater = ViewBindings.findChildViewById(rootView, id);
            if (monthWater == null) {
                break missingId;
            }

            id = R.id.rise_count;
            TextView riseCount = ViewBindings.findChildViewById(rootView, id);
            if (riseCount == null) {
                break missingId;
            }

            id = R.id.rise_temp_max;
            TextView riseTempMax = ViewBindings.findChildViewById(rootView, id);
            if (riseTempMax == null) {
                break missingId;
            }

            // This cast comes after riseTempMax, so any missing view from diff_temp_date through
            // rise_temp_max is reported by name before a wrong root type can raise
            // ClassCastException.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.temp_ad;
            FrameLayout tempAd = ViewBindings.findChildViewById(rootView, id);
            if (tempAd == null) {
                break missingId;
            }

            id = R.id.temp_clyt;
            RelativeLayout tempClyt = ViewBindings.findChildViewById(rootView, id);
            if (tempClyt == null) {
                break missingId;
            }

            id = R.id.temp_diff;
            TextView tempDiff = ViewBindings.findChildViewById(rootView, id);
            if (tempDiff == null) {
                break missingId;
            }

            id = R.id.temp_diff_img;
            ImageView tempDiffImg = ViewBindings.findChildViewById(rootView, id);
            if (tempDiffImg == null) {
                break missingId;
            }

            id = R.id.temp_rise_img;
            ImageView tempRiseImg = ViewBindings.findChildViewById(rootView, id);
            if (tempRiseImg == null) {
                break missingId;
            }

            id = R.id.tv_diff;
            TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
            if (tvDiff == null) {
                break missingId;
            }

            id = R.id.tv_fall;
            TextView tvFall = ViewBindings.findChildViewById(rootView, id);
            if (tvFall == null) {
                break missingId;
            }

            id = R.id.tv_rise;
            TextView tvRise = ViewBindings.findChildViewById(rootView, id);
            if (tvRise == null) {
                break missingId;
            }

            id = R.id.water_ad;
            FrameLayout waterAd = ViewBindings.findChildViewById(rootView, id);
            if (waterAd == null) {
                break missingId;
            }

            id = R.id.water_clyt;
            RelativeLayout waterClyt = ViewBindings.findChildViewById(rootView, id);
            if (waterClyt == null) {
                break missingId;
            }

            id = R.id.water_count;
            TextView waterCount = ViewBindings.findChildViewById(rootView, id);
            if (waterCount == null) {
                break missingId;
            }

            id = R.id.water_date;
            TextView waterDate = ViewBindings.findChildViewById(rootView, id);
            if (waterDate == null) {
                break missingId;
            }

            id = R.id.water_day;
            TextView waterDay = ViewBindings.findChildViewById(rootView, id);
            if (waterDay == null) {
                break missingId;
            }

            id = R.id.water_day_desc;
            TextView waterDayDesc = ViewBindings.findChildViewById(rootView, id);
            if (waterDayDesc == null) {
                break missingId;
            }

            id = R.id.water_night;
            TextView waterNight = ViewBindings.findChildViewById(rootView, id);
            if (waterNight == null) {
                break missingId;
            }

            id = R.id.water_night_desc;
            TextView waterNightDesc = ViewBindings.findChildViewById(rootView, id);
            if (waterNightDesc == null) {
                break missingId;
            }

            id = R.id.water_title;
            TextView waterTitle = ViewBindings.findChildViewById(rootView, id);
            if (waterTitle == null) {
                break missingId;
            }

            // Reached only when all 31 child lookups succeed. rootView is cast to RelativeLayout
            // once for root and once through rootView_, giving both fields the same object.
            return new QjItemVoiceMonthBinding((RelativeLayout) rootView, diffTempDate, fallCount,
                    fallTempMin, left1Right, line1Ci, line1Left, line2Right, lineCi, lineLeft,
                    lineRight, monthTemp, monthWater, riseCount, riseTempMax, rootView_, tempAd,
                    tempClyt, tempDiff, tempDiffImg, tempRiseImg, tvDiff, tvFall, tvRise, waterAd,
                    waterClyt, waterCount, waterDate, waterDay, waterDayDesc, waterNight,
                    waterNightDesc, waterTitle);
        }
        // getResourceName turns the integer id into a package:type/entry name, for example one
        // ending in id/water_title when that view is missing. It throws
        // Resources.NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder.decode result followed by the resource name, so the
        // failing id appears at the end.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
