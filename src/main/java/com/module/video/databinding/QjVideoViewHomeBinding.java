/*
 * Binds the eleven id-bearing children of the qj_video_view_home layout to typed fields. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each child by id
 * in a fixed order and throws at the first miss; otherwise it builds the binding from all eleven
 * views. The root must be a ConstraintLayout, because bind casts it for the private root field
 * that getRoot returns, and each call to bind does fresh lookups with nothing cached.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjVideoViewHomeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; unlike the children,
     * it is not looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView playCount;
    @NonNull
    public final TextView publishTime;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView topContent;
    @NonNull
    public final ImageView topImg;
    @NonNull
    public final RelativeLayout topRlyt;
    @NonNull
    public final RelativeLayout videoContent;
    @NonNull
    public final ImageView videoCover;
    @NonNull
    public final TextView videoMore;
    /**
     * Typed as FrameLayout, so if the layout's view with this id is some other type, the cast in
     * bind throws ClassCastException rather than the missing-id exception.
     */
    @NonNull
    public final FrameLayout videoTimeChooseFlyt;
    @NonNull
    public final TextView videoTitle;

    private QjVideoViewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView playCount,
            @NonNull TextView publishTime, @NonNull TextView title, @NonNull TextView topContent,
            @NonNull ImageView topImg, @NonNull RelativeLayout topRlyt, @NonNull RelativeLayout videoContent,
            @NonNull ImageView videoCover, @NonNull TextView videoMore, @NonNull FrameLayout videoTimeChooseFlyt,
            @NonNull TextView videoTitle) {
        this.rootView = rootView;
        this.playCount = playCount;
        this.publishTime = publishTime;
        this.title = title;
        this.topContent = topContent;
        this.topImg = topImg;
        this.topRlyt = topRlyt;
        this.videoContent = videoContent;
        this.videoCover = videoCover;
        this.videoMore = videoMore;
        this.videoTimeChooseFlyt = videoTimeChooseFlyt;
        this.videoTitle = videoTitle;
    }

    /**
     * Inflates detached from any parent, so the caller must add getRoot to a view hierarchy, and
     * no container layout params are applied.
     */
    @NonNull
    public static QjVideoViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the parent contributes only layout params, then attaches
     * with addView when asked. attachToParent true with a null parent throws a
     * NullPointerException from addView. bind runs after any attach, so if a child is missing, the
     * root may already sit in the parent when the exception is thrown.
     */
    @NonNull
    public static QjVideoViewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_video_view_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVideoViewHomeBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so the code after the block can report which
        // child was missing.
        int id;
// Lookups run in the order the constructor takes its arguments, and the first null breaks out with
// id still set to that view's id. For example, a layout lacking video_more leaves id equal to
// R.id.video_more, and the views after it are never searched.
missingId: {
            id = R.id.play_count;
            TextView playCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playCount == null) {
                break missingId;
            }

            id = R.id.publish_time;
            TextView publishTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (publishTime == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_content;
            TextView topContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (topContent == null) {
                break missingId;
            }

            id = R.id.top_img;
            ImageView topImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.top_rlyt;
            RelativeLayout topRlyt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topRlyt == null) {
                break missingId;
            }

            id = R.id.video_content;
            RelativeLayout videoContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoContent == null) {
                break missingId;
            }

            id = R.id.video_cover;
            ImageView videoCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoCover == null) {
                break missingId;
            }

            id = R.id.video_more;
            TextView videoMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoMore == null) {
                break missingId;
            }

            id = R.id.video_time_choose_flyt;
            FrameLayout videoTimeChooseFlyt = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoTimeChooseFlyt == null) {
                break missingId;
            }

            id = R.id.video_title;
            TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded, so every field of the binding is
            // non-null.
            return new QjVideoViewHomeBinding((ConstraintLayout) rootView, playCount, publishTime,
                    title, topContent, topImg, topRlyt, videoContent, videoCover, videoMore,
                    videoTimeChooseFlyt, videoTitle);
        }
        // Converts the failing id to its resource name and appends it to the decoded message
        // prefix, so the NullPointerException names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
    }

    /**
     * Returns the root fixed at construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
