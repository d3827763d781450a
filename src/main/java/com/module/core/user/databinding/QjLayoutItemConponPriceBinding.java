/*
 * Maps the eleven id'd children of the qj_layout_item_conpon_price layout onto typed final fields.
 * Either inflate overload builds the layout and passes its root to bind. bind resolves every child
 * by id, in the order of the fields, and either returns a complete binding or throws naming the
 * first id it could not find. Three of the fields are TsFontTextView views, and bind looks these
 * up by id just like the plain TextViews.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class QjLayoutItemConponPriceBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. Because bind casts it, the layout's outermost
     * element has to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline gl1;

    @NonNull
    public final Guideline gl2;

    @NonNull
    public final ImageView payconponPriceItemBg;

    @NonNull
    public final TextView payconponPriceItemDescription;

    @NonNull
    public final ImageView payconponPriceItemLimitedTime;

    @NonNull
    public final TsFontTextView payconponPriceItemPrice;

    @NonNull
    public final TsFontTextView payconponPriceItemPriceLeft;

    @NonNull
    public final TsFontTextView payconponPriceItemPriceTips;

    @NonNull
    public final RelativeLayout payconponPriceItemRlyt;

    /**
     * A ConstraintLayout located by id under the root. It is a separate view from rootView, so it
     * must carry its own id in the layout.
     */
    @NonNull
    public final ConstraintLayout payconponPriceItemRoot;

    @NonNull
    public final TextView payconponPriceItemTicketPrice;

    /**
     * Only bind calls this, after every lookup has succeeded, so each stored reference is non-null
     * for the life of the binding.
     */
    private QjLayoutItemConponPriceBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
            @NonNull Guideline gl2, @NonNull ImageView payconponPriceItemBg,
            @NonNull TextView payconponPriceItemDescription, @NonNull ImageView payconponPriceItemLimitedTime,
            @NonNull TsFontTextView payconponPriceItemPrice, @NonNull TsFontTextView payconponPriceItemPriceLeft,
            @NonNull TsFontTextView payconponPriceItemPriceTips, @NonNull RelativeLayout payconponPriceItemRlyt,
            @NonNull ConstraintLayout payconponPriceItemRoot, @NonNull TextView payconponPriceItemTicketPrice) {
        this.rootView = rootView;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.payconponPriceItemBg = payconponPriceItemBg;
        this.payconponPriceItemDescription = payconponPriceItemDescription;
        this.payconponPriceItemLimitedTime = payconponPriceItemLimitedTime;
        this.payconponPriceItemPrice = payconponPriceItemPrice;
        this.payconponPriceItemPriceLeft = payconponPriceItemPriceLeft;
        this.payconponPriceItemPriceTips = payconponPriceItemPriceTips;
        this.payconponPriceItemRlyt = payconponPriceItemRlyt;
        this.payconponPriceItemRoot = payconponPriceItemRoot;
        this.payconponPriceItemTicketPrice = payconponPriceItemTicketPrice;
    }

    /**
     * Tries the eleven ids one after another and updates id before each lookup, so a failure
     * leaves id on the exact view that was missing. Example: if gl1 and gl2 are found but
     * payconpon_price_item_bg is not, the break leaves id at R.id.payconpon_price_item_bg, and the
     * remaining eight ids are never looked up.
     */
    @NonNull
    public static QjLayoutItemConponPriceBinding bind(@NonNull View rootView) {
        int id;
        // Every null check breaks out of this one block, so all failures share the single throw
        // after it.
        missingId: {
            id = R.id.gl1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.gl2;
            Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
            if (gl2 == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_bg;
            ImageView payconponPriceItemBg = ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemBg == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_description;
            TextView payconponPriceItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemDescription == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_limited_time;
            ImageView payconponPriceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemLimitedTime == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_price;
            TsFontTextView payconponPriceItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemPrice == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_price_left;
            TsFontTextView payconponPriceItemPriceLeft = ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemPriceLeft == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_price_tips;
            TsFontTextView payconponPriceItemPriceTips = ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemPriceTips == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_rlyt;
            RelativeLayout payconponPriceItemRlyt = ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemRlyt == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_root;
            ConstraintLayout payconponPriceItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemRoot == null) {
                break missingId;
            }

            id = R.id.payconpon_price_item_ticket_price;
            TextView payconponPriceItemTicketPrice = ViewBindings.findChildViewById(rootView, id);
            if (payconponPriceItemTicketPrice == null) {
                break missingId;
            }

            // Runs only after all eleven lookups succeeded. It fails with ClassCastException if
            // the root passed in is not a ConstraintLayout.
            return new QjLayoutItemConponPriceBinding((ConstraintLayout) rootView, gl1, gl2, payconponPriceItemBg,
                    payconponPriceItemDescription, payconponPriceItemLimitedTime, payconponPriceItemPrice,
                    payconponPriceItemPriceLeft, payconponPriceItemPriceTips, payconponPriceItemRlyt,
                    payconponPriceItemRoot, payconponPriceItemTicketPrice);
        }
        // Turns the failing id into its resource name for the message. A name lookup for an
        // unknown id would itself throw NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }

    /**
     * Inflation without a parent: no LayoutParams are built for the root, and nothing is attached.
     */
    @NonNull
    public static QjLayoutItemConponPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only to size the root's LayoutParams, never attaching through the
     * inflater, so that root stays the layout's own top view that bind expects. If attachToParent
     * is true, parent must not be null, because addView is invoked on it without a check.
     */
    @NonNull
    public static QjLayoutItemConponPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_layout_item_conpon_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Gives back the view that bind was called with.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
