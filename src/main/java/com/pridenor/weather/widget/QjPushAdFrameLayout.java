/*
 * CardView that watches touch events on their way to its children and takes over the gesture once
 * the finger moves upward far enough. ACTION_DOWN stores the start point, and each ACTION_MOVE
 * compares the current offset with it. Horizontal and downward movement fall through to the
 * CardView default. A listener set through setCallbackTouch hears of the upward swipe.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.StringDecoder;

/**
 * describe：推送广告 cardView
 */
public class QjPushAdFrameLayout extends CardView {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Minimum upward travel, in pixels, before a move counts as a swipe.
     */
    private final int verticalMinDistance = 30;
    /**
     * Touched x position *
     */
    public float x1 = 0;

    /**
     * Current x position while moving *
     */
    public float x2 = 0;

    /**
     * Touched y position *
     */
    public float y1 = 0;

    /**
     * Current y position while moving *
     */
    public float y2 = 0;

    public QjPushAdFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                x2 = event.getX();
                y2 = event.getY();
                float deltaX = x2 - x1;
                float deltaY = y2 - y1;
                Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + deltaX + StringDecoder.decode(new byte[]{}, new byte[]{}) + deltaY);
                // Equal horizontal and vertical travel counts as horizontal. For example, a down
                // at (100, 200) and a move to (110, 160) give dx 10 and dy -40: vertical wins, dy
                // is negative and 40 reaches 30, so the swipe is taken.
                if (Math.abs(deltaX) >= Math.abs(deltaY)) {
                    // 横向，不做操作
                } else {
                    // 纵向
                    if (deltaY < 0 && Math.abs(deltaY) >= verticalMinDistance) {
                        // 向上滑动
                        if (mCallbackTouch != null) {
                            mCallbackTouch.onSwipeUp(true);
                        }
                        // Returning true takes the gesture from the children: they get
                        // ACTION_CANCEL and later events go to this view's onTouchEvent, so the
                        // callback fires once per gesture rather than on every move.
                        return true;
                    } else {
                        // 向下滑动，不做操作
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Null until set; the upward swipe is still intercepted when no callback is registered.
     */
    private TouchCallback mCallbackTouch = null;

    public void setCallbackTouch(TouchCallback callbackTouch) {
        this.mCallbackTouch = callbackTouch;
    }

    public interface TouchCallback {
        /**
         * 向上划出广告页 回调
         *
         * @param isUp 是否向上划出界面
         */
        public void onSwipeUp(boolean isUp);
    }
}
