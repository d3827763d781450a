/*
 * Binds the views of the qj_dialog_protocal_big_image layout, a ConstraintLayout root holding one
 * ImageView and five TextViews, one of which is tv_dialog_tips. Both inflate methods build the
 * view tree from the layout resource and hand its root to bind. bind resolves the six children by
 * id in a fixed order and returns a binding only if every one is present; otherwise it throws,
 * naming the first absent id. After that single call, callers use the public final fields rather
 * than searching the tree again.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogProtocalBigImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDialogTop;

    @NonNull
    public final TextView tvDialogDescribe;

    @NonNull
    public final TextView tvDialogNegative;

    @NonNull
    public final TextView tvDialogPositive;

    @NonNull
    public final TextView tvDialogTips;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Reachable only from bind, so every field is non-null once an instance exists.
     */
    private QjDialogProtocalBigImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDialogTop, @NonNull TextView tvDialogDescribe,
            @NonNull TextView tvDialogNegative, @NonNull TextView tvDialogPositive,
            @NonNull TextView tvDialogTips, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.ivDialogTop = ivDialogTop;
        this.tvDialogDescribe = tvDialogDescribe;
        this.tvDialogNegative = tvDialogNegative;
        this.tvDialogPositive = tvDialogPositive;
        this.tvDialogTips = tvDialogTips;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjDialogProtocalBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogProtocalBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching while still letting parent shape
        // the root's layout params. Attaching happens through addView instead, which fails if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.qj_dialog_protocal_big_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogProtocalBigImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is not found.
        int id;
        missingId: {
            // Lookups run in the order of the constructor's parameters. Example: if tv_dialog_tips
            // and tv_dialog_title are both missing, id ends as tv_dialog_tips because that lookup
            // comes first.
            id = R.id.iv_dialog_top;
            ImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogTop == null) {
                break missingId;
            }

            id = R.id.tv_dialog_describe;
            TextView tvDialogDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDescribe == null) {
                break missingId;
            }

            id = R.id.tv_dialog_negative;
            TextView tvDialogNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogNegative == null) {
                break missingId;
            }

            id = R.id.tv_dialog_positive;
            TextView tvDialogPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogPositive == null) {
                break missingId;
            }

            // tv_dialog_tips is the one view this layout has beyond the six-field binding's
            // sibling layout; dropping it from the XML makes every bind call throw.
            id = R.id.tv_dialog_tips;
            TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTips == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The cast makes a ConstraintLayout root a precondition of bind; any other root type
            // fails here with ClassCastException.
            return new QjDialogProtocalBigImageBinding((ConstraintLayout) rootView, ivDialogTop,
                    tvDialogDescribe, tvDialogNegative, tvDialogPositive, tvDialogTips,
                    tvDialogTitle);
        }
        // Reached only after a break, so id always holds the id of the one lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
