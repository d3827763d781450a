/*
 * View binding for the exit-tip item: it inflates the qj_view_item_ad_tip_exit layout or wraps an
 * existing root, finds four text views by id and exposes them with the root ConstraintLayout. Both
 * inflate overloads end in bind, which either returns a complete binding or throws
 * NullPointerException naming the first view it could not find.
 */
package com.module.panorama.databinding;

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

public final class QjViewItemAdTipExitBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView exit;

    @NonNull
    public final TextView keepOn;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    private QjViewItemAdTipExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exit,
            @NonNull TextView keepOn, @NonNull TextView textFirst, @NonNull TextView textSecond) {
        this.rootView = rootView;
        this.exit = exit;
        this.keepOn = keepOn;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent but never attaches here, so layout params come from parent while
        // adding the view is left to attachToParent.
        View root = inflater.inflate(R.layout.qj_view_item_ad_tip_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjViewItemAdTipExitBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so a break leaves id pointing at the first
        // missing child; e.g. if exit is found but keepOn is not, id is R.id.keepOn and text_first
        // is never searched.
        missingId: {
            id = R.id.exit;
            TextView exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.keepOn;
            TextView keepOn = ViewBindings.findChildViewById(rootView, id);
            if (keepOn == null) {
                break missingId;
            }

            id = R.id.text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new QjViewItemAdTipExitBinding((ConstraintLayout) rootView, exit, keepOn,
                    textFirst, textSecond);
        }
        String missingId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The message is the decoded prefix followed by the full resource name of the missing id.
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
