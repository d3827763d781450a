/*
 * Draws a single curve of up to 24 readings from temps, with one point and one text label per
 * reading, spaced evenly across the view width. onDraw runs measureLayout, computePositions and
 * drawSeries in that order; the first two fill the fixed 24-slot x and y arrays that drawSeries
 * reads. Points before the index set by setToday take a separate resource color, while that index
 * and later ones use the day point color. -1000 in temps marks a missing hour and is copied into
 * yPositions so nothing is drawn for it.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.ideal.element.R;

import unnamed.StringDecoder;

public class QjHour24LineView extends View {
    public int dayLineColor;
    public int nightLineColor;
    public int dayPointColor;
    public int nightPointColor;

    public float textSize;
    public float pointRadius;
    public float largeSpacing;
    public float smallSpacing;
    public float padding;
    public int chartHeight;
    public float density;

    public Paint linePaint;
    public Paint pointPaint;
    public Paint textPaint;
    public Paint dashPaint;


    /**
     * Fixed at 24 slots; temps must not be longer, since the loops run over temps.length and index
     * these arrays.
     */
    public final float[] xPositions = new float[24];
    public final float[] yPositions = new float[24];
    public int[] temps = new int[24];
    public int today;
    public boolean notDouble;

    public QjHour24LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        density = getResources().getDisplayMetrics().density;
        textSize = 13 * getResources().getDisplayMetrics().scaledDensity;
        pointRadius = 3 * density;
        smallSpacing = 5 * density;
        padding = 3 * density;
        largeSpacing = 10 * density;
        dayLineColor = getResources().getColor(R.color.home_15day_day_line_color);
        nightLineColor = getResources().getColor(R.color.home_15day_night_line_color);
        dayPointColor = getResources().getColor(R.color.home_15day_day_point_color);
        nightPointColor = getResources().getColor(R.color.home_15day_night_point_color);
        int whiteColor = getResources().getColor(R.color.white);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(1 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(whiteColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        dashPaint.setStyle(Paint.Style.STROKE);
        // Stroke width is one dp plus half a pixel.
        dashPaint.setStrokeWidth(1.f * density + 0.5f);
        DashPathEffect effects = new DashPathEffect(new float[]{4, 4}, 0);
        dashPaint.setPathEffect(effects);

    }

    public final void measureLayout() {
        chartHeight = getHeight();
        // Integer division again: a 720-px view gives 720 / 48 = 15, so x runs 15, 45, ... 705.
        float width = getWidth() / (xPositions.length * 2);
        for (int i = 0; i < 24; i++) {
            xPositions[i] = width * (2 * i + 1);
        }
    }

    public final void computePositions() {
        int dayMax, dayMin;
        // Seeded from index 1 with no length check, so temps needs at least two entries.
        dayMax = dayMin = temps[1];
        for (int dayTemp : temps) {
            if (dayTemp == -1000) {
                continue;
            }
            if (dayTemp < dayMin) {
                dayMin = dayTemp;
            }
            if (dayTemp > dayMax) {
                dayMax = dayTemp;
            }
        }
        int max = dayMax;
        int min = dayMin;
        float tempRange = max - min;
        // linePadding reserves room above the highest point for its label: padding, text height,
        // label gap and point radius.
        float linePadding = padding + textSize + largeSpacing + pointRadius;
        float chartLineHeight = chartHeight - linePadding;
        // With all readings equal, each present point sits at chartLineHeight + linePadding, which
        // equals chartHeight, the bottom edge.
        if (tempRange == 0) {
            for (int i = 0; i < temps.length; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    yPositions[i] = chartLineHeight + linePadding;
                }
            }
        } else {
            // Example: height 300 with density and font scale 3 gives padding 9, textSize 39,
            // largeSpacing 30 and radius 9, so linePadding is 87 and the band is 213. The maximum
            // lands at y 78 and the minimum at 291; the top label's baseline at 78 - 9 - 30 = 39
            // leaves one text height above it.
            float yDevidePx = chartLineHeight / tempRange;
            for (int i = 0; i < temps.length; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    // Only pointRadius is kept below the minimum, while the top keeps the full
                    // linePadding.
                    yPositions[i] = chartHeight - (temps[i] - min) * yDevidePx - pointRadius;
                }
            }
        }
    }

    /**
     * labelMode sets label placement: 0 above the point, 1 below it, any other value no label.
     */
    public final void drawSeries(Canvas canvas, int lineColor, int pointColor, int[] tumors, float[] yPositions, int labelMode) {
        linePaint.setColor(lineColor);
        pointPaint.setColor(pointColor);
        Point pre = new Point();
        Point current = new Point();
        for (int i = 0; i < tumors.length; i++) {
            if (yPositions[i] == -1000) {
                continue;
            }
            // A curve runs from i to i+1 only when a next hour exists and is present; otherwise
            // this hour draws just its point and label.
            if (i < 23 && yPositions[i + 1] != -1000) {
                // 不是最后一个点，可以取到该点和下一个点的坐标
                pre.y = (int) yPositions[i];
                pre.x = (int) xPositions[i];
                current.y = (int) yPositions[i + 1];
                current.x = (int) xPositions[i + 1];
                // Controls at the midpoint x, with the start and end y, give flat tangents at both
                // points.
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
                if (i < today) {
                    linePaint.setAlpha(255);
                } else {
                    linePaint.setAlpha(255);

                }
                canvas.drawPath(path, linePaint);
            }
            // today is compared with the array index, so it acts as an hour position. Earlier
            // points take color_91A8BB, and today and later take pointColor; a today above 23
            // gives every point the former color.
            if (i == today) {
                pointPaint.setColor(pointColor);
                pointPaint.setAlpha(255);
                canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
            } else {
                if (i < today) {
                    pointPaint.setAlpha(255);
                    pointPaint.setColor(getContext().getResources().getColor(R.color.color_91A8BB));
                    canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
                } else {
                    pointPaint.setColor(pointColor);
                    pointPaint.setAlpha(255);
                    canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
                }
            }
            // Both branches set full opacity. notDouble only chooses between drawTempText and
            // drawTempTextAlt, which draw the same text at the same places.
            if (i < today) {
                textPaint.setAlpha(255);
                if (!notDouble) {
                    drawTempText(canvas, textPaint, i, tumors, yPositions, labelMode);
                } else {
                    drawTempTextAlt(canvas, textPaint, i, tumors, yPositions, labelMode);
                }

            } else {
                textPaint.setAlpha(255);
                if (!notDouble) {
                    drawTempText(canvas, textPaint, i, tumors, yPositions, labelMode);
                } else {
                    drawTempTextAlt(canvas, textPaint, i, tumors, yPositions, labelMode);
                }

            }
        }
    }

    /**
     * Draws the reading followed by a decoded suffix, centred on the point's x. Mode 0 puts the
     * baseline pointRadius + largeSpacing above the point; mode 1 puts it largeSpacing + textSize
     * below, so the text clears the point.
     */
    public final void drawTempText(Canvas canvas, Paint paint, int idx, int[] tumors, float[] yPositions, int isHigh) {
        switch (isHigh) {
            case 0:
                canvas.drawText(tumors[idx] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[idx], yPositions[idx] - pointRadius - largeSpacing, paint);
                break;
            case 1:
                canvas.drawText(tumors[idx] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[idx], yPositions[idx] + largeSpacing + textSize, paint);
                break;
        }
    }

    public final void drawTempTextAlt(Canvas canvas, Paint paint, int idx, int[] tumors, float[] yPositions, int isHigh) {
        switch (isHigh) {
            case 0:
                canvas.drawText(tumors[idx] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[idx], yPositions[idx] - pointRadius - largeSpacing, paint);
                break;
            case 1:
                canvas.drawText(tumors[idx] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[idx], yPositions[idx] + largeSpacing + textSize, paint);
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // measureLayout must run before computePositions, which reads chartHeight. Only one series
        // is drawn, with labels above the points.
        measureLayout();
        computePositions();
        drawSeries(canvas, dayLineColor, dayPointColor, temps, yPositions, 0);
    }

    /***********************************UI操作****************************************/
    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public void setTempDay(int[] dayTemps) {
        // Stores the array as given; the position arrays stay at 24 slots whatever its length.
        this.temps = dayTemps;
    }

    public void setTempNight(int[] nightTemps) {

    }
}
