/*
 * A CardView that watches touch gestures on their way to its children and takes over an upward
 * swipe. It records the down point, and on each move compares the offsets. A mostly horizontal
 * move is left to the children. A mostly vertical upward move of at least verticalMinDistance
 * pixels calls the SwipeCallback with true and intercepts the gesture.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.StringDecoder;

public class QjPushAdFrameLayout extends CardView {

    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * The threshold is in raw pixels, not dp, so the physical swipe length it needs varies with
     * screen density.
     */
    private final int verticalMinDistance = 30;
    public float downX = 0, moveX = 0, downY = 0, moveY = 0;

    public QjPushAdFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private SwipeCallback mCallbackTouch = null;

    public void setCallbackTouch(SwipeCallback callback) {
        this.mCallbackTouch = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = ev.getX();
                moveY = ev.getY();

                float dx = moveX - downX;
                float dy = moveY - downY;

                // Ties count as horizontal: dx 20 with dy -20 is not intercepted.
                if (Math.abs(dx) >= Math.abs(dy)) {
                    break;
                } else if (dy < 0 && Math.abs(dy) >= verticalMinDistance) {
                    if (mCallbackTouch != null) {
                        mCallbackTouch.onSwipe(true);
                    }
                    // Returning true makes the framework send the rest of the gesture to this view
                    // and cancel it for the child.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface SwipeCallback {
        void onSwipe(boolean swipe);
    }
}
