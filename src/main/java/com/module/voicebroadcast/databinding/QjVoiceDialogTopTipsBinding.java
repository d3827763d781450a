/*
 * Binds the top-tips dialog layout. inflate builds the tree and hands its root to bind, which
 * looks up only the logo image by id and reuses the ConstraintLayout root as layoutContainer. A
 * missing logo ends binding with a NullPointerException naming its id; otherwise getRoot and
 * layoutContainer return the same view.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogTopTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconLogo;

    @NonNull
    public final ConstraintLayout layoutContainer;

    private QjVoiceDialogTopTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconLogo, @NonNull ConstraintLayout layoutContainer) {
        this.rootView = rootView;
        this.iconLogo = iconLogo;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjVoiceDialogTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjVoiceDialogTopTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards, so bind always sees the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.qj_voice_dialog_top_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVoiceDialogTopTipsBinding bind(@NonNull View rootView) {
        int id;
        // Only iconLogo is looked up, so id can hold no other value when the block is left by
        // break.
        missingId: {
            id = R.id.iconLogo;
            ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
            if (iconLogo == null) {
                break missingId;
            }

            // The root view itself serves as the layout container
            ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

            return new QjVoiceDialogTopTipsBinding((ConstraintLayout) rootView, iconLogo,
                    layoutContainer);
        }
        // The message is a decoded prefix joined with the missing id's resource name, such as
        // package:id/iconLogo.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
