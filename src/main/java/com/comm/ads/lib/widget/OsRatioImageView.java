/*
 * Image view whose height follows its measured width times heightRatio; a ratio of zero or less,
 * including the default, keeps normal measuring.
 */
package com.comm.ads.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class OsRatioImageView extends AppCompatImageView {
    private float heightRatio;

    public OsRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeightRatio(float ratio) {
        heightRatio = ratio;
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a width of 301 and a ratio of 0.5 give a height of 150, because the cast
        // truncates 150.5.
        if (heightRatio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width * heightRatio));
        }
    }
}
