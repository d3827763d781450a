/*
 * Wraps the qj_comm_tips_view layout, a LinearLayout root holding a QjMarqueeTextView and an
 * ImageView, in typed fields. inflate builds the tree and passes it to bind. bind checks the two
 * children, then reuses the root as commTipsRootview, so that field and getRoot refer to one view.
 * Fields are final and set once, keeping each binding tied to the views it found.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjCommTipsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QjMarqueeTextView commTipsDesc;

    @NonNull
    public final ImageView commTipsIcon;

    @NonNull
    public final LinearLayout commTipsRootview;

    private QjCommTipsViewBinding(@NonNull LinearLayout rootView,
            @NonNull QjMarqueeTextView commTipsDesc, @NonNull ImageView commTipsIcon,
            @NonNull LinearLayout commTipsRootview) {
        this.rootView = rootView;
        this.commTipsDesc = commTipsDesc;
        this.commTipsIcon = commTipsIcon;
        this.commTipsRootview = commTipsRootview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjCommTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjCommTipsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_comm_tips_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjCommTipsViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        missingId: {
            // comm_tips_desc is checked before comm_tips_icon, so a layout missing both reports
            // comm_tips_desc.
            id = R.id.comm_tips_desc;
            QjMarqueeTextView commTipsDesc = ViewBindings.findChildViewById(rootView, id);
            if (commTipsDesc == null) {
                break missingId;
            }

            id = R.id.comm_tips_icon;
            ImageView commTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (commTipsIcon == null) {
                break missingId;
            }

            // This is the root itself, not a child lookup, so it needs no null check and cannot
            // cause the missing-id exception.
            LinearLayout commTipsRootview = (LinearLayout) rootView;

            // The same LinearLayout is passed as both rootView and commTipsRootview.
            return new QjCommTipsViewBinding((LinearLayout) rootView, commTipsDesc, commTipsIcon,
                    commTipsRootview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only from a break, with id set to the child that was missing.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
