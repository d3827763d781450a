/*
 * ViewFlipper that catches an IllegalArgumentException thrown by the parent's detach handling. It
 * stops flipping instead of letting the exception propagate.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class QjFixViewFlipper extends ViewFlipper {

    public QjFixViewFlipper(Context context) {
        super(context);
    }

    public QjFixViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            // super did not complete on this path, so flipping is stopped explicitly.
            stopFlipping();
        }
    }
}
