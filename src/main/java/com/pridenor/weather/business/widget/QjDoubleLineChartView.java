/*
 * Draws day and night temperatures as two smooth curves with a dot at each value, one column per
 * entry. Each onDraw call runs layoutPoints for the x centres, then computePositions, which maps
 * both series onto one shared temperature scale, then drawSeries for the day series and, unless
 * notDouble is set, for the night series. A value of -1000 marks a missing reading, and both
 * series skip that index. Call setTempDay before setTempNight, because it resizes the position
 * arrays to the day array's length, and the night array must be at least that long.
 */
package com.pridenor.weather.business.widget;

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

/**
 * 日夜温度双折线图
 */
public class QjDoubleLineChartView extends View {

    /**
     * Pixel sizes scaled by screen density, all set in initPaints.
     */
    public float density;
    public float textSize;
    public float pointRadius;
    public float labelPadding;
    public float linePadding;
    public float topMargin;

    public Paint linePaint;
    public Paint pointPaint;
    public Paint textPaint;
    public Paint dashPaint;

    /**
     * Holds the default of 16 only until setTempDay replaces it with the day array's length.
     */
    public int pointCount = 16; // 默认点数

    public float[] xPositions = new float[pointCount];
    public float[] dayYPositions = new float[pointCount];
    public float[] nightYPositions = new float[pointCount];

    public int[] dayTemps = new int[pointCount];
    public int[] nightTemps = new int[pointCount];

    public int dayLineColor;
    public int nightLineColor;
    public int dayPointColor;
    public int nightPointColor;
    /**
     * When true, onDraw draws only the day series.
     */
    public boolean notDouble;

    public QjDoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        density = getResources().getDisplayMetrics().density;
        // A 13sp text size, converted to pixels with the font scale.
        textSize = getResources().getDisplayMetrics().scaledDensity * 13;
        pointRadius = 3.0f * density;
        labelPadding = 5.0f * density;
        linePadding = 3.0f * density;
        topMargin = 10.0f * density;

