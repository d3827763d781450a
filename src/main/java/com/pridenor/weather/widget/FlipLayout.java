/*
 * Holds one TextView whose value can change at once through setValue or with a flip through
 * flipToValue. The flip turns the text edge-on, swaps it, then turns it back.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 数字翻转显示
 */
public class FlipLayout extends FrameLayout {
    private final TextView mTextView;

    public FlipLayout(Context context) {
        this(context, null);
    }

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setValue(String value) {
        mTextView.setText(value);
    }

    public void flipToValue(String value) {
        // The text turns to 90° over 150 ms. The end action then sets the new text, jumps to -90°
        // and turns back to 0° over another 150 ms, so a flip lasts 300 ms.
        mTextView.animate().rotationX(90f).setDuration(150).withEndAction(() -> {
            setValue(value);
            mTextView.setRotationX(-90f);
            mTextView.animate().rotationX(0f).setDuration(150).start();
        }).start();
    }
}
