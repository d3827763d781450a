/*
 * Draws the temps values as a smooth line chart, with dashed vertical grid lines, a gradient fill
 * beneath each segment and a ringed dot at each point. setTempDay copies the data and reallocates
 * pointX and pointY to its size. Each onDraw computes x centres, which also caches the height,
 * then scales y between the data's minimum and maximum inside padding. It then draws the grid and,
 * through drawChart and drawPoints, one curve segment per neighbouring pair, plus a lead-in at the
 * first point and a tail at the last. Any exception while drawing is caught and printed, so a
 * failed frame does not propagate.
 */
package com.module.fishing.widget;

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

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjSingleLineChartView extends View {
    //圆点的大小
    public float pointRadius;
    public float buttonTiny;
    //最小间距
    public float sidePadding;
    public float largePadding;
    public int lineColor;
    public int pointColor;
    //圆点外的光圈
    public int haloColor;
    //屏幕密度
    public float density;
    public Paint linePaint;
    public Paint pointPaint;
    public Paint haloPaint;
    public Paint textPaint;
    public Paint gridPaint;
    public Paint fillPaint;
    public boolean notDouble;

    /**
     * Sizes the coordinate arrays before any data arrives; setTempDay replaces it with the list's
     * size.
     */
    public int pointCount = 16;
    //两个数组的index是一一对应的
    public float[] pointX;
    public float[] pointY;

    //原始数据
    public final List<Integer> temps = new ArrayList<>(pointCount);

    public float textSize;
    //view 的高
    public int viewHeight;

    public QjSingleLineChartView(Context context, AttributeSet attr) {
        super(context, attr);
        pointX = new float[pointCount];
        pointY = new float[pointCount];
        initPaints();
    }

    public final void initPaints() {
        density = getResources().getDisplayMetrics().density;
        // All sizes scale with the display. At a density of 3, the point radius is 9px and
        // sidePadding is 75px, and the text is 13sp through scaledDensity.
        textSize = getResources().getDisplayMetrics().scaledDensity * 13;
        pointRadius = 3 * density;
        buttonTiny = 5 * density;
        sidePadding = 25 * density;
        largePadding = 10 * density;
        lineColor = getResources().getColor(R.color.angling_site_line_color);
        pointColor = getResources().getColor(R.color.angling_site_line_color);
        haloColor = getResources().getColor(R.color.white);
        int textColor = getResources().getColor(R.color.white);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(density * 2 + 0.5f);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint = new Paint();
        haloPaint = new Paint();
        pointPaint.setAntiAlias(true);
        haloPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(density * 0.5f);
        //第一个4 为实线的大小，第二个4为空格大小
        gridPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // The gradient runs from the top down to 160dp, fading to transparent. Below 160dp, CLAMP
        // keeps the end colour.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, ScreenUtils.dpToPixels(getContext(), 160), Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), getResources().getColor(R.color.transparent), Shader.TileMode.CLAMP);
        fillPaint.setShader(linearGradient);
    }

    /**
     * 计算每个x点的位置
     */
    public final void computeXPositions() {
        // viewHeight is cached here and read by computeYPositions, so this method must run first
        // in onDraw.
        viewHeight = getHeight();
        //把整个视图的宽分成X轴的块，每一个点对应于x轴中左边一个块，右边一个快，并且在中间
        float block = getWidth() / (pointX.length * 2);
        // Loops to pointCount, which setTempDay keeps equal to the array lengths.
        for (int i = 0; i < pointCount; i++) {
            //计算出每个点相对于X轴左边的距离
            pointX[i] = pointX[i] = (i * 2 + 1) * block;
        }
    }

    /**
     * 计算每个点的坐标
     */
    public final void computeYPositions() {
        // With fewer than two values it returns, and pointY keeps whatever it held before, zeros
        // after setTempDay.
        if (temps == null || temps.size() < 2) {
            return;
        }
        // The scan starts from index 1's value, but the loop visits every element, so min and max
        // cover the whole list.
        int min = temps.get(1), max = temps.get(1);
        for (Integer temp : temps) {
            if (temp < min) {
                min = temp;
            }
            if (temp > max) {
                max = temp;
            }
        }
        float padding = sidePadding + pointRadius;
        //每度温差的像素值
        float difference = (viewHeight - 2 * padding) / (max - min);
        for (int i = 0; i < temps.size(); i++) {
            //设置每个点的高度
            pointY[i] = viewHeight - (temps.get(i) - min) * difference - padding;
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            computeXPositions();
            computeYPositions();
            //网格
            drawGrid(canvas);
            drawChart(canvas, R.color.singling_site_shadow_color, lineColor, pointColor, temps, pointY, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 绘制网格
     */
    public final void drawGrid(Canvas canvas) {
        //节点个数
        for (int i = 0; i < temps.size(); i++) {
            // Skipping index 0 leaves no line on the left edge. Lines fall at (width / count, in
            // int division) * i: a width of 1000 with 7 values gives multiples of 142.
            if (i == 0) {
                continue;
            }
            Path path = new Path();
            path.moveTo(getWidth() / temps.size() * i, 0);
            path.lineTo(getWidth() / temps.size() * i, getHeight());
            canvas.drawPath(path, gridPaint);
        }
    }

    /**
     * @param color  线条色值
     */
    public final void drawChart(Canvas canvas, int textColor, int color, int pointColor, List<Integer> temps, float[] pointY, int type) {

        linePaint.setColor(color);
        pointPaint.setColor(pointColor);
        haloPaint.setColor(haloColor);
        Point startPointF = new Point();
        Point endPointF = new Point();
        // Each index draws the segment to the next point and its own dot. The first index also
        // draws a lead-in from the left edge, and the last index draws the tail.
        for (int i = 0; i < temps.size(); i++) {
            drawPoints(i,i,startPointF,endPointF,pointY,canvas,pointColor);
            if (i == 0){
                drawPoints(-1,i,startPointF,endPointF,pointY,canvas,pointColor);
            }else if (i == temps.size()-1){
                drawPoints(-2,i,startPointF,endPointF,pointY,canvas,pointColor);
            }
        }
    }
    public final void drawPoints(int i,int k,Point startPointF, Point endPointF, float[] pointY, Canvas canvas, int textShadow) {
        // Curves start at endPointF. The head runs from x 0, 10px below the first point, up to
        // that point, and the tail runs from the last point to 150px right and 30px lower.
        if (i == -1) { //头部
            startPointF.x = (int) pointX[0];
            startPointF.y = (int) pointY[0];
            endPointF.x = 0;
            endPointF.y = (int) pointY[k] + 10;
        } else if (i == -2){//尾部
            startPointF.y = (int) pointY[k] + 30;
            startPointF.x = (int) pointX[k] + 150;
            endPointF.x = (int) pointX[k];
            endPointF.y = (int) pointY[k];
        }else {
            // The last index has no next point, so the regular call returns here. That point's dot
            // comes from the tail call instead.
            if (k >= pointCount - 1) {
                return;
            }
            endPointF.y = (int) pointY[k];
            endPointF.x = (int) pointX[k];
            startPointF.y = (int) pointY[k + 1];
            startPointF.x = (int) pointX[k + 1];
        }
        // Both control points share the midpoint x, giving horizontal tangents where segments
        // meet.
        int conY = (endPointF.x + startPointF.x) / 2;
        Point control1 = new Point();//控制点1
        Point control2 = new Point();//控制点2
        control1.y = endPointF.y;
        control1.x = conY;
        control2.y = startPointF.y;
        control2.x = conY;
        Path wavePath = new Path();
        wavePath.moveTo(endPointF.x, endPointF.y);
        wavePath.cubicTo(control1.x, control1.y, control2.x, control2.y, startPointF.x, startPointF.y);
        canvas.drawPath(wavePath, linePaint);
        Path fillPath = new Path(wavePath);
        // The fill closes the curve down to the bottom of the view, so the gradient covers the
        // whole area under the segment.
        fillPath.lineTo(startPointF.x, startPointF.y);
        fillPath.lineTo(startPointF.x, getHeight());
        fillPath.lineTo(endPointF.x, getHeight());
        fillPath.close();
        canvas.drawPath(fillPath, fillPaint);
        //画点
        pointPaint.setAlpha(255);
        canvas.drawCircle(pointX[k], pointY[k], pointRadius + 3, haloPaint);
        canvas.drawCircle(pointX[k], pointY[k], pointRadius, pointPaint);
    }


    /**
     * 设置坐标系数据
     */
    public void setTempDay(List<Integer> temps) {
        this.temps.clear();
        this.temps.addAll(temps);
        // The arrays are reallocated zero-filled to the new size. No redraw is requested here.
        this.pointCount = temps.size();
        pointX = new float[pointCount];
        pointY = new float[pointCount];
    }

    //是否划双线
    public void setNotDouble(boolean notDouble){
        this.notDouble = notDouble;
    }


}
