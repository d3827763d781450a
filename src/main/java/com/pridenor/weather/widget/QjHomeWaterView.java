/*
 * Draws a filled water-level curve over time with text labels along the bottom edge. initPaints
 * prepares the paints and measures text height when the view is built. onSizeChanged turns the
 * view size into vertical and horizontal scale factors and a baseline. setWaters stores the level
 * array, and each onDraw draws the labels, converts the levels into pixel points with
 * computePoints, then fills and strokes the curve through them in drawWaterArea.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import unnamed.StringDecoder;

public class QjHomeWaterView extends View {
    /**
     * Tag used by the size log in onSizeChanged.
     */
    public static final String TAG= StringDecoder.decode(new byte[]{}, new byte[]{});

    public final int gridCount = 3;
    public final String[] labels = { };
    public int[] waterLevels = null;
    public Paint dotPaint;
    public Paint labelTextPaint;
    public Paint smallTextPaint;
    public Paint hairlinePaint;
    /**
     * Height of a sample string at the label text size; onSizeChanged reserves this much space at
     * the bottom.
     */
    public float textHeight; //文本高度
    public Paint curvePaint; //用来画曲线的画笔
    /**
     * Upper clamp for levels; a level of 70 maps to y = 0, the top of the view.
     */
    public final int maxLevel=70;
    public final int minLevel = 0;
    public final int timeSpan = 120;
    public final int pointCount = 120;

    public int viewWidth; //view的宽
    public int viewHeight; //view的高
    public float xScale;
    public float valueScale;
    public float labelPadding; //labels距离底部高度
    public Paint axisPaint; //坐标轴画笔
    public Paint fillPaint;
    /**
     * Y of level 0, where the filled area under the curve closes; equals valueScale * maxLevel.
     */
    public float baselineY;
    /**
     * Pixel positions rebuilt on every onDraw from waterLevels and the current size.
     */
    public Point[] points;
    public final int defaultWidth = 200;
    public final int defaultMargin = 20;
    public final float defaultRadius = 20f;
    public final int defaultCount = 10;
    public final boolean showLabels = true;
    public final Context context;
    public List<Integer> upperValues;
    public List<Integer> lowerValues;

    public QjHomeWaterView(Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr 0.
        this(context, attrs, 0);
    }

    public QjHomeWaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must come before initPaints, because dpToPx there reads resources through this field.
        this.context =  context;
        initPaints();
    }

    public int dpToPx(Context c, float dp) {
        // The cast truncates toward zero, so 0.5 dp at density 1.0 gives 0 and at density 3.0
        // gives 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }

    /**画曲线下面的背景区域
     * */
    public final void drawWaterArea(Canvas canvas){
        // Nothing is drawn until setWaters has supplied levels.
        if(points == null || points.length == 0){
            return;
        }
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int cInterval = 5;
        // Each pass spans 5 points and draws one Bezier segment over them. With 120 points, n runs
        // 0, 5, …, 115, and the last pass ends at index 119 through the fallback below.
        for(int n = 0; n + cInterval <= points.length; n += cInterval){
            Point prev = points[n];
            Point last = n + cInterval < points.length ? points[n + cInterval] : points[points.length - 1];
            // Both control points sit at the segment's mid x, keeping each end's y. The curve
            // therefore leaves and enters each point level, which joins the segments smoothly.
            int xMid = (prev.x + last.x) / 2;


            Point startPoint = new Point();
            Point endPoint = new Point();
            startPoint.y = prev.y;
            startPoint.x = xMid;
            endPoint.y = last.y;
            endPoint.x = xMid;


            Path path = new Path();
            path.moveTo(prev.x, prev.y);
            path.cubicTo(startPoint.x, startPoint.y, endPoint.x, endPoint.y, last.x, last.y);

            // The fill copies the curve and closes it down to baselineY, so the area under each
            // segment is shaded. The curve stroke is drawn afterwards, on top of the fill.
            Path p = new Path(path);
            p.lineTo(last.x, last.y);
            p.lineTo(last.x, baselineY);
            p.lineTo(prev.x, baselineY);
            p.close();
            canvas.drawPath(p, fillPaint);
            canvas.drawPath(path, curvePaint);
        }
    }

    /**
     * 画底部的label
     * */
    public final void drawLabels(Canvas canvas){
        if(labels == null){
            return;
        }
        for (int i = 0; i < labels.length; i++) {
            //第一个靠左,最后一个靠右,中间的平均分布
            Rect rect = new Rect();
            labelTextPaint.getTextBounds(labels[i], 0, labels[i].length(), rect);
            float labelWidth = rect.width();
            float labelHeight = rect.height();
            // The first label is flush left, the last is right-aligned with a 10 px margin, and
            // middle label i starts at i/length of the width. For example, with 4 labels and width
            // 800, label 2 starts at 400.
            if (i == 0) {
                canvas.drawText(labels[i],
                        0,
                        viewHeight - labelHeight / 2,
                        labelTextPaint);
            } else if(i == labels.length-1){
                canvas.drawText(labels[i], viewWidth - labelWidth
                        - 10, viewHeight - labelHeight / 2, labelTextPaint);
            } else {
                canvas.drawText(labels[i],1.0f*viewWidth * i/ labels.length,
                        viewHeight - labelHeight / 2,
                        labelTextPaint);
            }
        }
    }

    /**
     * 设置笔画的属性
     * */
    public final void initPaints(){
        dotPaint = new Paint();
        labelTextPaint = new Paint();
        hairlinePaint = new Paint();
        smallTextPaint = new Paint();
        curvePaint = new Paint();
        upperValues = new LinkedList<>();
        lowerValues = new LinkedList<>();

        hairlinePaint.setStrokeWidth(dpToPx(context, 0.5f));
        hairlinePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        hairlinePaint.setAntiAlias(true);


        //坐标轴
        axisPaint = new Paint();
        axisPaint.setStrokeWidth(2);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        axisPaint.setAntiAlias(true);

        dotPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        dotPaint.setAntiAlias(true);

        labelTextPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        labelTextPaint.setAntiAlias(true);
        labelTextPaint.setTextSize(dpToPx(context, 10));

        smallTextPaint.setStrokeWidth(1);
        smallTextPaint.setAntiAlias(true);
        smallTextPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        smallTextPaint.setTextSize(dpToPx(context, 12));

        curvePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        curvePaint.setAntiAlias(true);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(dpToPx(context,1.5f));

        Rect rect = new Rect();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        labelTextPaint.getTextBounds(str, 0, str.length(), rect);
        // This height is read by onSizeChanged. It must be set here, before the first layout, or
        // the vertical scale would not reserve label space.
        textHeight = rect.height();

        labelPadding = dpToPx(context, 6); //底部文字离底部的距离

    }

    public final Point[] computePoints() {
        if (waterLevels == null) {
            return null;
        }
        Point[] result = new Point[waterLevels.length];
        for (int index = 0; index < waterLevels.length; index++) {
            // The float product is cast to int first and then integer-divided. With width 1080,
            // index 60 gives 64800 / 120 = 540.
            int posX = (int) (viewWidth*1.0f * index) / 120 ; //120个
            // Only values above maxLevel are clamped. Negative values stay as they are and plot
            // below baselineY.
            int y = waterLevels[index]>maxLevel?maxLevel:waterLevels[index];
            // Larger levels give smaller y. With valueScale 4, level 70 maps to 0 and level 0 maps
            // to 280.
            int posY = (int) ((maxLevel - y) * valueScale);
            result[index] = new Point(posX, posY);
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画文字label
        drawLabels(canvas);

        points = computePoints();
        drawWaterArea(canvas);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // This is integer division before the value is widened to float. Width 1000 gives 8, not
        // 8.33.
        xScale = viewWidth/pointCount;
        // The plot height excludes label height and padding. For example, height 316 with
        // textHeight 20 and labelPadding 16 gives 280 / 70 = 4.
        valueScale = (viewHeight-textHeight-labelPadding)/(maxLevel*1.0f);
        baselineY = valueScale*maxLevel;
        Log.d(TAG,StringDecoder.decode(new byte[]{}, new byte[]{})+viewWidth+StringDecoder.decode(new byte[]{}, new byte[]{})+viewHeight);
    }

    public void setWaters(int[] waterLevelPercent){
        // The array is kept by reference and no redraw is requested. The new levels appear only on
        // the next onDraw.
        this.waterLevels = waterLevelPercent;
    }

}
