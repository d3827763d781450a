/*
 * Draws a 24-point temperature line chart in which each point is joined to the next by a cubic
 * Bézier curve, marked with a circle and labelled with its value followed by a unit string from
 * resources. onDraw fills the X positions once, on the first draw where viewHeight is still zero.
 * It then recomputes the Y positions from temps on every draw and passes them to drawCurve. The
 * value -1000 marks a missing reading: such points get Y -1000 and are skipped. The paints,
 * arrays, margins and colour are read from public fields as they stand, and every array is indexed
 * 0 to 23.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;

import com.ideal.element.R;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class QjLineDynamicChartView extends View {

    public int viewHeight;
    public float topOffset;
    public float bottomMargin;
    public float leftMargin;
    public float textOffset; //文字距离线的距离

    public Paint linePaint;
    public Paint pointPaint;
    public Paint textPaint;

    /**
     * Temperatures to plot, one per slot; entries 0 to 23 are read, and -1000 means no reading.
     */
    public int[] temps;
    /**
     * Read only in the uneven branch of computeYPositions, where a -1000 here also hides the
     * point.
     */
    public int[] pointValues;
    /**
     * Horizontal centre of each of the 24 points, filled by initXPositions.
     */
    public float[] xPositions;
    /**
     * Vertical pixel position of each point, or -1000 for a hidden point.
     */
    public float[] yPositions;

    public float pointRadius;

    public int lineColor;


    public QjLineDynamicChartView(Context context) {
        super(context);
    }

    public void setTempList(int[] temps) {
        this.temps = temps;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // viewHeight serves as a laid-out flag: it stays zero until initXPositions stores
        // getHeight(), so X positions are computed once, and a view that still has height 0
        // retries on the next draw.
        if (viewHeight == 0) {
            initXPositions();
        }
        computeYPositions();
        drawCurve(canvas, lineColor, temps, yPositions, 0);
    }

    /**
     * 绘制折线
     *
     * @param canvas    接受父画布
     * @param color     线的颜色
     * @param contents  显示的内容
     * @param positions 线的位置
     */
    public final void drawCurve(Canvas canvas, int color, int[] contents, float[] positions, int type) {
        linePaint.setColor(color);
        pointPaint.setColor(color);

        Point CurPoint = new Point();
        Point NextPoint = new Point();
        for (int i = 0; i < 24; i++) {
            // A hidden point draws nothing, not even the segment that leaves it.
            if (positions[i] != -1000) {
                // The last point has no successor, so it gets only its circle and label.
                if (i < 23) {
                    CurPoint.y = (int) positions[i];
                    CurPoint.x = (int) xPositions[i];
                    NextPoint.y = (int) positions[i + 1];
                    NextPoint.x = (int) xPositions[i + 1];


                    // Both control points sit at the horizontal midpoint, one at the current
                    // height and one at the next, so the curve leaves and enters each point flat;
                    // e.g. from (30,100) to (90,140) the controls are (60,100) and (60,140).
                    int midPointX = (CurPoint.x + NextPoint.x) / 2;
                    Point p3 = new Point();
                    Point p4 = new Point();
                    p3.y = CurPoint.y;
                    p3.x = midPointX;
                    p4.y = NextPoint.y;
                    p4.x = midPointX;
                    Path path = new Path();
                    path.moveTo(CurPoint.x, CurPoint.y);
                    path.cubicTo(p3.x, p3.y, p4.x, p4.y, NextPoint.x, NextPoint.y);
                    canvas.drawPath(path, linePaint);
                }
                canvas.drawCircle(xPositions[i], positions[i], pointRadius, pointPaint);
                drawValueLabel(canvas, textPaint, i, contents, positions, type);
            }
        }
    }

    public final void drawValueLabel(Canvas canvas, Paint textPaint, int i, int[] contents, float[] positions, int type) {
        String value;
        // Only type 0 produces a label; any other type draws no text.
        switch (type) {
            case 0://正常显示
                value = contents[i] + getResources().getString(R.string.du);
                // The label is raised above the point by bottomMargin plus textOffset.
                canvas.drawText(value, xPositions[i], positions[i] - bottomMargin - textOffset, textPaint);
                break;
        }
    }

    /**
     * 处理Y坐标
     */
    public final void computeYPositions() {
        int min = temps[0];
        int max = temps[0];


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
        float maxMinus = max - min;
        // The padding sum is reserved once above and once below the plot area.
        float yRealMaxMin = (leftMargin + topOffset + textOffset + bottomMargin) * 2;
        float yRealHeight = viewHeight - yRealMaxMin;
        float yChuzhi;
        // When all readings are equal, every shown point is drawn at the middle of the plot area,
        // shifted down by one padding sum.
        if (maxMinus == 0) {
            yChuzhi = yRealHeight / 2;
            for (int i = 0; i < 24; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    yPositions[i] = yChuzhi + (leftMargin + topOffset + textOffset + bottomMargin);
                }
            }
        } else {
            // Pixels per degree; e.g. viewHeight 400, padding sum 50, min 10 and max 20 give a
            // plot height of 300 and 30 px per degree, so 15 degrees lands at 400 - 150 - 50 =
            // 200.
            yChuzhi = yRealHeight / maxMinus;
            for (int i = 0; i < 24; i++) {
                if (temps[i] == -1000 || pointValues[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    // Screen Y grows downward, so the lowest reading sits one padding sum above
                    // the bottom and the highest one padding sum below the top.
                    yPositions[i] = (viewHeight - (float) (temps[i] - min) * yChuzhi - (leftMargin + topOffset + textOffset + bottomMargin));
                }
            }
        }
    }

    /**
     * 计算每个点的X坐标值
     */
    public final void initXPositions() {
        viewHeight = getHeight();
        // The chart width comes from the screen width minus 40 sp, not from the view's own width.
        int widthOfChart = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.sp2px(getContext(), 40f);
        // widthOfChart / 6 is integer division, so the spacing is truncated before it becomes a
        // float; only points 0 to 5 fall inside widthOfChart, and the rest lie beyond it.
        float x0 = widthOfChart / 6;
        StringUtils.doNothing(StringDecoder.decode(new byte[]{}, new byte[]{}) + x0);
        xPositions[0] = x0 * 0.5F; //第一个点在半个间隔处，以后每个点相隔一个间隔
        xPositions[1] = x0 * 1.5F;
        xPositions[2] = x0 * 2.5F;
        xPositions[3] = x0 * 3.5F;
        xPositions[4] = x0 * 4.5F;
        xPositions[5] = x0 * 5.5F;
        xPositions[6] = x0 * 6.5F;
        xPositions[7] = x0 * 7.5F;
        xPositions[8] = x0 * 8.5F;
        xPositions[9] = x0 * 9.5F;
        xPositions[10] = x0 * 10.5F;
        xPositions[11] = x0 * 11.5F;
        xPositions[12] = x0 * 12.5F;
        xPositions[13] = x0 * 13.5F;
        xPositions[14] = x0 * 14.5F;
        xPositions[15] = x0 * 15.5F;
        xPositions[16] = x0 * 16.5F;
        xPositions[17] = x0 * 17.5F;
        xPositions[18] = x0 * 18.5F;
        xPositions[19] = x0 * 19.5F;
        xPositions[20] = x0 * 20.5F;
        xPositions[21] = x0 * 21.5F;
        xPositions[22] = x0 * 22.5F;
        xPositions[23] = x0 * 23.5F;
    }
}
