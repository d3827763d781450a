/*
 * FrameLayout version of the ad slot container. It forwards attach, detach, window visibility and
 * window focus changes to an optional ViewStatusListener, each after the super call. Unlike the
 * other two containers, it offers only the context and context-plus-attributes constructors.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ViewStatusListener;

/** Ad slot container (frame layout) that reports its window attach, visibility and focus changes to a listener. */
public class AdFrameLayoutContainer extends FrameLayout {
    private ViewStatusListener viewStatusListener;

    public AdFrameLayoutContainer(Context context) {
        super(context);
    }

    public AdFrameLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; null stops forwarding, and earlier events are not replayed.
     */
    public void setViewStatusListener(ViewStatusListener listener) {
        this.viewStatusListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after super, so the view is already attached.
        if (viewStatusListener != null) viewStatusListener.onAttachToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after super has completed detaching.
        if (viewStatusListener != null) viewStatusListener.onDetachFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Forwards the visibility value unchanged.
        if (viewStatusListener != null) viewStatusListener.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Forwards the focus flag unchanged after the frame handling.
        if (viewStatusListener != null) viewStatusListener.onWindowFocusChanged(hasWindowFocus);
    }
}
