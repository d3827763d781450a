/*
 * Wraps the qj_aqi_view_marker layout, a RelativeLayout root with a background ImageView and a
 * value TextView, in typed fields. inflate builds the tree and hands it to bind. bind checks the
 * two children by id and reuses the root itself as the rlAqiViewRoot field. Callers therefore
 * reach the same RelativeLayout through both rlAqiViewRoot and getRoot.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjAqiViewMarkerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAqiBg;

    @NonNull
    public final RelativeLayout rlAqiViewRoot;

    @NonNull
    public final TextView tvAqiValue;

    private QjAqiViewMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAqiBg,
            @NonNull RelativeLayout rlAqiViewRoot, @NonNull TextView tvAqiValue) {
        this.rootView = rootView;
        this.ivAqiBg = ivAqiBg;
        this.rlAqiViewRoot = rlAqiViewRoot;
        this.tvAqiValue = tvAqiValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjAqiViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjAqiViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params at this point; the optional attach happens next.
        View root = inflater.inflate(R.layout.qj_aqi_view_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjAqiViewMarkerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Only iv_aqi_bg and tv_aqi_value can be missing, so only those two ids are ever stored in
        // id.
        missingId: {
            id = R.id.iv_aqi_bg;
            ImageView ivAqiBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAqiBg == null) {
                break missingId;
            }

            // This field is the root cast, not a child lookup, so it cannot be missing and needs
            // no id or null check.
            RelativeLayout rlAqiViewRoot = (RelativeLayout) rootView;

            id = R.id.tv_aqi_value;
            TextView tvAqiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAqiValue == null) {
                break missingId;
            }

            return new QjAqiViewMarkerBinding((RelativeLayout) rootView, ivAqiBg, rlAqiViewRoot,
                    tvAqiValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of whichever of the two children failed.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
