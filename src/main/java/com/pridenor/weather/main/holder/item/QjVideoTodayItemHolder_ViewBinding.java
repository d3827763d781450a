/*
 * Assigns the holder's view fields by looking up each id in the given view with its expected
 * class, and unbind clears the same fields. The holder reference doubles as the bound state:
 * unbind nulls it, and a second unbind throws.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ideal.element.R;
import com.pridenor.weather.main.view.QjVideoTodayVoiceView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideoTodayItemHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound, nulled by unbind so a repeated unbind can be detected.
     */
    public QjVideoTodayItemHolder holder;

    /**
     * Each lookup passes the root view, a view id, a description string and the class expected for
     * the field. The adapter and callback fields are not touched here.
     */
    @UiThread
    public QjVideoTodayItemHolder_ViewBinding(QjVideoTodayItemHolder qjVideoTodayItemHolder, View view) {
        this.holder = qjVideoTodayItemHolder;
        qjVideoTodayItemHolder.rootView = ViewFinder.findRequiredViewAsType(view, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
        qjVideoTodayItemHolder.playIcon = ViewFinder.findRequiredViewAsType(view, R.id.top_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        qjVideoTodayItemHolder.alertView = ViewFinder.findRequiredViewAsType(view, R.id.video_today_alert, StringDecoder.decode(new byte[]{},
                new byte[]{}), QjVideoTodayVoiceView.class);
        qjVideoTodayItemHolder.dayView = ViewFinder.findRequiredViewAsType(view, R.id.video_today_day, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
        qjVideoTodayItemHolder.realTimeView = ViewFinder.findRequiredViewAsType(view, R.id.video_today_realtime, StringDecoder.decode(new byte[]{},
                new byte[]{}), QjVideoTodayVoiceView.class);
        qjVideoTodayItemHolder.waterView = ViewFinder.findRequiredViewAsType(view, R.id.video_today_water, StringDecoder.decode(new byte[]{},
                new byte[]{}), QjVideoTodayVoiceView.class);
        qjVideoTodayItemHolder.windView = ViewFinder.findRequiredViewAsType(view, R.id.video_today_wind, StringDecoder.decode(new byte[]{},
                new byte[]{}), QjVideoTodayVoiceView.class);
        qjVideoTodayItemHolder.tomorrowView = ViewFinder.findRequiredViewAsType(view, R.id.video_today_tomorrow, StringDecoder.decode(new byte[]{},
                new byte[]{}), QjVideoTodayVoiceView.class);
        qjVideoTodayItemHolder.recyclerView = ViewFinder.findRequiredViewAsType(view, R.id.recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        qjVideoTodayItemHolder.zanContainer = ViewFinder.findRequiredViewAsType(view, R.id.zanContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    }

    /**
     * Nulls the holder reference first, then every view field this binding set, so the holder
     * stops referencing those views.
     */
    @Override
    @CallSuper
    public void unbind() {
        QjVideoTodayItemHolder qjVideoTodayItemHolder = this.holder;
        if (qjVideoTodayItemHolder != null) {
            this.holder = null;
            qjVideoTodayItemHolder.rootView = null;
            qjVideoTodayItemHolder.playIcon = null;
            qjVideoTodayItemHolder.alertView = null;
            qjVideoTodayItemHolder.dayView = null;
            qjVideoTodayItemHolder.realTimeView = null;
            qjVideoTodayItemHolder.waterView = null;
            qjVideoTodayItemHolder.windView = null;
            qjVideoTodayItemHolder.tomorrowView = null;
            qjVideoTodayItemHolder.recyclerView = null;
            qjVideoTodayItemHolder.zanContainer = null;
            return;
        }
        // Reached only when holder is already null, that is, on a second unbind.
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
