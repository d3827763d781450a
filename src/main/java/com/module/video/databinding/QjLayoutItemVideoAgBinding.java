/*
 * Holds typed references to the views of the qj_layout_item_video_ag layout, whose root is a
 * FrameLayout, so callers reach them through fields instead of repeated id lookups. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up ten child ids in a
 * fixed order and constructs the object only when all of them are found. Once built, every field
 * is final and points into the one tree that getRoot returns. A missing id makes bind throw a
 * NullPointerException naming that id's resource, so a layout edit that drops or renames one of
 * these views fails at bind time rather than at first use.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.videoplayer.QjQSVideoView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemVideoAgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView videoCommonItemAwait;

    @NonNull
    public final CardView videoCommonItemCardview;

    @NonNull
    public final FrameLayout videoCommonItemPickflyt;

    @NonNull
    public final RecyclerView videoCommonItemRecyclerview;

    @NonNull
    public final TextView videoCommonItemSelectDate;

    @NonNull
    public final ImageView videoCommonItemSelectTips;

    @NonNull
    public final RelativeLayout videoCommonItemSelectrlyt;

    @NonNull
    public final ImageView videoCommonItemTips;

    @NonNull
    public final TextView videoCommonItemTitle;

    /**
     * findChildViewById is generic, so the cast to QjQSVideoView happens at the assignment in
     * bind; if the view with this id is another class, bind fails with a ClassCastException rather
     * than the missing-id exception.
     */
    @NonNull
    public final QjQSVideoView videoCommonItemVideoview;

    /**
     * Private, so instances come only from bind, which passes a view here only after its lookup
     * returned non-null.
     */
    private QjLayoutItemVideoAgBinding(@NonNull FrameLayout rootView,
                                       @NonNull ImageView videoCommonItemAwait,
                                       @NonNull CardView videoCommonItemCardview,
                                       @NonNull FrameLayout videoCommonItemPickflyt,
                                       @NonNull RecyclerView videoCommonItemRecyclerview,
                                       @NonNull TextView videoCommonItemSelectDate,
                                       @NonNull ImageView videoCommonItemSelectTips,
                                       @NonNull RelativeLayout videoCommonItemSelectrlyt,
                                       @NonNull ImageView videoCommonItemTips,
                                       @NonNull TextView videoCommonItemTitle,
                                       @NonNull QjQSVideoView videoCommonItemVideoview) {
        this.rootView = rootView;
        this.videoCommonItemAwait = videoCommonItemAwait;
        this.videoCommonItemCardview = videoCommonItemCardview;
        this.videoCommonItemPickflyt = videoCommonItemPickflyt;
        this.videoCommonItemRecyclerview = videoCommonItemRecyclerview;
        this.videoCommonItemSelectDate = videoCommonItemSelectDate;
        this.videoCommonItemSelectTips = videoCommonItemSelectTips;
        this.videoCommonItemSelectrlyt = videoCommonItemSelectrlyt;
        this.videoCommonItemTips = videoCommonItemTips;
        this.videoCommonItemTitle = videoCommonItemTitle;
        this.videoCommonItemVideoview = videoCommonItemVideoview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout parameters for,
        // and the result is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters suit that container;
        // attachToRoot is false because with true inflate would return the parent, and bind needs
        // the layout root itself.
        View root = inflater.inflate(R.layout.qj_layout_item_video_ag, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemVideoAgBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when the block is left early it holds the id of the
        // view that was not found.
        int id;
        // A break out of this labeled block skips the return at its end and falls through to the
        // exception below; finishing the block returns the binding.
        missingId: {
            // Lookups run in this order and stop at the first failure, so if both await and title
            // were missing the message would name video_common_item_await.
            id = R.id.video_common_item_await;
            // findChildViewById searches the descendants of rootView's children, not rootView
            // itself, returns the first match, and gives null when the id is absent or rootView is
            // not a ViewGroup.
            ImageView videoCommonItemAwait = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemAwait == null) {
                break missingId;
            }

            id = R.id.video_common_item_cardview;
            CardView videoCommonItemCardview = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemCardview == null) {
                break missingId;
            }

            id = R.id.video_common_item_pickflyt;
            FrameLayout videoCommonItemPickflyt = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemPickflyt == null) {
                break missingId;
            }

            id = R.id.video_common_item_recyclerview;
            RecyclerView videoCommonItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemRecyclerview == null) {
                break missingId;
            }

            id = R.id.video_common_item_select_date;
            TextView videoCommonItemSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemSelectDate == null) {
                break missingId;
            }

            id = R.id.video_common_item_select_tips;
            ImageView videoCommonItemSelectTips = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemSelectTips == null) {
                break missingId;
            }

            id = R.id.video_common_item_selectrlyt;
            RelativeLayout videoCommonItemSelectrlyt = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemSelectrlyt == null) {
                break missingId;
            }

            id = R.id.video_common_item_tips;
            ImageView videoCommonItemTips = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemTips == null) {
                break missingId;
            }

            id = R.id.video_common_item_title;
            TextView videoCommonItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemTitle == null) {
                break missingId;
            }

            id = R.id.video_common_item_videoview;
            QjQSVideoView videoCommonItemVideoview = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemVideoview == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all ten children were found, so a root of
            // another class surfaces as a ClassCastException here instead of the missing-id error.
            return new QjLayoutItemVideoAgBinding((FrameLayout) rootView, videoCommonItemAwait,
                    videoCommonItemCardview, videoCommonItemPickflyt, videoCommonItemRecyclerview,
                    videoCommonItemSelectDate, videoCommonItemSelectTips, videoCommonItemSelectrlyt,
                    videoCommonItemTips, videoCommonItemTitle, videoCommonItemVideoview);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the decoded prefix followed by that resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
