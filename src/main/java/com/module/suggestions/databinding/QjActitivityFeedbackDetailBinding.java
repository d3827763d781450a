/*
 * Binds the views of the qj_actitivity_feedback_detail layout, whose root is a RelativeLayout. The
 * inflate overloads build the layout, attach it to a parent only on request, and pass the root to
 * bind. bind looks up eleven children by id in a fixed order, from content to view. It builds the
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first id it could not find.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * The binding owns no behaviour of its own: the fields point at views inside the inflated tree,
 * and they are valid only as long as that tree is the one in use.
 */
public final class QjActitivityFeedbackDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView feedbackDetailContent;

    @NonNull
    public final TextView feedbackDetailContinue;

    @NonNull
    public final RecyclerView feedbackDetailImgs;

    /**
     * Declared as a plain View, so this child passes the lookup whatever widget type the layout
     * gives it.
     */
    @NonNull
    public final View feedbackDetailLine;

    @NonNull
    public final RecyclerView feedbackDetailRecyclerview;

    @NonNull
    public final TextView feedbackDetailTime;

    @NonNull
    public final TextView feedbackDetailTipContent;

    @NonNull
    public final ImageView feedbackDetailTipIcon;

    @NonNull
    public final RelativeLayout feedbackDetailTipView;

    @NonNull
    public final CommonTitleLayout feedbackDetailTitle;

    @NonNull
    public final RelativeLayout feedbackDetailView;

    /**
     * The constructor is private, so bind is the only way a binding is made, and it runs only
     * after all eleven lookups are non-null.
     */
    private QjActitivityFeedbackDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView feedbackDetailContent, @NonNull TextView feedbackDetailContinue,
            @NonNull RecyclerView feedbackDetailImgs, @NonNull View feedbackDetailLine,
            @NonNull RecyclerView feedbackDetailRecyclerview, @NonNull TextView feedbackDetailTime,
            @NonNull TextView feedbackDetailTipContent, @NonNull ImageView feedbackDetailTipIcon,
            @NonNull RelativeLayout feedbackDetailTipView,
            @NonNull CommonTitleLayout feedbackDetailTitle,
            @NonNull RelativeLayout feedbackDetailView) {
        this.rootView = rootView;
        this.feedbackDetailContent = feedbackDetailContent;
        this.feedbackDetailContinue = feedbackDetailContinue;
        this.feedbackDetailImgs = feedbackDetailImgs;
        this.feedbackDetailLine = feedbackDetailLine;
        this.feedbackDetailRecyclerview = feedbackDetailRecyclerview;
        this.feedbackDetailTime = feedbackDetailTime;
        this.feedbackDetailTipContent = feedbackDetailTipContent;
        this.feedbackDetailTipIcon = feedbackDetailTipIcon;
        this.feedbackDetailTipView = feedbackDetailTipView;
        this.feedbackDetailTitle = feedbackDetailTitle;
        this.feedbackDetailView = feedbackDetailView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActitivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the root is returned detached
        // and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActitivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root rather than the
        // parent, and bind receives the tree it expects.
        View root = inflater.inflate(R.layout.qj_actitivity_feedback_detail, parent, false);
        // A null parent together with attachToParent true throws at addView, so only pass true
        // with a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActitivityFeedbackDetailBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Each failed lookup breaks out of this block with id still set to the view it wanted; the
        // constructor call at the end is reached only when no break happened.
        missingId: {
            id = R.id.feedback_detail_content;
            TextView feedbackDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailContent == null) {
                break missingId;
            }

            id = R.id.feedback_detail_continue;
            TextView feedbackDetailContinue = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailContinue == null) {
                break missingId;
            }

            id = R.id.feedback_detail_imgs;
            RecyclerView feedbackDetailImgs = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailImgs == null) {
                break missingId;
            }

            id = R.id.feedback_detail_line;
            // Because this lookup asks for a View, a child of any type with this id passes; the
            // lookups typed as TextView, RecyclerView and the rest assume the layout uses those
            // classes.
            View feedbackDetailLine = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailLine == null) {
                break missingId;
            }

            id = R.id.feedback_detail_recyclerview;
            RecyclerView feedbackDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailRecyclerview == null) {
                break missingId;
            }

            id = R.id.feedback_detail_time;
            TextView feedbackDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailTime == null) {
                break missingId;
            }

            id = R.id.feedback_detail_tip_content;
            TextView feedbackDetailTipContent = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailTipContent == null) {
                break missingId;
            }

            id = R.id.feedback_detail_tip_icon;
            ImageView feedbackDetailTipIcon = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailTipIcon == null) {
                break missingId;
            }

            id = R.id.feedback_detail_tip_view;
            RelativeLayout feedbackDetailTipView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailTipView == null) {
                break missingId;
            }

            id = R.id.feedback_detail_title;
            CommonTitleLayout feedbackDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailTitle == null) {
                break missingId;
            }

            // This is the last lookup, so a missing feedbackDetailView is reported only when the
            // ten children before it were all found.
            id = R.id.feedback_detail_view;
            RelativeLayout feedbackDetailView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
            // returns; any other root fails with a ClassCastException.
            return new QjActitivityFeedbackDetailBinding((RelativeLayout) rootView,
                    feedbackDetailContent, feedbackDetailContinue, feedbackDetailImgs,
                    feedbackDetailLine, feedbackDetailRecyclerview, feedbackDetailTime,
                    feedbackDetailTipContent, feedbackDetailTipIcon, feedbackDetailTipView,
                    feedbackDetailTitle, feedbackDetailView);
        }
        String missingId = StringDecoder.decode(new byte[]{},new byte[]{});
        // The message is the decoded text followed by the full resource name of the id that
        // failed; if feedback_detail_imgs is missing, for example, it names that id and not the
        // later ones.
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
