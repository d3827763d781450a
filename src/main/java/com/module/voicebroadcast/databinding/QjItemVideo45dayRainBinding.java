/*
 * Holds typed references to the views of one list-item layout and creates them either by inflating
 * the layout or from an already inflated view tree. inflate always inflates without attaching,
 * adds the result to the parent itself when asked, and then passes the root to bind. bind looks up
 * each of nineteen child views by id in a fixed order and stops at the first one not found,
 * throwing an exception whose message ends with that view's resource name. Otherwise it builds the
 * instance, so in every built instance all fields are non-null.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemVideo45dayRainBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind sets both this field and rootView to the same view.
     */
    @NonNull
    private final RelativeLayout rootView_;

    /**
     * The same root view, exposed as a public field alongside the child views.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Each child field is assigned once, from a lookup that bind has already checked for null.
     */
    @NonNull
    public final TextView video45dayRainDesc;

    @NonNull
    public final ImageView video45dayRainIcon;

    @NonNull
    public final RelativeLayout video45dayRainLeftTxt;

    /**
     * bind requests these exact view classes, so a view whose class changes in the layout must be
     * changed here too, or the lookup fails with a cast error.
     */
    @NonNull
    public final MarqueeTextView video45dayRainOneDesc;

    @NonNull
    public final View video45dayRainOneDivide;

    @NonNull
    public final ImageView video45dayRainOneIcon;

    @NonNull
    public final LinearLayout video45dayRainOneLlyt;

    @NonNull
    public final TsFontTextView video45dayRainOneTime;

    @NonNull
    public final FrameLayout video45dayRainSkyconFlyt;

    @NonNull
    public final MarqueeTextView video45dayRainThreeDesc;

    @NonNull
    public final ImageView video45dayRainThreeIcon;

    @NonNull
    public final LinearLayout video45dayRainThreeLlyt;

    @NonNull
    public final TextView video45dayRainThreeTime;

    @NonNull
    public final TsFontTextView video45dayRainTianshu;

    @NonNull
    public final MarqueeTextView video45dayRainTwoDesc;

    @NonNull
    public final View video45dayRainTwoDivide;

    @NonNull
    public final ImageView video45dayRainTwoIcon;

    @NonNull
    public final LinearLayout video45dayRainTwoLlyt;

    @NonNull
    public final TextView video45dayRainTwoTime;

    /**
     * Private: instances come only from bind, which checks every view first.
     */
    private QjItemVideo45dayRainBinding(@NonNull RelativeLayout rootView_,
            @NonNull RelativeLayout rootView, @NonNull TextView video45dayRainDesc,
            @NonNull ImageView video45dayRainIcon, @NonNull RelativeLayout video45dayRainLeftTxt,
            @NonNull MarqueeTextView video45dayRainOneDesc, @NonNull View video45dayRainOneDivide,
            @NonNull ImageView video45dayRainOneIcon, @NonNull LinearLayout video45dayRainOneLlyt,
            @NonNull TsFontTextView video45dayRainOneTime,
            @NonNull FrameLayout video45dayRainSkyconFlyt,
            @NonNull MarqueeTextView video45dayRainThreeDesc,
            @NonNull ImageView video45dayRainThreeIcon,
            @NonNull LinearLayout video45dayRainThreeLlyt, @NonNull TextView video45dayRainThreeTime,
            @NonNull TsFontTextView video45dayRainTianshu,
            @NonNull MarqueeTextView video45dayRainTwoDesc, @NonNull View video45dayRainTwoDivide,
            @NonNull ImageView video45dayRainTwoIcon, @NonNull LinearLayout video45dayRainTwoLlyt,
            @NonNull TextView video45dayRainTwoTime) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.video45dayRainDesc = video45dayRainDesc;
        this.video45dayRainIcon = video45dayRainIcon;
        this.video45dayRainLeftTxt = video45dayRainLeftTxt;
        this.video45dayRainOneDesc = video45dayRainOneDesc;
        this.video45dayRainOneDivide = video45dayRainOneDivide;
        this.video45dayRainOneIcon = video45dayRainOneIcon;
        this.video45dayRainOneLlyt = video45dayRainOneLlyt;
        this.video45dayRainOneTime = video45dayRainOneTime;
        this.video45dayRainSkyconFlyt = video45dayRainSkyconFlyt;
        this.video45dayRainThreeDesc = video45dayRainThreeDesc;
        this.video45dayRainThreeIcon = video45dayRainThreeIcon;
        this.video45dayRainThreeLlyt = video45dayRainThreeLlyt;
        this.video45dayRainThreeTime = video45dayRainThreeTime;
        this.video45dayRainTianshu = video45dayRainTianshu;
        this.video45dayRainTwoDesc = video45dayRainTwoDesc;
        this.video45dayRainTwoDivide = video45dayRainTwoDivide;
        this.video45dayRainTwoIcon = video45dayRainTwoIcon;
        this.video45dayRainTwoLlyt = video45dayRainTwoLlyt;
        this.video45dayRainTwoTime = video45dayRainTwoTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The same object as the public rootView field.
        return rootView_;
    }

    @NonNull
    public static QjItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's own layout attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the layout's own root view, not the
        // parent, is returned and can be bound. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.qj_item_video_45day_rain, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemVideo45dayRainBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a failed lookup it still holds the id
        // that was missing.
        int id;
        missingId: {
            // Throws ClassCastException if the given root is not a RelativeLayout.
            RelativeLayout rootView_ = (RelativeLayout) rootView;
            id = R.id.video_45day_rain_desc;
            // The lookup searches below rootView. A view that exists but has a class other than
            // the declared one fails with ClassCastException at this assignment instead of
            // yielding null.
            TextView video45dayRainDesc = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainDesc == null) {
                // Leaving the block skips construction and goes straight to the error at the end,
                // and later ids are not checked. Example: if the icon view is absent, the
                // description lookup has passed and id still holds the icon's id when the message
                // is built.
                break missingId;
            }

            id = R.id.video_45day_rain_icon;
            ImageView video45dayRainIcon = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainIcon == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_left_txt;
            RelativeLayout video45dayRainLeftTxt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainLeftTxt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_desc;
            MarqueeTextView video45dayRainOneDesc = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneDesc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_divide;
            View video45dayRainOneDivide = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneDivide == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_icon;
            ImageView video45dayRainOneIcon = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneIcon == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_llyt;
            LinearLayout video45dayRainOneLlyt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneLlyt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_time;
            // Requested as TsFontTextView, as is the view looked up for video45dayRainTianshu
            // below.
            TsFontTextView video45dayRainOneTime = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainOneTime == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_skyconFlyt;
            FrameLayout video45dayRainSkyconFlyt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainSkyconFlyt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_desc;
            MarqueeTextView video45dayRainThreeDesc = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainThreeDesc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_icon;
            ImageView video45dayRainThreeIcon = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainThreeIcon == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_llyt;
            LinearLayout video45dayRainThreeLlyt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainThreeLlyt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_time;
            TextView video45dayRainThreeTime = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainThreeTime == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_tianshu;
            // The lookups run in the same order as the fields are declared; only the first missing
            // view is reported.
            TsFontTextView video45dayRainTianshu = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTianshu == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_desc;
            MarqueeTextView video45dayRainTwoDesc = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoDesc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_divide;
            View video45dayRainTwoDivide = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoDivide == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_icon;
            ImageView video45dayRainTwoIcon = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoIcon == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_llyt;
            LinearLayout video45dayRainTwoLlyt = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoLlyt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_time;
            TextView video45dayRainTwoTime = ViewBindings.findChildViewById(rootView, id);
            if (video45dayRainTwoTime == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView_ for getRoot and once as the public
            // rootView field.
            return new QjItemVideo45dayRainBinding((RelativeLayout) rootView, rootView_, video45dayRainDesc, video45dayRainIcon, video45dayRainLeftTxt, video45dayRainOneDesc, video45dayRainOneDivide, video45dayRainOneIcon, video45dayRainOneLlyt, video45dayRainOneTime, video45dayRainSkyconFlyt, video45dayRainThreeDesc, video45dayRainThreeIcon, video45dayRainThreeLlyt, video45dayRainThreeTime, video45dayRainTianshu, video45dayRainTwoDesc, video45dayRainTwoDivide, video45dayRainTwoIcon, video45dayRainTwoLlyt, video45dayRainTwoTime);
        }
        // Turns the numeric id into its package:type/entry resource name; this throws if the id is
        // not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a decoded prefix joined with that resource name, so it ends with the name
        // of the missing view's id.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
