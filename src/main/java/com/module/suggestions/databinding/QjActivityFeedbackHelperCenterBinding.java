/*
 * Binds the two children of the qj_activity_feedback_helper_center layout, a RecyclerView and a
 * CommonTitleLayout, under a RelativeLayout root. inflate builds the layout, attaches it to a
 * parent only when asked, and hands the root to bind. bind looks up both ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityFeedbackHelperCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView helperCenterRecyclerview;

    @NonNull
    public final CommonTitleLayout helperCenterTitle;

    private QjActivityFeedbackHelperCenterBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView helperCenterRecyclerview,
            @NonNull CommonTitleLayout helperCenterTitle) {
        this.rootView = rootView;
        this.helperCenterRecyclerview = helperCenterRecyclerview;
        this.helperCenterTitle = helperCenterTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false so that it returns the layout root itself;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.qj_activity_feedback_helper_center, parent, false);
        // This needs a non-null parent whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityFeedbackHelperCenterBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // The recycler view is checked before the title, so when both are missing the error names
        // helper_center_recyclerview.
        missingId: {
            id = R.id.helper_center_recyclerview;
            RecyclerView helperCenterRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (helperCenterRecyclerview == null) {
                break missingId;
            }

            id = R.id.helper_center_title;
            CommonTitleLayout helperCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (helperCenterTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type fails here
            // with a ClassCastException.
            return new QjActivityFeedbackHelperCenterBinding((RelativeLayout) rootView,
                    helperCenterRecyclerview, helperCenterTitle);
        }
        String missingId = StringDecoder.decode(new byte[]{},new byte[]{});
        // The decoded text is joined with the resource name of whichever id was being looked up
        // when the break happened.
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
