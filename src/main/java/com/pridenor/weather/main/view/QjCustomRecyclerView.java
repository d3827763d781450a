/*
 * A RecyclerView that logs a warning at each of its three touch entry points (dispatch, intercept
 * and handle) and then passes the event to the base RecyclerView. The return value is the base
 * class's in every case, so touch and scroll behaviour match the standard widget's.
 */
package com.pridenor.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjCustomRecyclerView extends RecyclerView {

    private float xLast;

    private float yLast;

    public QjCustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public QjCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each constructor only forwards to the matching RecyclerView constructor, so inflation from
     * XML, with or without a default style attribute, works as it does for the base class.
     */
    public QjCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The logging before this call does not change whether the event is consumed; that is
        // decided entirely by the superclass.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return super.onTouchEvent(e);
    }
}
