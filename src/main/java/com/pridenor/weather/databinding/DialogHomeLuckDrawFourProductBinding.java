/*
 * Binds R.layout.dialog_home_luck_draw_four_product, whose tree holds three Guideline views, a
 * RecyclerView and two image views under a RelativeLayout root. The inflate overloads produce the
 * tree and delegate to bind. bind resolves six children by id in order, takes the root itself as
 * rlRootLayout, and returns a binding only if each lookup finds a view. The first absent id ends
 * the search and is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

//dialog_home_luck_draw_four_product.xml
public final class DialogHomeLuckDrawFourProductBinding implements ViewBinding {
    /**
     * getRoot returns this, and bind passes the same object again as rlRootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 获得广告容器
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * gl1, gl2 and gl3 all share the Guideline type, so the constructor cannot tell them apart.
     * bind must pass them in this exact order.
     */
    @NonNull
    public final Guideline gl1;

    @NonNull
    public final Guideline gl2;

    @NonNull
    public final Guideline gl3;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlRootLayout;

    @NonNull
    public final ImageView vChange;

    @NonNull
    public final ImageView vRule;

    /**
     * Reached only from bind after every lookup has succeeded. It stores the references without
     * checking them.
     */
    private DialogHomeLuckDrawFourProductBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
                                                 @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull Guideline gl3, @NonNull RecyclerView recyclerView,
                                                 @NonNull RelativeLayout rlRootLayout, @NonNull ImageView vChange, @NonNull ImageView vRule) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.gl3 = gl3;
        this.recyclerView = recyclerView;
        this.rlRootLayout = rlRootLayout;
        this.vChange = vChange;
        this.vRule = vRule;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeLuckDrawFourProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeLuckDrawFourProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Passing parent lets the inflater derive layout params while the root stays detached.
        // addView below attaches it, which fails if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_home_luck_draw_four_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeLuckDrawFourProductBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.gl1;
            // A Guideline is a View, so the same child lookup finds it like any other view.
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.gl2;
            Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
            if (gl2 == null) {
                break missingId;
            }

            id = R.id.gl3;
            Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
            if (gl3 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This is a cast rather than a lookup, so id still holds R.id.recyclerView. A root of
            // another type throws ClassCastException here, not the missing-view exception.
            RelativeLayout rlRootLayout = (RelativeLayout) rootView;

            id = R.id.vChange;
            ImageView vChange = ViewBindings.findChildViewById(rootView, id);
            if (vChange == null) {
                break missingId;
            }

            id = R.id.vRule;
            ImageView vRule = ViewBindings.findChildViewById(rootView, id);
            if (vRule == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order, because several
            // arguments share a type.
            return new DialogHomeLuckDrawFourProductBinding((RelativeLayout) rootView, adContainer, gl1, gl2,
                    gl3, recyclerView, rlRootLayout, vChange, vRule);
        }
        // id holds the first lookup that returned null. For example, a tree lacking gl2 stops
        // there, leaving gl3 and the later views unchecked, and the message ends in a name of the
        // form package:id/gl2.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is the decoded prefix followed by the missing resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
