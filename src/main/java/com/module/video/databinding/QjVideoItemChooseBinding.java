/*
 * Binds the qj_video_item_choose layout, a ConstraintLayout root holding a TextView with id date,
 * to the field date. inflate builds the tree and passes its root to bind, which throws a
 * NullPointerException naming the id when no such view is found below the root.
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

public final class QjVideoItemChooseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView date;

    /**
     * Private, so only bind creates instances, after confirming date is non-null.
     */
    private QjVideoItemChooseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date) {
        this.rootView = rootView;
        this.date = date;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjVideoItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjVideoItemChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back for bind; when attachToParent is
        // true the root is added to parent, which then must not be null.
        View root = inflater.inflate(R.layout.qj_video_item_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVideoItemChooseBinding bind(@NonNull View rootView) {
        int id = R.id.date;
        // Searches the root's descendants only, returning null if the id is absent there.
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The missing id's resource name is appended to the decoded prefix to form the
            // message.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
        }

        // A root that is not a ConstraintLayout fails with ClassCastException here, after the date
        // view was found.
        return new QjVideoItemChooseBinding((ConstraintLayout) rootView, date);
    }
}
