/*
 * Draws a 24-hour temperature curve wider than the screen, about six hour slots per screen width.
 * Each hour gets a vertical stem from the bottom edge to its point, a baseline piece along the
 * bottom, a dot and a label above. onDraw lays out x positions only while viewHeight is still 0,
 * then maps temps to y on every draw and passes them to drawCurve. The constructor assigns none of
 * the paints, sizes or arrays, so they must be set, with 24-slot arrays, before the first draw.
 * -1000 in temps marks a missing hour.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.ideal.element.R;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * 图表：温度折线(针对24小时温度图表)
 */
public class QjLineChartView extends View {
    public float topPadding;

    public float labelInset;

    public float labelGap;
    public float bottomPadding;

    public float pointRadius;

    public int pointColor;

    public int viewHeight;
    public float plotHeight;

    public Paint labelPaint;
    public Paint curvePaint;
    public Paint linePaint;
    public Paint pointPaint;


    public float[] xPositions;
    public float[] yPositions;
    public int[] temps;

    public QjLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout runs only while viewHeight is 0, so x positions and viewHeight are computed once
        // and not updated on later size changes.
        if (viewHeight == 0) {
            measureLayout();
        }
        computePositions();
        drawCurve(canvas, pointColor, temps, yPositions, 0);
    }

    public final void measureLayout() {
        viewHeight = getHeight();
        // Slot width is a sixth of the screen width less 40 dp; a 1080-px screen at density 3
        // gives (1080 - 120) / 6 = 160.
        float width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 40)) / 6;
        StringUtils.doNothing(StringDecoder.decode(new byte[]{}, new byte[]{}) + width);
        // The first point is pulled to 10 dp from the left edge, and the last is overwritten below
        // to 10 dp short of 24 slots; the others sit at slot centres. With width 160 at density 3
        // this gives 30, 240, 400, ... 3810.
        xPositions[0] = ScreenUtils.dpToPx(getContext(), 10);
        xPositions[1] = 1.5f * width;
        xPositions[2] = 2.5f * width;
        xPositions[3] = 3.5f * width;
        xPositions[4] = 4.5f * width;
        xPositions[5] = 5.5f * width;
        xPositions[6] = 6.5f * width;
        xPositions[7] = 7.5f * width;
        xPositions[8] = 8.5f * width;
        xPositions[9] = 9.5f * width;
        xPositions[10] = 10.5f * width;
        xPositions[11] = 11.5f * width;
        xPositions[12] = 12.5f * width;
        xPositions[13] = 13.5f * width;
        xPositions[14] = 14.5f * width;
        xPositions[15] = 15.5f * width;
        xPositions[16] = 16.5f * width;
        xPositions[17] = 17.5f * width;
        xPositions[18] = 18.5f * width;
        xPositions[19] = 19.5f * width;
        xPositions[20] = 20.5f * width;
        xPositions[21] = 21.5f * width;
        xPositions[22] = 22.5f * width;
        xPositions[23] = 23.5f * width;
        xPositions[23] = 24.0f * width - ScreenUtils.dpToPx(getContext(), 10);
    }

    public final void computePositions() {
        int max, min;
        // Seeded from index 0; computePositions reads indices 0 to 23, so temps needs at least 24
        // entries.
        max = min = temps[0];
        for (int temp : temps) {
            if (temp == -1000) {
                continue;
            }
            if (temp < min) {
                min = temp;
            }
            if (temp > max) {
                max = temp;
            }
        }
        float tempRange = max - min;
        // The same linePadding is applied at top and bottom, and plotHeight is what remains
        // between them.
        float linePadding = labelInset + topPadding + labelGap + bottomPadding;
        plotHeight = viewHeight - 2 * linePadding;
        // A flat range would make the divisor zero, so every present point is centred vertically
        // instead.
        if (tempRange == 0) {
            for (int i = 0; i < 24; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    yPositions[i] = plotHeight / 2 + linePadding;
                }
            }
        } else {
            float yDevidePx = plotHeight / tempRange;
            for (int i = 0; i < 24; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    // Warmer readings get smaller y: the maximum sits linePadding below the top
                    // and the minimum linePadding above the bottom.
                    yPositions[i] = viewHeight - (temps[i] - min) * yDevidePx - linePadding;
                }
            }
        }
    }

    public final void drawCurve(Canvas canvas, int pointColor, int[] tumors, float[] yPositions, int isHigh) {
        curvePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        pointPaint.setColor(pointColor);
        Point pre = new Point();
        Point current = new Point();
        for (int i = 0; i < 24; i++) {
            if (yPositions[i] == -1000) {
                continue;
            }
            // The i < 23 guard keeps i+1 in range; the bottom baseline is drawn one slot at a time
            // alongside each curve segment.
            if (i < 23) {
                // 不是最后一个点，可以取到该点和下一个点的坐标
                pre.y = (int) yPositions[i];
                pre.x = (int) xPositions[i];
                current.y = (int) yPositions[i + 1];
                current.x = (int) xPositions[i + 1];
                int lineWidth = (pre.x + current.x) / 2;
                Point begin = new Point();
                Point end = new Point();
                begin.y = pre.y;
                begin.x = lineWidth;
                end.y = current.y;
                end.x = lineWidth;
                //  画曲线
                Path path = new Path();
                path.moveTo(pre.x, pre.y);
                path.cubicTo(begin.x, begin.y,
                        end.x, end.y,
                        current.x, current.y);
                canvas.drawPath(path, curvePaint);
                canvas.drawLine(xPositions[i], viewHeight, xPositions[i + 1], viewHeight, linePaint);
            }
            // Stem from the bottom edge up to the point, then the dot over it and its label.
            canvas.drawLine(xPositions[i], viewHeight, xPositions[i], yPositions[i], linePaint);
            canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
            drawLabel(canvas, labelPaint, i, tumors, yPositions, isHigh);
        }
    }

    /**
     * Only mode 0 draws: the reading plus the R.string.du text, with its baseline bottomPadding +
     * labelGap above the point. Index 1 gets a different decoded color from the other indices, and
     * mode 1 draws nothing.
     */
    public final void drawLabel(Canvas canvas, Paint paint, int idx, int[] tumors, float[] yPositions, int isHigh) {
        switch (isHigh) {
            case 0:
                if (idx == 1) {
                    paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                            new byte[]{})));
                } else {
                    paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                            new byte[]{})));
                }
                String high = tumors[idx] + getResources().getString(R.string.du);
                canvas.drawText(high, xPositions[idx], yPositions[idx] - bottomPadding - labelGap, paint);
                break;
            case 1:
                break;
        }
    }

    /***********************************UI操作****************************************/
    public void setTempList(int[] tumors) {
        // Keeps the given array itself; later changes to it show on the next draw.
        temps = tumors;
    }
}
