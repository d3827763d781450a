/*
 * Wraps the qj_alert_warning_custom_tab layout, a RelativeLayout root holding a QjBoldTextView, a
 * FrameLayout and an ImageView, in typed public fields. Both inflate overloads build the tree and
 * defer to bind. bind resolves the three children in a fixed order and throws on the first one
 * that is missing. After construction the instance never changes, and getRoot returns the same
 * root each time, so it can be used wherever a ViewBinding is expected.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.newz.QjBoldTextView;

import unnamed.StringDecoder;

public final class QjAlertWarningCustomTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QjBoldTextView customText;

    @NonNull
    public final FrameLayout layoutBgAnimation;

    @NonNull
    public final ImageView textBgBottom;

    private QjAlertWarningCustomTabBinding(@NonNull RelativeLayout rootView,
            @NonNull QjBoldTextView customText, @NonNull FrameLayout layoutBgAnimation,
            @NonNull ImageView textBgBottom) {
        this.rootView = rootView;
        this.customText = customText;
        this.layoutBgAnimation = layoutBgAnimation;
        this.textBgBottom = textBgBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjAlertWarningCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjAlertWarningCustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only decides the root's layout params. Attaching is done separately
        // below, so the view handed to bind is always this layout's root.
        View root = inflater.inflate(R.layout.qj_alert_warning_custom_tab, parent, false);
        if (attachToParent) {
            // Passing true requires a non-null parent. The one-argument inflate passes false, so
            // it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjAlertWarningCustomTabBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Lookups run as custom_text, then layout_bg_animation, then text_bg_bottom, and id tracks
        // the current one. The error therefore names the first missing child, and later children
        // are not checked.
        missingId: {
            id = R.id.custom_text;
            QjBoldTextView customText = ViewBindings.findChildViewById(rootView, id);
            if (customText == null) {
                break missingId;
            }

            id = R.id.layout_bg_animation;
            FrameLayout layoutBgAnimation = ViewBindings.findChildViewById(rootView, id);
            if (layoutBgAnimation == null) {
                break missingId;
            }

            id = R.id.text_bg_bottom;
            ImageView textBgBottom = ViewBindings.findChildViewById(rootView, id);
            if (textBgBottom == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind is given a view that is not a
            // RelativeLayout, so no binding is produced.
            return new QjAlertWarningCustomTabBinding((RelativeLayout) rootView, customText,
                    layoutBgAnimation, textBgBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
