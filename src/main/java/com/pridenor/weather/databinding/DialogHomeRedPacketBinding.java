/*
 * Holds typed references to the views of the dialog_home_red_packet layout, including a Lottie
 * animation view and a TsFontTextView. There are seven public view fields, and rlRootLayout is the
 * root itself. inflate builds the tree and passes it to bind, which finds six children by id in
 * declaration order. A binding is created only if all six exist; otherwise bind throws with the
 * first missing id's name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class DialogHomeRedPacketBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same view is also kept in rlRootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout llNextMoney;

    @NonNull
    public final LottieAnimationView lottieBg;

    /**
     * Declared as RelativeLayout here, while the rl1 field of the mult_280 binding is a
     * ConstraintLayout; the view type in this layout must match.
     */
    @NonNull
    public final RelativeLayout rl1;

    /**
     * Not looked up: bind casts the root into it, making it identical to rootView.
     */
    @NonNull
    public final RelativeLayout rlRootLayout;

    @NonNull
    public final TsFontTextView tvNextMoney;

    @NonNull
    public final ImageView yywImage;

    /**
     * Private, so only bind constructs it, after each lookup has succeeded.
     */
    private DialogHomeRedPacketBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull LinearLayout llNextMoney,
            @NonNull LottieAnimationView lottieBg, @NonNull RelativeLayout rl1,
            @NonNull RelativeLayout rlRootLayout, @NonNull TsFontTextView tvNextMoney,
            @NonNull ImageView yywImage) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.llNextMoney = llNextMoney;
        this.lottieBg = lottieBg;
        this.rl1 = rl1;
        this.rlRootLayout = rlRootLayout;
        this.tvNextMoney = tvNextMoney;
        this.yywImage = yywImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree whose root layout_* attributes are not resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.dialog_home_red_packet, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeRedPacketBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // A missing view breaks out with id set to it. For example, a missing lottieBg leaves id
        // at R.id.lottieBg, and rl1, tvNextMoney and yywImage are never searched.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.llNextMoney;
            LinearLayout llNextMoney = ViewBindings.findChildViewById(rootView, id);
            if (llNextMoney == null) {
                break missingId;
            }

            id = R.id.lottieBg;
            LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
            if (lottieBg == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout.
            RelativeLayout rlRootLayout = (RelativeLayout) rootView;

            id = R.id.tvNextMoney;
            TsFontTextView tvNextMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNextMoney == null) {
                break missingId;
            }

            id = R.id.yyw_image;
            ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
            if (yywImage == null) {
                break missingId;
            }

            // All six lookups returned views when this line runs.
            return new DialogHomeRedPacketBinding((RelativeLayout) rootView, adContainer,
                    llNextMoney, lottieBg, rl1, rlRootLayout, tvNextMoney, yywImage);
        }
        // Gives the failed id's full resource name, package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Prefixes the name with a StringDecoder result and throws rather than return a binding
        // with null fields.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                                new byte[]{}).concat(missingId));
    }
}
