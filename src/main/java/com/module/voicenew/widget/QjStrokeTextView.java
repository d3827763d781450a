/*
 * Draws outlined text: each frame paints the text twice, first as a white stroke and then filled
 * in the view's own colours over it, with invalidation held off while the colours are swapped.
 */
package com.module.voicenew.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class QjStrokeTextView extends AppCompatTextView {
    private final float strokeWidth;
    private boolean drawingStroke;

    public QjStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Outline width of 2dp in pixels; at density 3.0 this is 6px.
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ColorStateList textColors = getTextColors();
        Paint paint = getPaint();
        drawingStroke = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        setTextColor(Color.WHITE);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(textColors);
        drawingStroke = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // setTextColor invalidates the view when the colour changes; skipping that during onDraw
        // stops the two colour swaps from scheduling redraws without end.
        if (!drawingStroke) super.invalidate();
    }
}
