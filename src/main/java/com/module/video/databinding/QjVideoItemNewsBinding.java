/*
 * Binds the qj_video_item_news layout, a FrameLayout root with a nested FrameLayout whose id is
 * layoutContainer. inflate builds the tree and passes its root to bind, which finds the container
 * below the root and throws a NullPointerException naming the id when it is absent. Callers reach
 * the container through layoutContainer and the whole item through getRoot.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 新闻视频条目
 */
public final class QjVideoItemNewsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A separate view from rootView: the lookup in bind searches only below the root, so the root
     * cannot fill this field.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    /**
     * Private, so instances come only from bind after the container was found.
     */
    private QjVideoItemNewsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContainer) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjVideoItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjVideoItemNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root; a true attachToParent then adds it
        // to parent, which must be non-null.
        View root = inflater.inflate(R.layout.qj_video_item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVideoItemNewsBinding bind(@NonNull View rootView) {
        int id = R.id.layoutContainer;
        // Returns the first match among the root's descendants, or null when the id is absent or
        // the root is not a ViewGroup.
        FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
        if (layoutContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The message is the decoded prefix followed by the missing id's resource name; an id
            // unknown to these resources makes getResourceName throw Resources.NotFoundException
            // first.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
        }

        // The root is cast after the lookup, so a root of another class fails here with
        // ClassCastException.
        return new QjVideoItemNewsBinding((FrameLayout) rootView, layoutContainer);
    }
}
