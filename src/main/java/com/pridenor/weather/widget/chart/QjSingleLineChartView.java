/*
 * Draws a row of daily temperatures as a smoothed line with a dot per day, with the days before
 * today fainter. setTempDay supplies the values and resizes the coordinate arrays,
 * setmPointColorDay gives the color resource id for each point, and setToday gives the split
 * index. Each onDraw works out x from the current width and y from the current height and
 * temperature range. It then draws the gradient segments before the dots, so the dots sit on top.
 * The value -1000 marks a missing day: its y stays -1000 and both segments touching it are
 * skipped.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ideal.element.R;

public class QjSingleLineChartView extends View {
    // =============== 状态变量  =============== //
    // 文字大小
    public float textSize;
    // 屏幕密度
    public float density;
    // 点的半径
    public float pointRadius;
    public float edgePadding;
    // 纵向留白
    public float pointSpacing;
    public float labelPadding;

    // =============== 当前状态 =============== //
    // 点的个数
    public int count = 16;
    // 点的x坐标
    public float[] xPositions = new float[count];
    // 点的y坐标
    public float[] yPositions = new float[count];
    // 控件高度
    public int viewHeight;
    // 画笔
    public Paint pointPaint;
    public Paint linePaint;
    // 当日索引值
    public int todayIndex;

    // 温度数据
    public int[] tempDays = new int[count];

    // 点颜色
    public int[] pointColorsDay = new int[count];

    public final int[] cachedColors = new int[count];

    public QjSingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * 画渐变色
     */
    public final void drawGradientLines(Canvas canvas, float[] yPositions, int beforcAlpha, int lastAlpha, Point startPoint, Point endPoint) {
        // Segment i joins point i to point i+1, so the loop runs once fewer than there are colors.
        // The color array should be as long as the position arrays; an index past their end is
        // caught below and only printed.
        for (int i = 0; i < pointColorsDay.length - 1; i++) {
            try {
                if (yPositions[i] == -1000 || yPositions[i + 1] == -1000) {
                    continue;
                }
                startPoint.y = (int) yPositions[i];
                startPoint.x = (int) xPositions[i];
                endPoint.y = (int) yPositions[i + 1];
                endPoint.x = (int) xPositions[i + 1];

                // 绘画曲线(画路径)
                int confluencePointX = (startPoint.x + endPoint.x) / 2;

                // Both control points sit at the horizontal midpoint, one at the start height and
                // one at the end height, so the curve leaves and reaches each dot flat; e.g. from
                // (10,100) to (30,50) the controls are (20,100) and (20,50).
                Point controlPoint1 = new Point();
                Point controlPoint2 = new Point();
                // 第一个控制点为结合点的x,起点的y
                controlPoint1.y = startPoint.y;
                controlPoint1.x = confluencePointX;
                // 第二个控制点为结合点的x,终点的y
                controlPoint2.y = endPoint.y;
                controlPoint2.x = confluencePointX;

                Path bezierPath = new Path();
                bezierPath.moveTo(startPoint.x, startPoint.y);
                // 三次贝塞尔曲线
                bezierPath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x,
                        controlPoint2.y, endPoint.x, endPoint.y);

                //  渐变
                int startColor = pointColorsDay[i];
                // Ids of zero or below fall back to the default day color at the start and the
                // night color at the end.
                if (startColor <= 0) {
                    startColor = R.color.home_15day_day_point_color;
                }
                int endColor = pointColorsDay[i + 1];
                if (endColor <= 0) {
                    endColor = R.color.home_15day_night_point_color;
                }

                // Segments starting before todayIndex get beforcAlpha and the rest get lastAlpha;
                // with todayIndex 3, segments 0 to 2 are faint.
                if (i >= todayIndex) {
                    linePaint.setAlpha(lastAlpha);
                } else {
                    linePaint.setAlpha(beforcAlpha);
                }
                // The gradient runs along the straight line between the two dots and blends the
                // two point colors. A missing resource id throws NotFoundException, which skips
                // only this segment.
                LinearGradient gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y,
                        getResources().getColor(startColor), getResources().getColor(endColor), Shader.TileMode.CLAMP);

                linePaint.setShader(gradient);
                canvas.drawPath(bezierPath, linePaint);
            } catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 画点
     */
    public final void drawPoints(Canvas canvas, float[] yPositions, int colorBeforAlpha, int colorLastAlpha) {
        if (pointColorsDay == null) {
            return;
        }
        if (pointColorsDay.length == 0) {
            return;
        }
        // Missing days are not skipped here; their y of -1000 puts the dot far above the top edge.
        try {
            for (int i = 0; i < pointColorsDay.length; i++) {
                int pointColor = pointColorsDay[i];
                // Entries are color resource ids; zero or below draws the point in the transparent
                // color.
                if (pointColor <= 0) {
                    pointColor = R.color.transparent;
                }
                if (i == todayIndex) {
                    pointPaint.setColor(getResources().getColor(pointColor));
                    // Set after the color because setColor also replaces the paint's alpha.
                    pointPaint.setAlpha(colorLastAlpha);
                    canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
                } else if (i < todayIndex) {
                    pointPaint.setAlpha(colorBeforAlpha);
                    int tempColor = getContext().getResources().getColor(pointColor);
                    pointPaint.setColor(tempColor);
                    // 画圆
                    canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
                } else {
                    int tempColor = getContext().getResources().getColor(pointColor);
                    pointPaint.setColor(tempColor);
                    pointPaint.setAlpha(colorLastAlpha);
                    // 画圆
                    canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 计算折现中所有点的垂直坐标
     */
    public final void computeYPositions() {
        // 获取最低温度和最高温度
        int minTemp = tempDays[1];
        // Min and max start from the second value, so at least two temperatures are needed; -1000
        // entries are skipped by the loop.
        int maxTemp = tempDays[1];
        for (int temp : tempDays) {
            if (temp == -1000) {
                continue;
            }
            if (temp < minTemp) {
                minTemp = temp;
            }
            if (temp > maxTemp) {
                maxTemp = temp;
            }
        }
        // 计算比例系数,float型否则为0
        float coefficient = maxTemp - minTemp;
        // 总边距
        float paddingAll = pointSpacing + pointRadius;
        // 总比例系数
        float allCoefficient = viewHeight - paddingAll * 2;

        // 计算坐标值
        if (coefficient == 0) {
            // 如果最高气温等于最低气温就都画在中间
            for (int i = 0; i < tempDays.length; i++) {
                if (tempDays[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    // When all values are equal, every present value is centered: a height of 300
                    // with 12 px padding gives 276 / 2 + 12 = 150.
                    yPositions[i] = allCoefficient / 2 + paddingAll;
                }
            }
        } else {
            // 比例值
            float ratio = allCoefficient / coefficient;
            for (int i = 0; i < tempDays.length; i++) {
                if (tempDays[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    // Higher temperatures get smaller y, nearer the top, and stay paddingAll
                    // inside each edge. E.g. height 300, paddingAll 12 and range 10 to 20 give a
                    // ratio of 27.6, so 20 maps to 12 and 10 maps to 288.
                    yPositions[i] = viewHeight - (tempDays[i] - minTemp) * ratio - paddingAll;
                }
            }
        }
    }

    // 先画线再画点，今天之前的部分透明度较低
    public final void drawChart(Canvas canvas, int[] days, float[] yPositions, int todayIndex) {
        Point startPoint = new Point();
        Point endPoint = new Point();
        // 102 of 255 is about 40% opacity for the days before today. The two Points are reused for
        // every segment.
        drawGradientLines(canvas, yPositions, 102, 255, startPoint, endPoint);
        drawPoints(canvas, yPositions, 102, 255);
    }

    public final void initPaints() {
        // Sizes are pixels scaled from dp: radius 3dp, vertical spacing 3dp, line width 1dp. The
        // 13sp text size uses scaledDensity, so it follows the user's font scale.
        density = getResources().getDisplayMetrics().density;
        textSize = 13 * getResources().getDisplayMetrics().scaledDensity;
        pointRadius = density * 3;
        edgePadding = density * 5;
        pointSpacing = density * 3;
        labelPadding = density * 10;
        getResources().getColor(R.color.white);

        // 实例化画笔
        linePaint = new Paint();
        // 设置抗锯齿
        linePaint.setAntiAlias(true);
        // 设置图像抖动处理
        linePaint.setDither(true);
        // 设置线宽
        linePaint.setStrokeWidth(density);
        // 设置画笔的样式(可以是空心矩形或实心矩形)
        linePaint.setStyle(Paint.Style.STROKE);

        // 为画布绘制点的画笔设置属性
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
    }

    /**
     * 计算所有点的坐标
     */
    public final void computeXPositions() {
        // Height is cached here for computeYPositions, so this must run first in each draw.
        viewHeight = getHeight();

        // Each point sits at the center of one of equal columns. The division is on ints: 320 px
        // over 16 points gives 10, so x = 10, 30, 50 and so on, and 330 px also gives 10.
        float pointInterval = getWidth() / (xPositions.length * 2);
        for (int i = 0; i < count; i++) {
            xPositions[i] = (2 * i + 1) * pointInterval;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 计算各点坐标
        computeXPositions();
        computeYPositions();
        // 画坐标点
        drawChart(canvas, tempDays, yPositions, 0);
    }

    public void setTempDay(int[] tempDay) {
        // The given array is stored as is. count and both coordinate arrays follow its length, but
        // the color array is not resized here.
        this.tempDays = tempDay;
        count = tempDay.length;
        xPositions = new float[count];
        yPositions = new float[count];
    }

    public void setToday(int todayIndex) {
        this.todayIndex = todayIndex;
    }

    public void setmPointColorDay(int[] pointColorsDay) {
        this.pointColorsDay = pointColorsDay;
    }
}
