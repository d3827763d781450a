/*
 * Draws a rainfall curve. setWaters stores an int array and invalidates the view; onDraw then
 * turns that array into screen points with computePoints and passes them to drawCurves. drawCurves
 * joins every fifth point with cubic Bézier segments, fills the area under each segment with a
 * vertical gradient and strokes the curve on top. onMeasure fixes the width to the screen width
 * minus 25dp and takes the height from the measure spec. onSizeChanged derives heightScale and
 * bottomY from those sizes, so points only make sense after a size change has run.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjRainLineView extends View {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final Context context;
    public Paint fillPaint;

    public int dpToPx(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    public Paint linePaint;
    /**
     * maxWater sets the vertical scale in onSizeChanged. xDivisions is the number of horizontal
     * slots, so sample i is placed at (i+1)/120 of the width: i=0 is at width/120 and i=119 at the
     * full width.
     */
    public final int maxWater, minWater, xDivisions; // 降水量
    public int[] waters = null;
    public List<Integer> values, labels;
    public int viewWidth, viewHeight;
    public float bottomY, topY;
    public Point[] points;

    public QjRainLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjRainLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        maxWater = 72;
        minWater = 0;
        xDivisions = 120;
        this.context = context;
        initPaints();
    }


    // 画曲线
    public final void drawCurves(Canvas canvas) {
        if (points != null && points.length != 0) {
            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
            fillPaint.setStyle(Paint.Style.FILL);
            // The gradient runs vertically from topY to bottomY, so each fill fades between the
            // two colours down the height of the view, not along the curve.
            LinearGradient mLinearGradient = new LinearGradient(0, topY, 0, bottomY, Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Shader.TileMode.CLAMP);
            fillPaint.setShader(mLinearGradient);
            // Steps five samples at a time and draws one segment from sample i to sample i+5. The
            // loop condition stops before i+5 would pass the last index: with 13 samples, segments
            // cover 0–5 and 5–10, and samples 11–12 are not drawn.
            for (int i = 0; i + 5 <= points.length - 1; i += 5) {
                Point point1 = points[i];
                Point point2;
                if (i + 5 >= points.length) {
                    point2 = points[points.length - 1];
                } else {
                    point2 = points[i + 5];
                }
                // Both control points share the segment's middle x but keep the y of their own
                // endpoint. This gives a horizontal tangent at every sample, so neighbouring
                // segments join smoothly.
                int longAvg = (point1.x + point2.x) / 2;
                //算出控制点的坐标
                Point p1 = new Point(), p2 = new Point();
                p1.y = point1.y;
                p1.x = longAvg;
                p2.y = point2.y;
                p2.x = longAvg;
                Path path = new Path();
                // 画曲线
                path.moveTo(point1.x, point1.y);
                path.cubicTo(p1.x, p1.y, p2.x, p2.y, point2.x, point2.y);
                //半透明控制，不影响曲线
                Path tPath = new Path(path);
                // The copy is closed down to bottomY and back, so the filled region sits under the
                // curve. The original path stays open, so the stroke draws only the curve itself.
                tPath.lineTo(point2.x, point2.y);
                tPath.lineTo(point2.x, bottomY);
                tPath.lineTo(point1.x, bottomY);
                tPath.close();
                // 画纹理
                canvas.drawPath(tPath, fillPaint);
                // 画线
                canvas.drawPath(path, linePaint);
            }
        }
    }

    public final void initPaints() {
        values = new LinkedList<>();
        labels = new LinkedList<>();

        // 画笔
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(context, 2));
    }

    // 预计算出所有点坐标
    public final Point[] computePoints() {
        // Returns null before setWaters has supplied data, and drawCurves then draws nothing.
        if (waters == null) return null;
        Point[] points = new Point[waters.length];

        // yBottom keeps points 2dp above the bottom edge, the same 2dp used as the line's stroke
        // width.
        int yBottom = viewHeight - dpToPx(context, 2);
        for (int i = 0; i < waters.length; ++i) {
            int water = waters[i];
            // Values above 72 are clamped, then y is measured down from the top. With viewHeight
            // 144, heightScale is 2, so a value of 36 maps to y = 72 and a value of 0 maps to y of
            // about 144 before the yBottom cap.
            if (water > 72) {
                water = 72;
            }
            // 降水量线轨迹点 左边轴作开始
            int pointY = (int) ((72 - water) * heightScale);


            //x 轴坐标
            int pointX = (int) (viewWidth * 1.0f * (i + 1) / xDivisions);

            //不能超过底部
            if (pointY > yBottom) {
                // A value at or near 0 lands at about viewHeight, so it is pulled up to yBottom
                // here.
                pointY = yBottom;
            }
            points[i] = new Point(pointX, pointY);
        }

        return points;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Points are recomputed on every draw, so a new array or a new size is picked up after
        // invalidate.
        this.points = computePoints();
        drawCurves(canvas);
    }

    public float widthScale, heightScale;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width ignores widthMeasureSpec and is always the screen width less 25dp.
        viewWidth = ScreenUtils.getScreenWidth(context) - dpToPx(context, 25);
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.widthScale = viewWidth * 1.0f / xDivisions;
        // Uses viewWidth and viewHeight from onMeasure rather than w and h. heightScale maps 72 to
        // the full height, and bottomY becomes the base of the fill.
        this.heightScale = viewHeight * 1.0f / maxWater;

        this.bottomY = viewHeight;
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);
    }

    /**
     * 设置降水量值
     */
    public void setWaters(int[] waters) {
        // Stores the array reference; invalidate schedules onDraw, which rebuilds the points from
        // it.
        this.waters = waters;
        invalidate();
    }
}