        dayLineColor = getResources().getColor(R.color.home_15day_day_line_color_news);
        nightLineColor = getResources().getColor(R.color.home_15day_night_line_color_news);
        dayPointColor = getResources().getColor(R.color.home_15day_day_line_color_news);
        nightPointColor = getResources().getColor(R.color.home_15day_night_line_color_news);
        // Software rendering lets the shadow layer set on linePaint in drawSeries be drawn on
        // paths.
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        int calendarViewTextColor = getResources().getColor(R.color.white);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        // The stroke is one pixel wider than one dp.
        linePaint.setStrokeWidth((density+1));
        linePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(calendarViewTextColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(density * 1 + 0.5f);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4,4}, 0));
    }

    /**
     * Curve segments that start before this index are drawn dimmed.
     */
    public int todayIndex;

    /**
     * Cached here for computePositions, so layoutPoints must run first.
     */
    public int viewHeight;

    public final void layoutPoints() {
        viewHeight = getHeight();

        // Both operands are ints, so the half-column width is truncated: a width of 1080 with 16
        // points gives 1080/32 = 33, and the x centres fall at 33, 99, 165, and so on.
        float avgX = getWidth() / (xPositions.length * 2);
        for (int i = 0; i < pointCount; i++) {
            xPositions[i] = (i * 2 + 1) * avgX;
        }
    }

    // 根据温度计算各点纵坐标
    public final void computePositions() {
        // The min and max seeds below read index 1, so each array needs at least two entries.
        if ((dayTemps == null || dayTemps.length < 2)
                || (nightTemps == null || nightTemps.length < 2)) return;

        int min, max;
        int minNight, maxNight;

        // Missing values (-1000) are skipped and do not stretch the range.
        min = max = dayTemps[1];
        for (int t : dayTemps) {
            if (t == -1000) {
                continue;
            }
            if (t < min) {
                min = t;
            }
            if (t > max) {
                max = t;
            }
        }

        minNight = maxNight = nightTemps[1];
        for (int t : nightTemps) {
            if (t == -1000) {
                continue;
            }
            if (t < minNight) {
                minNight = t;
            }
            if (t > maxNight) {
                maxNight = t;
            }
        }
        // After these two checks, min holds the lowest value across both series and maxNight holds
        // the highest, so day and night share one vertical scale.
        if (minNight < min) {
            min = minNight;
        }
        if (max > maxNight) {
            maxNight = max;
        }
        float tRange = maxNight - min;
        // Keeps the dot and the line padding inside the view at the top and bottom edges.
        float offset = linePadding + pointRadius;
        float hRange = viewHeight - offset * 2;
        // If every value is the same, there is nothing to divide by, so all present points sit at
        // mid-height.
        if (tRange == 0) {
            for (int i = 0; i < dayTemps.length; i++) {
                // If either series is missing at an index, both y values get the -1000 marker, so
                // neither series draws a point there.
                if (dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                    dayYPositions[i] = -1000;
                    nightYPositions[i] = -1000;
                } else {
                    dayYPositions[i] = offset + hRange/2;
                    nightYPositions[i] = offset + hRange/2;
                }
            }
            return;
        }
        float ratio = hRange / tRange;
        for (int i = 0; i < dayTemps.length; i++) {
            if (dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                dayYPositions[i] = -1000;
                nightYPositions[i] = -1000;
            } else {
                // Higher temperatures are drawn nearer the top. With viewHeight 200 and density 2,
                // offset is 12 and hRange is 176; a range of 10 to 30 gives a ratio of 8.8, so 30
                // maps to y 12 and 10 maps to y 188.
                dayYPositions[i] = viewHeight - (dayTemps[i] - min) * ratio - offset;
                nightYPositions[i] = viewHeight - (nightTemps[i] - min) * ratio - offset;
            }
        }
    }

    public final void drawSeries(Canvas canvas,
                            int shadowColor,
                            int lineColor,
                            int pointColor,
                            int[] temperatures,
                            float[] yPositions,
                            int seriesIndex) {
        linePaint.setColor(lineColor);

        pointPaint.setColor(pointColor);

        // shadowColor is a colour resource id that is resolved on every call.
        linePaint.setShadowLayer(4, 0, 4, getContext().getResources().getColor(shadowColor));

        Path path;
        Point point;
        Point nextPoint;
        Point controlPoint1;
        Point controlPoint2;
        point = new Point();
        nextPoint = new Point();
        for (int i = 0; i < temperatures.length; i++) {
            if (yPositions[i] == -1000) {
                continue;
            }
            // The bound check keeps i + 1 inside the arrays, and a segment is drawn only when the
            // next point is also present, which leaves gaps around missing values.
            if (i < pointCount - 1 && yPositions[i + 1] != -1000) {
                point.y = (int) yPositions[i];
                point.x = (int) xPositions[i];
                nextPoint.y = (int) yPositions[i + 1];
                nextPoint.x = (int) xPositions[i + 1];
                // Both control points share the middle x value and keep the heights of their own
                // endpoints, so the curve leaves and enters each point horizontally.
                int controlX = (point.x + nextPoint.x) / 2;
                controlPoint1 = new Point();
                controlPoint2 = new Point();
                controlPoint1.y = point.y;
                controlPoint1.x = controlX;
                controlPoint2.y = nextPoint.y;
                controlPoint2.x = controlX;

                path = new Path();
                path.moveTo(point.x, point.y);
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, nextPoint.x, nextPoint.y);
                if (i < todayIndex) {
                    // Alpha 102 of 255 dims the segments before today.
                    linePaint.setAlpha(102);
                } else {
                    linePaint.setAlpha(255);
                }
                canvas.drawPath(path, linePaint);
            }

            // Every present point is drawn as a fully opaque dot of pointRadius in pointColor.
            if (i == todayIndex) {
                pointPaint.setColor(pointColor);
                pointPaint.setAlpha(255);
                canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
            }
            else if (i < todayIndex) {
                pointPaint.setAlpha(255);
                canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
            }
            else {
                pointPaint.setColor(pointColor);
                pointPaint.setAlpha(255);
                canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Any exception thrown while laying out or drawing is printed and ends that frame's
        // drawing without propagating.
        try {
            layoutPoints();
            computePositions();

            drawSeries(canvas, R.color.home_15day_day_shadow_color, dayLineColor, dayPointColor, dayTemps, dayYPositions, 0);
            if (!notDouble){
                drawSeries(canvas, R.color.home_15day_day_night_shadow_color, nightLineColor, nightPointColor, nightTemps, nightYPositions, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setTempDay(int[] tempDay) {
        dayTemps = tempDay;
        // Resets the point count and replaces all three position arrays with ones of the new
        // length.
        pointCount = dayTemps.length;
        xPositions = new float[pointCount];
        dayYPositions = new float[pointCount];
        nightYPositions = new float[pointCount];
    }

    public void setTempNight(int[] tempNight) {
        // The night array is stored as given and is not resized; computePositions and drawSeries
        // index it up to the day array's length.
        nightTemps = tempNight;
    }

    public void setToday(int today) {
        todayIndex = today;
    }

    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }
}
