/*
 * Holds typed references to the views of the qj_item_voice_day layout, whose root is a
 * LinearLayout. Those views are grouped by name into a realtime block, today's and tomorrow's day
 * and night forecasts, two ad containers and an animation container. The inflate methods create
 * the layout and hand it to bind, which looks up every child id in a fixed order and passes the
 * views to the private constructor. If any id is absent, bind stops at that id and throws a
 * NullPointerException whose message ends with that resource's name.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ideal.element.R;
import unnamed.StringDecoder;

public final class QjItemVoiceDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final View viewRealtime;
    /**
     * A child found by the id rootView, not the layout root. bind holds it in rootView_ because
     * its own parameter is already named rootView.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvWind;
    @NonNull
    public final TextView tvWindLevel;
    @NonNull
    public final TextView tvAir;
    /**
     * Today and tomorrow each have a description, a sky icon and a temperature view, once for day
     * and once for night, so these twelve fields come in matching triples.
     */
    @NonNull
    public final TextView todayDayDesc;
    @NonNull
    public final ImageView todayDaySkycon;
    @NonNull
    public final TextView todayDayTemp;
    @NonNull
    public final TextView todayNightDesc;
    @NonNull
    public final ImageView todayNightSkycon;
    @NonNull
    public final TextView todayNightTemp;
    @NonNull
    public final TextView tomorrowDayDesc;
    @NonNull
    public final ImageView tomorrowDaySkycon;
    @NonNull
    public final TextView tomorrowDayTemp;
    @NonNull
    public final TextView tomorrowNightDesc;
    @NonNull
    public final ImageView tomorrowNightSkycon;
    @NonNull
    public final TextView tomorrowNightTemp;
    /**
     * FrameLayout containers; this class only keeps references to them and puts nothing inside.
     */
    @NonNull
    public final FrameLayout realtimeAd;
    @NonNull
    public final FrameLayout contrastAd;
    @NonNull
    public final View viewContrast;
    @NonNull
    public final FrameLayout lottieAnim;

    /**
     * Only bind calls this, after checking every view for null, so each stored field really is
     * non-null as annotated.
     */
    private QjItemVoiceDayBinding(@NonNull LinearLayout root, @NonNull View viewRealtime, @NonNull View rootView, @NonNull TextView tvAddress, @NonNull TextView tvTemp, @NonNull TextView tvDesc, @NonNull TextView tvWind, @NonNull TextView tvWindLevel, @NonNull TextView tvAir, @NonNull TextView todayDayDesc, @NonNull ImageView todayDaySkycon, @NonNull TextView todayDayTemp, @NonNull TextView todayNightDesc, @NonNull ImageView todayNightSkycon, @NonNull TextView todayNightTemp, @NonNull TextView tomorrowDayDesc, @NonNull ImageView tomorrowDaySkycon, @NonNull TextView tomorrowDayTemp, @NonNull TextView tomorrowNightDesc, @NonNull ImageView tomorrowNightSkycon, @NonNull TextView tomorrowNightTemp, @NonNull FrameLayout realtimeAd, @NonNull FrameLayout contrastAd, @NonNull View viewContrast, @NonNull FrameLayout lottieAnim) {
        this.root = root;
        this.viewRealtime = viewRealtime;
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvTemp = tvTemp;
        this.tvDesc = tvDesc;
        this.tvWind = tvWind;
        this.tvWindLevel = tvWindLevel;
        this.tvAir = tvAir;
        this.todayDayDesc = todayDayDesc;
        this.todayDaySkycon = todayDaySkycon;
        this.todayDayTemp = todayDayTemp;
        this.todayNightDesc = todayNightDesc;
        this.todayNightSkycon = todayNightSkycon;
        this.todayNightTemp = todayNightTemp;
        this.tomorrowDayDesc = tomorrowDayDesc;
        this.tomorrowDaySkycon = tomorrowDaySkycon;
        this.tomorrowDayTemp = tomorrowDayTemp;
        this.tomorrowNightDesc = tomorrowNightDesc;
        this.tomorrowNightSkycon = tomorrowNightSkycon;
        this.tomorrowNightTemp = tomorrowNightTemp;
        this.realtimeAd = realtimeAd;
        this.contrastAd = contrastAd;
        this.viewContrast = viewContrast;
        this.lottieAnim = lottieAnim;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static QjItemVoiceDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemVoiceDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind runs on the bare tree, then attaches by hand.
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.qj_item_voice_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemVoiceDayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. When a lookup fails and breaks out of this
        // labelled block, id still holds the missing view's id for the error message below.
        missingId: {
            // The first absent id in this order is the one reported, even if later ids are missing
            // too.
            id = R.id.view_realtime;
            View viewRealtime = ViewBindings.findChildViewById(rootView, id);
            if (viewRealtime == null) {
                break missingId;
            }
            id = R.id.rootView;
            View rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }
            id = R.id.tv_address;
            // findChildViewById is generic, so the declared type decides the cast. A view of
            // another class under this id fails with ClassCastException here rather than yielding
            // null.
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.tvTemp;
            TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tvWind;
            TextView tvWind = ViewBindings.findChildViewById(rootView, id);
            if (tvWind == null) {
                break missingId;
            }
            id = R.id.tv_wind_level;
            TextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvWindLevel == null) {
                break missingId;
            }
            id = R.id.tv_air;
            TextView tvAir = ViewBindings.findChildViewById(rootView, id);
            if (tvAir == null) {
                break missingId;
            }
            id = R.id.today_day_desc;
            TextView todayDayDesc = ViewBindings.findChildViewById(rootView, id);
            if (todayDayDesc == null) {
                break missingId;
            }
            // The sky icons are looked up as ImageView, unlike the surrounding TextViews, so the
            // layout must use an image view class at these ids.
            id = R.id.today_day_skycon;
            ImageView todayDaySkycon = ViewBindings.findChildViewById(rootView, id);
            if (todayDaySkycon == null) {
                break missingId;
            }
            id = R.id.today_day_temp;
            TextView todayDayTemp = ViewBindings.findChildViewById(rootView, id);
            if (todayDayTemp == null) {
                break missingId;
            }
            id = R.id.today_night_desc;
            TextView todayNightDesc = ViewBindings.findChildViewById(rootView, id);
            if (todayNightDesc == null) {
                break missingId;
            }
            id = R.id.today_night_skycon;
            ImageView todayNightSkycon = ViewBindings.findChildViewById(rootView, id);
            if (todayNightSkycon == null) {
                break missingId;
            }
            id = R.id.today_night_temp;
            TextView todayNightTemp = ViewBindings.findChildViewById(rootView, id);
            if (todayNightTemp == null) {
                break missingId;
            }
            id = R.id.tomorrow_day_desc;
            TextView tomorrowDayDesc = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowDayDesc == null) {
                break missingId;
            }
            id = R.id.tomorrow_day_skycon;
            ImageView tomorrowDaySkycon = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowDaySkycon == null) {
                break missingId;
            }
            id = R.id.tomorrow_day_temp;
            TextView tomorrowDayTemp = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowDayTemp == null) {
                break missingId;
            }
            id = R.id.tomorrow_night_desc;
            TextView tomorrowNightDesc = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowNightDesc == null) {
                break missingId;
            }
            id = R.id.tomorrow_night_skycon;
            ImageView tomorrowNightSkycon = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowNightSkycon == null) {
                break missingId;
            }
            id = R.id.tomorrow_night_temp;
            TextView tomorrowNightTemp = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowNightTemp == null) {
                break missingId;
            }
            // The two ad containers and the animation container are looked up as FrameLayout, so
            // each id must name a FrameLayout or a subclass.
            id = R.id.realtime_ad;
            FrameLayout realtimeAd = ViewBindings.findChildViewById(rootView, id);
            if (realtimeAd == null) {
                break missingId;
            }
            id = R.id.contrast_ad;
            FrameLayout contrastAd = ViewBindings.findChildViewById(rootView, id);
            if (contrastAd == null) {
                break missingId;
            }
            id = R.id.view_contrast;
            View viewContrast = ViewBindings.findChildViewById(rootView, id);
            if (viewContrast == null) {
                break missingId;
            }
            // The id is spelled lottie_Anim with a capital A, and the lookup must match that exact
            // resource name.
            id = R.id.lottie_Anim;
            FrameLayout lottieAnim = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnim == null) {
                break missingId;
            }
            // The root cast assumes the layout's top element is a LinearLayout; any other root
            // type fails here with ClassCastException.
            return new QjItemVoiceDayBinding((LinearLayout) rootView, viewRealtime, rootView_, tvAddress, tvTemp, tvDesc, tvWind, tvWindLevel, tvAir, todayDayDesc, todayDaySkycon, todayDayTemp, todayNightDesc, todayNightSkycon, todayNightTemp, tomorrowDayDesc, tomorrowDaySkycon, tomorrowDayTemp, tomorrowNightDesc, tomorrowNightSkycon, tomorrowNightTemp, realtimeAd, contrastAd, viewContrast, lottieAnim);
        }
        // getResourceName returns the full package:type/entry form. For example, when tv_air is
        // absent the loop exits with id set to R.id.tv_air, and its full name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
