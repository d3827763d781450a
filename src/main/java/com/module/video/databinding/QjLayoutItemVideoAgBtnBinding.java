/*
 * Binds the qj_layout_item_video_ag_btn layout, whose root is a ConstraintLayout, to fields for
 * its two TextViews and for the root itself. inflate builds the tree and passes its root to bind,
 * which looks up the publish text first and the button text second. The first id not found is
 * reported in a NullPointerException carrying its resource name; otherwise all three fields are
 * set and final.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemVideoAgBtnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView videoItemBtnPublish;

    /**
     * Refers to the same object as rootView, since bind assigns it from the cast root rather than
     * from a lookup.
     */
    @NonNull
    public final ConstraintLayout videoItemBtnRoot;

    @NonNull
    public final TextView videoItemBtnText;

    private QjLayoutItemVideoAgBtnBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView videoItemBtnPublish,
                                          @NonNull ConstraintLayout videoItemBtnRoot,
                                          @NonNull TextView videoItemBtnText) {
        this.rootView = rootView;
        this.videoItemBtnPublish = videoItemBtnPublish;
        this.videoItemBtnRoot = videoItemBtnRoot;
        this.videoItemBtnText = videoItemBtnText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemVideoAgBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemVideoAgBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs; when
        // attachToParent is true it is added to parent afterwards, which must then be non-null.
        View root = inflater.inflate(R.layout.qj_layout_item_video_ag_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemVideoAgBtnBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block with break skips the return and reaches the exception code
        // after it.
        missingId: {
            id = R.id.video_item_btn_publish;
            TextView videoItemBtnPublish = ViewBindings.findChildViewById(rootView, id);
            if (videoItemBtnPublish == null) {
                break missingId;
            }

            // The root is reused instead of searched for, so it can never be the missing view; a
            // root that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout videoItemBtnRoot = (ConstraintLayout) rootView;

            id = R.id.video_item_btn_text;
            TextView videoItemBtnText = ViewBindings.findChildViewById(rootView, id);
            if (videoItemBtnText == null) {
                break missingId;
            }

            return new QjLayoutItemVideoAgBtnBinding((ConstraintLayout) rootView, videoItemBtnPublish,
                    videoItemBtnRoot, videoItemBtnText);
        }
        // id holds whichever id was tried last before the break, and its resource name is appended
        // to the decoded prefix as the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
