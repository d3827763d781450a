/*
 * Binds the views of the time-selection dialog layout. inflate builds the view tree and hands its
 * root to bind, which looks up the cancel, confirm and title texts and the wheel container by id
 * and keeps them in final fields. Lookups run in a fixed order, and the first id that is not found
 * ends binding with a NullPointerException naming that id. A returned binding therefore always
 * holds four non-null children under a ConstraintLayout root.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogSelectTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textConfirm;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final FrameLayout wheelContainer;

    private QjVoiceDialogSelectTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textCancel, @NonNull TextView textConfirm,
            @NonNull TextView textTitle, @NonNull FrameLayout wheelContainer) {
        this.rootView = rootView;
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
        this.textTitle = textTitle;
        this.wheelContainer = wheelContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjVoiceDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjVoiceDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards, so bind always receives the layout's own
        // root; asking the inflater to attach would make it return the parent instead.
        View root = inflater.inflate(R.layout.qj_voice_dialog_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVoiceDialogSelectTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so when a break leaves this block, id still
        // names the first child that was not found.
        missingId: {
            id = R.id.textCancel;
            TextView textCancel = ViewBindings.findChildViewById(rootView, id);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.textConfirm;
            TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
            if (textConfirm == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.wheelContainer;
            FrameLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
            if (wheelContainer == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, else a
            // ClassCastException is thrown.
            return new QjVoiceDialogSelectTimeBinding((ConstraintLayout) rootView, textCancel,
                    textConfirm, textTitle, wheelContainer);
        }
        // The exception text is a decoded prefix joined with the resource name of the missing id,
        // in the form package:id/name.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
