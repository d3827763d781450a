/*
 * Binds the timing-tips dialog layout, whose root is a RelativeLayout. inflate builds the tree and
 * passes its root to bind, which finds an image, a nested RelativeLayout with id root_view, a
 * RadiusTextView confirm button and two texts. The first id that cannot be found ends binding with
 * a NullPointerException naming it. Two fields share the rootView name: the private one with the
 * trailing underscore is the view handed to bind and returned by getRoot, while the public
 * rootView is the child found under root_view.
 */
package com.module.voicebroadcast.databinding;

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

import com.comm.widget.radius.RadiusTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogTimingTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final ImageView lottieViewLocation;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RadiusTextView textConfirm;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textTitle;

    /**
     * The first argument is the bound root and the third is the root_view child; swapping them
     * would make getRoot return the inner layout.
     */
    private QjVoiceDialogTimingTipsBinding(@NonNull RelativeLayout rootView_,
            @NonNull ImageView lottieViewLocation, @NonNull RelativeLayout rootView,
            @NonNull RadiusTextView textConfirm, @NonNull TextView textContent,
            @NonNull TextView textTitle) {
        this.rootView_ = rootView_;
        this.lottieViewLocation = lottieViewLocation;
        this.rootView = rootView;
        this.textConfirm = textConfirm;
        this.textContent = textContent;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static QjVoiceDialogTimingTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjVoiceDialogTimingTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards, so bind gets the layout's own root rather
        // than the parent that an attaching inflate returns.
        View root = inflater.inflate(R.layout.qj_voice_dialog_timing_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVoiceDialogTimingTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lottie_view_location;
            ImageView lottieViewLocation = ViewBindings.findChildViewById(rootView, id);
            if (lottieViewLocation == null) {
                break missingId;
            }

            id = R.id.root_view;
            // This local is the root_view child, not the method argument, and it ends up in the
            // public rootView field.
            RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.textConfirm;
            RadiusTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
            if (textConfirm == null) {
                break missingId;
            }

            id = R.id.textContent;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout, else a
            // ClassCastException is thrown.
            return new QjVoiceDialogTimingTipsBinding((RelativeLayout) rootView,
                    lottieViewLocation, rootView_, textConfirm, textContent, textTitle);
        }
        // The message is a decoded prefix joined with the missing id's resource name, such as
        // package:id/textContent.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
