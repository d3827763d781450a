/*
 * Binds the single RecyclerView of the qj_video_view_popupview layout and keeps the
 * ConstraintLayout root for getRoot. Inflation always passes through bind, which looks up the
 * recyclerview id and throws, naming that id, if the layout lacks it.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjVideoViewPopupviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerview;

    private QjVideoViewPopupviewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    /**
     * Inflates with no parent; the caller adds getRoot to a hierarchy itself.
     */
    @NonNull
    public static QjVideoViewPopupviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the root with addView only when attachToParent
     * is true, which requires a non-null parent.
     */
    @NonNull
    public static QjVideoViewPopupviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_video_view_popupview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVideoViewPopupviewBinding bind(@NonNull View rootView) {
        int id;
// With one lookup, the only way out through the break is a missing recyclerview, so id then always
// equals R.id.recyclerview.
missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new QjVideoViewPopupviewBinding((ConstraintLayout) rootView, recyclerview);
        }
        // Builds the exception message from the decoded prefix and the full resource name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
