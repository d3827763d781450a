/*
 * Wraps the root of the qj_video_view_item_ad_tip_before_landscape layout with no child views
 * bound, so the binding only exposes that ConstraintLayout through getRoot. The inflate overloads
 * inflate the layout and pass the root to bind, which checks it for null and casts it.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjVideoViewItemAdTipBeforeLandscapeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private QjVideoViewItemAdTipBeforeLandscapeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Inflates detached from any parent, leaving the caller to attach getRoot.
     */
    @NonNull
    public static QjVideoViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true, since the root is attached with
     * addView.
     */
    @NonNull
    public static QjVideoViewItemAdTipBeforeLandscapeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_video_view_item_ad_tip_before_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVideoViewItemAdTipBeforeLandscapeBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the only failure bind checks; a non-null
        // root of another type fails at the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }

        return new QjVideoViewItemAdTipBeforeLandscapeBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
