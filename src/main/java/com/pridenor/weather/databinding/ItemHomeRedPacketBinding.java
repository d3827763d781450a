/*
 * Wraps an inflated item_home_red_packet layout, a RelativeLayout root with a single ImageView
 * child. Both inflate overloads delegate to bind, which finds that one child or throws.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class ItemHomeRedPacketBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView img;

    private ItemHomeRedPacketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @NonNull
    public static ItemHomeRedPacketBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomeRedPacketBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches to the parent. The parent is only used for layout params, and
        // attaching depends on z.
        View inflate = layoutInflater.inflate(R.layout.item_home_red_packet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemHomeRedPacketBinding bind(@NonNull View view) {
        // Only one child is required, so no id tracking variable is needed and R.id.img is named
        // directly in the error.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img);
        if (imageView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(R.id.img)));
        }
        // The root is cast only after the image is found. A root that is not a RelativeLayout
        // throws ClassCastException here.
        return new ItemHomeRedPacketBinding((RelativeLayout) view, imageView);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
