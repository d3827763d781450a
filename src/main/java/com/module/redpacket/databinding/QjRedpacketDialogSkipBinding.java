/*
 * Binds the views of the qj_redpacket_dialog_skip layout: a ConstraintLayout root, the
 * TsFontTextView fields cancel, hourText, minuteText and secondText, and the ImageView ok. Both
 * inflate overloads inflate the layout and pass its root to bind, which can also be called
 * directly on a view inflated elsewhere. bind looks up all five children by id and builds the
 * object only when every one is found; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogSkipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TsFontTextView cancel;

    @NonNull
    public final TsFontTextView hourText;

    @NonNull
    public final TsFontTextView minuteText;

    @NonNull
    public final ImageView ok;

    @NonNull
    public final TsFontTextView secondText;

    /**
     * Private, so instances come only from bind, which has already checked every view argument
     * against null.
     */
    private QjRedpacketDialogSkipBinding(@NonNull ConstraintLayout rootView, @NonNull TsFontTextView cancel,
            @NonNull TsFontTextView hourText, @NonNull TsFontTextView minuteText, @NonNull ImageView ok,
            @NonNull TsFontTextView secondText) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.ok = ok;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjRedpacketDialogSkipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjRedpacketDialogSkipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with a fixed false lets the inflater build layout params for parent
        // without attaching; attaching is then done explicitly below, so bind receives the same
        // root either way.
        View root = inflater.inflate(R.layout.qj_redpacket_dialog_skip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjRedpacketDialogSkipBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so after a break it identifies the view that was not found.
        int id;
        // A null lookup breaks out of this labeled block to the throw below; only finding all five
        // children reaches the return.
        missingId: {
            id = R.id.cancel;
            TsFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.hour_text;
            TsFontTextView hourText = ViewBindings.findChildViewById(rootView, id);
            if (hourText == null) {
                break missingId;
            }

            id = R.id.minute_text;
            TsFontTextView minuteText = ViewBindings.findChildViewById(rootView, id);
            if (minuteText == null) {
                break missingId;
            }

            id = R.id.ok;
            ImageView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.second_text;
            TsFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a ConstraintLayout, even
            // when every child was found.
            return new QjRedpacketDialogSkipBinding((ConstraintLayout) rootView, cancel, hourText,
                    minuteText, ok, secondText);
        }
        // getResourceName turns the numeric id into its full resource name, which is appended to
        // the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{})
                .concat(missingId));
    }
}
