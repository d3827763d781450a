/*
 * Binds the single ImageView in the qj_activity_feedback_image_large layout under a RelativeLayout
 * root. inflate builds the layout, optionally attaches it to a parent, and calls bind. With only
 * one child to check, bind uses a plain null test instead of a labelled block, and throws a
 * NullPointerException naming the id when the image is absent.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityFeedbackImageLargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageLargeIcon;

    private QjActivityFeedbackImageLargeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageLargeIcon) {
        this.rootView = rootView;
        this.imageLargeIcon = imageLargeIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_activity_feedback_image_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityFeedbackImageLargeBinding bind(@NonNull View rootView) {
        // Only this one id is looked up, so a failure always names image_large_icon.
        int id = R.id.image_large_icon;
        ImageView imageLargeIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageLargeIcon == null) {
            String missingId = StringDecoder.decode(new byte[]{},new byte[]{});
            throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast to RelativeLayout; a layout with any other root type fails here with a
        // ClassCastException.
        return new QjActivityFeedbackImageLargeBinding((RelativeLayout) rootView, imageLargeIcon);
    }
}
