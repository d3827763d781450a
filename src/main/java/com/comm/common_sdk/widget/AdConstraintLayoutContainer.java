/*
 * Forwards four window events to an optional ViewStatusListener: attach, detach, window visibility
 * change and window focus change. Each callback runs the ConstraintLayout handling first and the
 * listener second. With no listener set, events are dropped, and events that happened before
 * setViewStatusListener are not replayed.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ViewStatusListener;

/** Ad slot container (constraint layout) that reports its window attach, visibility and focus changes to a listener. */
public class AdConstraintLayoutContainer extends ConstraintLayout {
    private ViewStatusListener viewStatusListener;

    public AdConstraintLayoutContainer(Context context) {
        super(context);
    }

    public AdConstraintLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdConstraintLayoutContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding, because every callback checks
     * for null.
     */
    public void setViewStatusListener(ViewStatusListener listener) {
        this.viewStatusListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Called after super, so the listener runs once the view is attached.
        if (viewStatusListener != null) viewStatusListener.onAttachToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Called after super has handled detaching.
        if (viewStatusListener != null) viewStatusListener.onDetachFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Passes the window visibility value as the platform gives it.
        if (viewStatusListener != null) viewStatusListener.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Passes the new window focus state after the frame handling has run.
        if (viewStatusListener != null) viewStatusListener.onWindowFocusChanged(hasWindowFocus);
    }
}
