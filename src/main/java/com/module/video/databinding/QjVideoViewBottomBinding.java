/*
 * Binds the views of the qj_video_view_bottom layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload passes its freshly inflated root to bind. bind
 * looks up seven children by id in a fixed order and stops at the first one missing; it builds the
 * binding only when all seven are found. The binding holds nothing but view references, and
 * getRoot returns the ConstraintLayout that was inflated or passed in.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class QjVideoViewBottomBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind passes the same cast root object for both this field and
     * rootView below.
     */
    @NonNull
    private final ConstraintLayout rootView_;
    @NonNull
    public final RelativeLayout bottomRlyt;
    @NonNull
    public final ImageView close;
    @NonNull
    public final RelativeLayout contentRl;
    /**
     * Same ConstraintLayout as rootView_, not a separate child, because bind hands the cast root
     * view to both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView videoIcon;
    @NonNull
    public final TextView videoPlay;
    @NonNull
    public final TextView videoTips;
    @NonNull
    public final TextView videoTitle;

    private QjVideoViewBottomBinding(@NonNull ConstraintLayout rootView_, @NonNull RelativeLayout bottomRlyt,
            @NonNull ImageView close, @NonNull RelativeLayout contentRl, @NonNull ConstraintLayout rootView,
            @NonNull ImageView videoIcon, @NonNull TextView videoPlay, @NonNull TextView videoTips,
            @NonNull TextView videoTitle) {
        this.rootView_ = rootView_;
        this.bottomRlyt = bottomRlyt;
        this.close = close;
        this.contentRl = contentRl;
        this.rootView = rootView;
        this.videoIcon = videoIcon;
        this.videoPlay = videoPlay;
        this.videoTips = videoTips;
        this.videoTitle = videoTitle;
    }

    /**
     * Without a parent, the root's layout params are not resolved against any container, and the
     * caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static QjVideoViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * root by hand when attachToParent is set. In that case parent must be non-null, or addView
     * throws a NullPointerException. The result always goes through bind, so a layout missing any
     * bound id fails here.
     */
    @NonNull
    public static QjVideoViewBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_video_view_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVideoViewBottomBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
// Each lookup breaks out of this block on the first null, so reaching the return means every child
// was found. For example, if content_rl is absent, id is still R.id.content_rl when the block is
// left, and the exception names that resource.
missingId: {
            id = R.id.bottom_rlyt;
            RelativeLayout bottomRlyt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomRlyt == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content_rl;
            RelativeLayout contentRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentRl == null) {
                break missingId;
            }

            // No lookup here: the root itself is cast and fills the rootView field. A root that is
            // not a ConstraintLayout throws ClassCastException, as does the cast in the
            // constructor call.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.video_icon;
            ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            id = R.id.video_play;
            TextView videoPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoPlay == null) {
                break missingId;
            }

            id = R.id.video_tips;
            TextView videoTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoTips == null) {
                break missingId;
            }

            id = R.id.video_title;
            TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            return new QjVideoViewBottomBinding((ConstraintLayout) rootView, bottomRlyt, close,
                    contentRl, root, videoIcon, videoPlay, videoTips, videoTitle);
        }
        // Reached only after a break; getResourceName turns the failing id into its full resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
    }

    /**
     * Returns the root fixed at construction; the binding never replaces it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }
}
