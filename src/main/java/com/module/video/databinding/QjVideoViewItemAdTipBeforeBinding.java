/*
 * Binds the two text views of the qj_video_view_item_ad_tip_before layout to fields and keeps the
 * ConstraintLayout root for getRoot. Inflation always ends in bind, which looks up text_first,
 * then text_second, and throws naming the first id it cannot find.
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

public final class QjVideoViewItemAdTipBeforeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;

    private QjVideoViewItemAdTipBeforeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textFirst,
            @NonNull TextView textSecond) {
        this.rootView = rootView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    /**
     * Inflates with no parent; the caller attaches getRoot itself.
     */
    @NonNull
    public static QjVideoViewItemAdTipBeforeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached by addView after inflating with attachToRoot false, so parent must be
     * non-null whenever attachToParent is true.
     */
    @NonNull
    public static QjVideoViewItemAdTipBeforeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_video_view_item_ad_tip_before, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVideoViewItemAdTipBeforeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that returned null; if
        // text_first is missing, text_second is never searched.
        int id;
missingId: {
            id = R.id.text_first;
            TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.text_second;
            TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            // Reached only with both views found; the root is cast here, so a root of another type
            // throws ClassCastException.
            return new QjVideoViewItemAdTipBeforeBinding((ConstraintLayout) rootView, textFirst,
                    textSecond);
        }
        // Only a break reaches here; the resource name of the failing id is appended to the
        // decoded prefix of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
