/*
 * A ruler-style view that draws horizontal tick marks near its right edge for each integer from
 * minValue to maxValue, with every interval-th tick drawn longer and labelled. onMeasure sets the
 * size and derives pixelsPerStep from the height, and onDraw uses that value to place the ticks.
 * The constructor assigns none of the drawing inputs. setMin, setMax, setInterval and
 * setTextOffset must therefore be called, and linePaint, textPaint, longTickLength,
 * shortTickLength and rightMargin set directly, before the first draw.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import com.ideal.element.R;
import com.pridenor.main.app.QjMainApp;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjVerticalScaleView extends View {
    public Context context;
    public Paint linePaint;
    public Paint textPaint;
    public int longTickLength;
    public int shortTickLength;
    public int maxValue;
    public int minValue;
    public int currentNumber;
    public int pixelsPerStep;
    public int viewWidth;
    public int viewHeight;
    public int number;
    public int interval;
    public int textOffset;

    public int rightMargin;

    public QjVerticalScaleView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();

        Log.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + minValue);

        Log.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + maxValue);

        // The range is inclusive: minValue 0 and maxValue 50 draw 51 ticks.
        for (int i = minValue; i < maxValue + 1; i++) {
            textPaint.setColor(getResources().getColor(R.color.white));
            linePaint.setColor(getResources().getColor(R.color.white));

            // interval must be non-zero, since it is the divisor in the check below.
            int length = shortTickLength;
            // every interval-th tick is long and carries a label
            if (i % interval == 0) {
                length = longTickLength;
                // Ticks start 15 px from the top and step down by pixelsPerStep; with
                // pixelsPerStep 20 and minValue 0, tick 10 sits at y 215.
                int y = 15 + (i - minValue) * pixelsPerStep;
                if (y > 0 || y < viewHeight) {
                    // Labels count down from 500 in tens as i rises: i 10 is labelled 490 and i 50
                    // is labelled 0.
                    int oldLen = 500 - i * 10;
                    int x = 0;
                    // Only the label of the last tick is shifted 10 dp in from the left edge.
                    if (i == maxValue) {
                        x = ScreenUtils.dpToPx(QjMainApp.getContext(), 10.0F);
                    }
                    // textOffset moves the label baseline relative to its tick line.
                    canvas.drawText(String.valueOf(oldLen), x, y + textOffset, textPaint);
                }
            }

            int y1 = 15 + (i - minValue) * pixelsPerStep;
            if (y1 > 0 || y1 < viewHeight) {
                // Each tick ends rightMargin px from the right edge and extends left by its
                // length.
                canvas.drawLine(width - rightMargin - length, y1, width - rightMargin, y1, linePaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // Without an exact width, the view falls back to 39 dp rounded to pixels; density 2.0
            // gives 78 px.
            viewWidth = (int) ((39) * context.getResources().getDisplayMetrics().density + 0.5);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Without an exact height, the view uses the full display height in pixels.
            viewHeight = context.getResources().getDisplayMetrics().heightPixels;
        }

        setMeasuredDimension(viewWidth, viewHeight);
        // Fifty steps fit below the 15 px top offset: a 1015 px height gives 20 px per step, and
        // integer division drops any remainder.
        pixelsPerStep = (viewHeight - 15) / 50;
    }

    public void setNumber(int number) {
        this.number = number;
        this.currentNumber = number;
    }

    public void setTextOffset(int textOffset) {
        this.textOffset = textOffset;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMax(int max) {
        this.maxValue = max;
    }

    public void setMin(int min) {
        this.minValue = min;
    }
}
