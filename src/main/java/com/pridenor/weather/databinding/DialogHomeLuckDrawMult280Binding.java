/*
 * Holds typed references to the views of the dialog_home_luck_draw_mult_280 layout. There are
 * eleven public view fields, and one of them, rlRootLayout, is the root itself. inflate builds the
 * view tree from that layout resource, can attach it to a parent, and then passes it to bind. bind
 * can also be called on a tree that was built elsewhere. bind looks up each required child by id
 * in a fixed order and creates the binding only when every lookup succeeds, so an existing
 * instance never has a null field.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class DialogHomeLuckDrawMult280Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores this same object in rlRootLayout too.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final Guideline gl1;

    @NonNull
    public final Guideline gl2;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared as ConstraintLayout, so the view with id rl1 in this layout must be one, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rl1;

    /**
     * Not found by id: bind puts the cast root view here, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout rlRootLayout;

    @NonNull
    public final Space sp1;

    @NonNull
    public final Space sp2;

    @NonNull
    public final ImageView vChange;

    @NonNull
    public final ImageView vRule;

    @NonNull
    public final ImageView yywImage;

    /**
     * Private, so instances come only from bind, after all lookups have returned non-null views.
     */
    private DialogHomeLuckDrawMult280Binding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull Guideline gl1, @NonNull Guideline gl2,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rl1,
            @NonNull RelativeLayout rlRootLayout, @NonNull Space sp1, @NonNull Space sp2,
            @NonNull ImageView vChange, @NonNull ImageView vRule, @NonNull ImageView yywImage) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.recyclerView = recyclerView;
        this.rl1 = rl1;
        this.rlRootLayout = rlRootLayout;
        this.sp1 = sp1;
        this.sp2 = sp2;
        this.vChange = vChange;
        this.vRule = vRule;
        this.yywImage = yywImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeLuckDrawMult280Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not resolved against any container,
        // and the tree is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeLuckDrawMult280Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the inflater returns the inflated root rather than the parent,
        // while parent still supplies layout params; bind needs that root.
        View root = inflater.inflate(R.layout.dialog_home_luck_draw_mult_280, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeLuckDrawMult280Binding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // Every failed lookup breaks out of this labeled block and skips the return, so control
        // falls to the throw below with id still set. For example, if sp1 is absent, id equals
        // R.id.sp1 and sp2, vChange, vRule and yywImage are never searched.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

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

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl1;
            ConstraintLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout; no lookup is
            // done for this field.
            RelativeLayout rlRootLayout = (RelativeLayout) rootView;

            id = R.id.sp1;
            Space sp1 = ViewBindings.findChildViewById(rootView, id);
            if (sp1 == null) {
                break missingId;
            }

            id = R.id.sp2;
            Space sp2 = ViewBindings.findChildViewById(rootView, id);
            if (sp2 == null) {
                break missingId;
            }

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

            id = R.id.yyw_image;
            ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
            if (yywImage == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null.
            return new DialogHomeLuckDrawMult280Binding((RelativeLayout) rootView, adContainer, gl1,
                    gl2, recyclerView, rl1, rlRootLayout, sp1, sp2, vChange, vRule, yywImage);
        }
        // Turns the failed id into its full resource name, in the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a StringDecoder result followed by that name; a partial binding is never
        // returned.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                                new byte[]{}).concat(missingId));
    }
}
