/*
 * Wraps the qj_alert_warn_prevent_guide layout, a LinearLayout root with two TextViews, in typed
 * fields so callers need no repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and builds an instance only when every
 * child is found, and it also works on a root inflated elsewhere. The fields are final and set
 * once in the private constructor, so a binding always points at the views it was built from.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjAlertWarnPreventGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNumber;

    private QjAlertWarnPreventGuideBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjAlertWarnPreventGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjAlertWarnPreventGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attaching is asked for. The parent
        // then only supplies layout params, and root stays this layout's own root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.qj_alert_warn_prevent_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjAlertWarnPreventGuideBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // id holds the last id tried, so after a break it names the child that was not found. For
        // example, a layout that has tv_content but lacks tv_number fails with id set to
        // tv_number.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            return new QjAlertWarnPreventGuideBinding((LinearLayout) rootView, tvContent, tvNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message ends with the full resource name of the missing child's id.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
