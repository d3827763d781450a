/*
 * Binds the views of the qj_item_home_retain layout. The inflate overloads build that layout,
 * attach it to a parent only on request, and pass the root to bind. bind looks up each child by id
 * in a fixed order and keeps the results in final fields. A binding exists only when all five
 * children are found; the first missing one ends the lookup with a NullPointerException that names
 * its id.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Callers read the views straight from these fields instead of searching by id again; each field
 * is set once, in the private constructor, from the lookups in bind.
 */
public final class QjItemHomeRetainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline gl1;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final TextView selected;

    @NonNull
    public final TsFontTextView tvPrice;

    @NonNull
    public final ConstraintLayout vParent;

    private QjItemHomeRetainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
            @NonNull ImageView ivProduct, @NonNull TextView selected,
            @NonNull TsFontTextView tvPrice, @NonNull ConstraintLayout vParent) {
        this.rootView = rootView;
        this.gl1 = gl1;
        this.ivProduct = ivProduct;
        this.selected = selected;
        this.tvPrice = tvPrice;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemHomeRetainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemHomeRetainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false, so its return value is the layout root
        // itself and not the parent; the parent is still passed so its layout params apply, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.qj_item_home_retain, parent, false);
        // Passing attachToParent true with a null parent fails here at addView, so callers that
        // attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemHomeRetainBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // The lookups run in a fixed order, so only the first missing child is reported; with both
        // tvPrice and vParent absent, for example, id still holds R.id.tvPrice when the loop
        // breaks, and the error names tvPrice.
        missingId: {
            id = R.id.gl1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.selected;
            TextView selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.vParent;
            ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
            if (vParent == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new QjItemHomeRetainBinding((ConstraintLayout) rootView, gl1, ivProduct,
                    selected, tvPrice, vParent);
        }
        String missingId = StringDecoder.decode(new byte[]{},new byte[]{});
        // The full resource name of the id left by the failed step is appended to the decoded
        // message text.
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
