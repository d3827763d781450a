/*
 * Draws the waters values as a smooth curve across the view, with a vertical gradient filled
 * beneath it. setWaters stores the list and invalidates the view. onMeasure fixes the size, and
 * onSizeChanged derives the step size and the baseline from it. onDraw then turns each value into
 * a point and joins every fifth point with a cubic curve segment. getPoints depends on stepHeight,
 * viewWidth and viewHeight having been set during layout.
 */
package com.module.fishing.widget;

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

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjRainLineView extends View {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public float baseY;
    public float topY;
    public Paint fillPaint;
    public Paint linePaint;
    /**
     * Set in onMeasure, not from the width spec, and used for point x positions.
     */
    public int viewWidth;//view的宽
    public int viewHeight;//view的高
    public List<Integer> waters;

    public float stepWidth;
    public float stepHeight;
    public Point[] points;
    public Context context;

    public QjRainLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        // The curve outline is a 2dp stroke, converted to pixels once here.
        linePaint.setStrokeWidth(dpToPx(context, 2));
    }

    public int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public final void drawWaves(Canvas canvas) {
        if (points == null || points.length == 0) {
            return;
        }
        // The paint and gradient are rebuilt on every draw, so the fill follows the current topY
        // and baseY.
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        LinearGradient linearGradient = new LinearGradient(0, topY, 0, baseY, Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Shader.TileMode.CLAMP);
        fillPaint.setShader(linearGradient);
        // Segments join indices 0 to 5, then 5 to 10, and so on, stopping once endIndex passes the
        // last index. With 11 points, it draws 0–5 and 5–10, then stops at 15. With fewer than 6
        // points, nothing is drawn.
        int startIndex = 0;
        int endIndex = 5;
        while (true) {
            if (endIndex > points.length - 1) {
                break;
            }
            Point startPoint = points[startIndex];
            Point endPoint = endIndex >= points.length ? points[points.length - 1] : points[endIndex];
            //中间点
            int conY = (startPoint.x + endPoint.x) / 2;
            Point control1 = new Point();//控制点1
            Point control2 = new Point();//控制点2
            control1.y = startPoint.y;
            control1.x = conY;
            control2.y = endPoint.y;
            control2.x = conY;
            Path wavePath = new Path();
            wavePath.moveTo(startPoint.x, startPoint.y);
            wavePath.cubicTo(control1.x, control1.y, control2.x, control2.y, endPoint.x, endPoint.y);
            // A copy of the curve is extended down to baseY and closed, forming the area under it.
            // The fill is drawn first so the stroked line stays on top.
            Path path = new Path(wavePath);
            path.lineTo(endPoint.x, endPoint.y);
            path.lineTo(endPoint.x, baseY);
            path.lineTo(startPoint.x, baseY);
            path.close();
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(wavePath, linePaint);
            startIndex = endIndex;
            endIndex += 5;
        }
    }

    /**
     * @return 每个数据对应的点
     */
    public final Point[] getPoints() {
        if (waters == null) {
            return null;
        }
        Point[] points = new Point[waters.size()];
        int top = viewHeight - dpToPx(context, 2);
        for (int i = 0; i < waters.size(); i++) {

            // Each value v sits at (5 - v) * stepHeight, so 5 is at the top and each unit lower
            // moves down one fifth of the height. With a height of 200, v = 2 gives 120, and v = 0
            // gives 200, which is clamped to 2dp above the bottom.
            int z = (int) ((5 - waters.get(i)) * stepHeight);
            // Point i sits at (i + 1) fifths of the width: with a width of 1000, indices 0 to 4
            // fall at 200, 400, 600, 800 and 1000.
            int x = (int) ((i + 1) * 1.0f * viewWidth / 5);
            Point point = new Point(x, z > top ? top : z);
            points[i] = point;
        }
        return points;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Points are recomputed on every draw, so new data or a new size takes effect without any
        // other step.
        points = getPoints();
        drawWaves(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width ignores widthMeasureSpec and is always the screen width minus 25dp. The height
        // follows the parent's spec through getDefaultSize.
        viewWidth = ScreenUtils.getScreenWidth(context) - dpToPx(context, 25);
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        stepWidth = viewWidth * 1.0f / 5;
        // Uses viewWidth and viewHeight from onMeasure rather than w and h, splitting each into
        // fifths to match the scale used in getPoints.
        stepHeight = viewHeight * 1.0f / 5;
        baseY = viewHeight;
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);
    }

    public void setWaters(List<Integer> waters) {
        this.waters = waters;
        // Invalidating schedules onDraw, which rebuilds the points from this list.
        invalidate();
    }


}
