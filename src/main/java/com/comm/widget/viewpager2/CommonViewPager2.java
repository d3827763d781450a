/*
 * Gives a CustomerViewPager2 the same touch rules as RecyclerViewAtViewPager2. A press blocks
 * interception by the parent. Each move lets the parent intercept only when the pager cannot
 * scroll further along the drag's dominant axis, measured from the press point. Release or cancel
 * lifts the block, and every event then reaches the superclass's dispatch, so the pager's own
 * paging still runs.
 */
package com.comm.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.StringDecoder;

public class CommonViewPager2 extends CustomerViewPager2 {
    public CommonViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Press point, written only on ACTION_DOWN. A move with no press before it is compared against
     * 0 or against the previous gesture's point.
     */
    public int startX, startY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);

                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + startX + StringDecoder.decode(new byte[]{}, new byte[]{}) + endX);
                // With disX 30 and disY 30 the horizontal branch runs. The test is repeated on
                // each move, so the parent's permission can change within a single drag.
                if (disX >= disY) {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + (startX - endX) + StringDecoder.decode(new byte[]{}, new byte[]{}) + canScrollHorizontally(startX - endX));
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + (startY - endY) + StringDecoder.decode(new byte[]{}, new byte[]{}) + canScrollVertically(startY - endY));
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
