/*
 * Draws one or two temperature curves across the view: a day series and, unless notDouble is set,
 * a night series. Each curve is made of smooth segments with a gradient fill beneath each segment,
 * white-haloed points and dashed horizontal guides. Callers pass arrays through setTempDay and
 * setTempNight, and setTempDay also resizes the shared position arrays to its length. On each
 * draw, onDraw runs measureLayout for x positions and view height, computePositions for both y
 * arrays on one shared temperature scale, then drawSeries per series, which hands each point to
 * drawSegment. A value of -1000 marks a missing reading and is copied into the y arrays so those
 * points are skipped.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ideal.element.R;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjDoubleLineChartView extends View {
    /**
     * Number of points; the initial arrays are sized from this default, and setTempDay replaces
     * both the count and the position arrays.
     */
    public int pointCount = 16;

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

    public Paint textPaint;

    public Paint linePaint;

    public Paint pointPaint;

    public Paint fillPaint;

    public Paint dashPaint;

    public float[] xPositions = new float[pointCount];

    /**
     * Pixel y per point; -1000 carries the missing marker over from the temperature arrays.
     */
    public float[] dayYPositions = new float[pointCount];

    public float[] nightYPositions = new float[pointCount];

    public int[] dayTemps = new int[pointCount];

    public int[] nightTemps = new int[pointCount];

    public int today;

    public Paint haloPaint;

    public int whiteColor;

    /**
     * When true, onDraw draws only the day series.
     */
    public boolean notDouble;

    public QjDoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        // Sizes are scaled from dp or sp to pixels here; text follows the user's font scale
        // through scaledDensity.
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
        whiteColor = getResources().getColor(R.color.white);
        int textColor = getResources().getColor(R.color.app_theme_text_color);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        haloPaint = new Paint();
        haloPaint.setAntiAlias(true);
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(0.5f * density);
        // Four-pixel dashes with four-pixel gaps, in raw pixels, not scaled by density.
        DashPathEffect effects = new DashPathEffect(new float[]{4, 4}, 0);
        dashPaint.setPathEffect(effects);
    }

    public final void measureLayout() {
        // chartHeight must be set here before computePositions reads it.
        chartHeight = getHeight();
        // getWidth() / (n * 2) is integer division, so the half-slot width is truncated before
        // becoming a float, and each point sits at the centre of a slot two half-widths wide. For
        // a 1080-px view with 16 points the half-width is 33, giving x values 33, 99, ... 1023.
        float width = getWidth() / (xPositions.length * 2);
        for (int i = 0; i < pointCount; i++) {
            xPositions[i] = width * (2 * i + 1);
        }
    }

    public final void computePositions() {
        // Min and max are seeded from index 1, so both arrays need at least two entries.
        if (dayTemps == null || dayTemps.length < 2 || nightTemps == null || nightTemps.length < 2) {
            return;
        }
        int dayMax, dayMin, nightMax, nightMin;
        dayMax = dayMin = dayTemps[1];
        for (int dayTemp : dayTemps) {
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
        nightMax = nightMin = nightTemps[1];
        for (int nightTemp : nightTemps) {
            if (nightTemp == -1000) {
                continue;
            }
            if (nightTemp < nightMin) {
                nightMin = nightTemp;
            }
            if (nightTemp > nightMax) {
                nightMax = nightTemp;
            }
        }
        // Both series share one scale built from the overall max and min, so the day and night
        // curves stay comparable.
        int max = dayMax > nightMax ? dayMax : nightMax;
        int min = dayMin < nightMin ? dayMin : nightMin;
        float tempRange = max - min;
        // linePadding keeps a point and its radius inside the top and bottom edges.
        float linePadding = padding + pointRadius;
        float chartLineHeight = chartHeight - 2 * linePadding;
        // A flat range would make the divisor zero, so every present point is placed on the
        // vertical middle of the band.
        if (tempRange == 0) {
            for (int i = 0; i < dayTemps.length; i++) {
                // An index missing in either series is marked missing in both.
                if (dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                    dayYPositions[i] = -1000;
                    nightYPositions[i] = -1000;
                } else {
                    dayYPositions[i] = chartLineHeight / 2 + linePadding;
                    nightYPositions[i] = chartLineHeight / 2 + linePadding;
                }
            }
        } else {
            // Example: height 300 at density 3 gives linePadding 18 and a band of 264. With max 30
            // and min 15, each degree is 17.6 px, so 30 maps to y 18 and 15 to y 282, with warmer
            // readings nearer the top.
            float yDevidePx = chartLineHeight / tempRange;
            for (int i = 0; i < dayTemps.length; i++) {
                if (dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                    dayYPositions[i] = -1000;
                    nightYPositions[i] = -1000;
                } else {
                    dayYPositions[i] = chartHeight - (dayTemps[i] - min) * yDevidePx - linePadding;
                    nightYPositions[i] = chartHeight - (nightTemps[i] - min) * yDevidePx - linePadding;
                }
            }
        }
    }

    /**
     * Draws one series. flag picks the gradient's end height: 150 dp when flag is 0 (the day call)
     * and 140 dp otherwise. The value passed as linePadding sets the line color.
     */
    public final void drawSeries(Canvas canvas, int shadowColor, int linePadding, int pointColor, int[] tumors, float[] yPositions, int flag) {

        if (flag == 0) {
            LinearGradient lg = new LinearGradient(0, 0, 0, ScreenUtils.dpToPx(getContext(), 150), Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})),
                    Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})), Shader.TileMode.CLAMP);
            fillPaint.setShader(lg);
        } else {
            LinearGradient lg = new LinearGradient(0, 0, 0, ScreenUtils.dpToPx(getContext(), 140), Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})),
                    Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})), Shader.TileMode.CLAMP);
            fillPaint.setShader(lg);
        }
        // The paints are shared by both series, so their colors are reset on each call.
        linePaint.setColor(linePadding);
        pointPaint.setColor(pointColor);
        haloPaint.setColor(whiteColor);
        Point pre = new Point();
        Point current = new Point();
        for (int i = 0; i < tumors.length; i++) {
            // A missing point draws nothing, not even the dashed guide at that index.
            if (yPositions[i] == -1000) {
                continue;
            }
            // Present indices 0 to 3 each draw a dashed guide at 0, 1/3, 2/3 and full height.
            // getHeight()/3 is integer division, so a 300-px view gets guides at 0, 100, 200 and
            // 300.
            if (i < 4) {
                Path path = new Path();
                path.moveTo(0, getHeight() / 3 * i + ScreenUtils.dipToPx(getContext(), 0));
                path.lineTo(getWidth(), getHeight() / 3 * i + ScreenUtils.dipToPx(getContext(), 0));
                canvas.drawPath(path, dashPaint);
            }
            // The regular call draws the segment to the next point. The first point also gets a
            // lead-in from the left edge (-1), and the last gets a tail running off to the right
            // (-2).
            drawSegment(i, i, pre, current, yPositions, canvas, pointColor);
            if (i == 0) {
                drawSegment(-1, i, pre, current, yPositions, canvas, pointColor);
            } else if (i == tumors.length - 1) {
                drawSegment(-2, i, pre, current, yPositions, canvas, pointColor);
            }
        }
    }

    /**
     * sp selects the segment: -1 is the lead-in to point 0, -2 is the tail after point i, and any
     * other value is the segment from i to i+1. Each drawn segment is stroked, filled down to the
     * bottom edge, and then point i is drawn over a white halo three pixels larger.
     */
    public final void drawSegment(int sp, int i, Point pre, Point current, float[] yPositions, Canvas canvas, int pointColor) {
        if (sp == -1) {
            // 如果走到了第一个点
            pre.x = 0;
            // The lead-in starts at x 0, 10 px below point 0, and ends at point 0.
            current.y = (int) yPositions[0];
            current.x = (int) xPositions[0];
            pre.y = (int) yPositions[i] + 10;
        } else if (sp == -2) {
            // 如果走到了最后一个点
            current.y = (int) yPositions[i] + 30;
            current.x = (int) xPositions[i] + 150;
            pre.x = (int) xPositions[i];
            pre.y = (int) yPositions[i];
        } else {
            // The last index has no next point, so nothing is drawn here; its circle comes from
            // the -2 call.
            if (i >= pointCount - 1) {
                return;
            }
            // A point whose neighbour is missing still gets its halo and circle but no segment.
            if (yPositions[i + 1] == -1000) {
                canvas.drawCircle(xPositions[i], yPositions[i], pointRadius + 3, haloPaint);
                canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
                return;
            }
            pre.y = (int) yPositions[i];
            pre.x = (int) xPositions[i];
            current.y = (int) yPositions[i + 1];
            current.x = (int) xPositions[i + 1];
        }
        // Both control points share the midpoint x and take the start and end y, which gives flat
        // tangents at each end. For (33,100) to (99,200) the controls are (66,100) and (66,200).
        int lineWidth = (pre.x + current.x) / 2;
        Point begin = new Point();
        Point end = new Point();
        begin.y = pre.y;
        begin.x = lineWidth;
        end.y = current.y;
        end.x = lineWidth;
        Path path = new Path();
        path.moveTo(pre.x, pre.y);
        path.cubicTo(begin.x, begin.y,
                end.x, end.y,
                current.x, current.y);
        canvas.drawPath(path, linePaint);
        // A copy of the curve, closed down to the bottom edge, forms the shaded area under this
        // segment.
        Path path2 = new Path(path);
        path2.lineTo(current.x, current.y);
        path2.lineTo(current.x, getHeight());
        path2.lineTo(pre.x, getHeight());
        path2.close();
        canvas.drawPath(path2, fillPaint);
        pointPaint.setAlpha(255);
        canvas.drawCircle(xPositions[i], yPositions[i], pointRadius + 3, haloPaint);
        canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An exception during layout or drawing is printed instead of propagating, leaving the
        // frame partly drawn.
        try {
            measureLayout();
            computePositions();
            // Order matters, because computePositions needs the chartHeight set by measureLayout.
            drawSeries(canvas, R.color.home_15day_day_shadow_color, dayLineColor, dayPointColor, dayTemps, dayYPositions, 0);
            if (!notDouble) {
                // The night series is drawn second, so it paints over the day series where they
                // overlap.
                drawSeries(canvas, R.color.home_15day_day_night_shadow_color, nightLineColor, nightPointColor, nightTemps, nightYPositions, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***********************************UI操作****************************************/

    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }

    public void setTempDay(int[] dayTemps) {
        this.dayTemps = dayTemps;
        // The position arrays are reallocated to this length. nightTemps is indexed up to this
        // length, so it needs at least as many entries.
        pointCount = dayTemps.length;
        xPositions = new float[pointCount];
        dayYPositions = new float[pointCount];
        nightYPositions = new float[pointCount];
    }

    public void setTempNight(int[] nightTemps) {
        this.nightTemps = nightTemps;

    }

    public void setToday(int today) {
        this.today = today;
    }
}
