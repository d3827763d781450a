/*
 * A container that can be dragged vertically by changing its translationY. Touches reach its
 * children until the finger moves past the touch slop; after that the layout intercepts the
 * gesture and follows the finger itself. The listener hears onTouchStart on each down and
 * onTouchEnd when the gesture ends.
 */
package com.comm.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** Container of a floating ad that the user can drag up and down; it reports the start and end of a touch. */
public class FloatAdLayout extends FrameLayout {
    /**
     * The touch slop is the minimum movement in pixels that counts as a drag.
     */
    private final int touchSlop;
    private FloatTouchListener floatTouchListener;
    private float downRawY;
    /**
     * The translation at the down event, so each drag continues from where the view already was.
     */
    private float downTranslationY;
    private boolean dragging;

    public FloatAdLayout(Context context) {
        this(context, null);
    }

    public FloatAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setFloatTouchListener(FloatTouchListener listener) {
        this.floatTouchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = ev.getRawY();
                downTranslationY = getTranslationY();
                dragging = false;
                if (floatTouchListener != null) {
                    floatTouchListener.onTouchStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Once this returns true, the children get a cancel and the rest of the gesture
                // goes to onTouchEvent.
                dragging = Math.abs(ev.getRawY() - downRawY) > touchSlop;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reached when children handled the gesture; a gesture the layout took ends in
                // onTouchEvent instead.
                if (floatTouchListener != null) {
                    floatTouchListener.onTouchEnd();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw, screen-based Y is used because the view moves under the finger. From
                // translation 0 and a down at 500, a move to 560 gives translationY 60.
                setTranslationY(downTranslationY + ev.getRawY() - downRawY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (floatTouchListener != null) {
                    floatTouchListener.onTouchEnd();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface FloatTouchListener {
        void onTouchStart();

        void onTouchEnd();
    }
}
