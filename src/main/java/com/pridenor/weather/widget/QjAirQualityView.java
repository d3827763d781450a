/*
 * Draws an AQI gauge as a half circle. onSizeChanged builds a square arc rectangle from the view
 * width. setValue stores the raw AQI and maps it piecewise to a progress fraction. onDraw draws a
 * full background half arc, then a progress arc of progress times 180 degrees. That arc is painted
 * in a solid level color for level 0, or otherwise in a horizontal gradient of level colors.
 * Callers call setValue and then invalidate. arcRect is null until the first size change, so
 * drawing needs layout first.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ideal.element.R;

import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.WeatherUtils2;

public class QjAirQualityView extends View {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 当前aqi
     */
    public double value;
    /**
     * 背景画笔
     */
    public Paint arcPaint;
    /**
     * 进度画笔
     */
    public Paint progressPaint;

    /**
     * Built in onSizeChanged; null before the first layout.
     */
    public RectF arcRect;
    /**
     * 开始绘制的坐标
     */
    public int padding;
    /**
     * view的宽
     */
    public int width;

    /**
     * Fraction of the half circle to fill, from 0 for AQI 0 to 1 for AQI 500 or more.
     */
    public float progress;

    public Context context;

    public QjAirQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        // Copying arcPaint gives both arcs the same stroke settings, while later shader or color
        // changes on progressPaint leave arcPaint untouched.
        progressPaint = new Paint(arcPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制底部背景
        canvas.drawArc(arcRect, 180, 180, false, arcPaint);
        //绘制进度条
        //根据对应的aqi等级来获得颜色
        int aqiLevelIndex = WeatherUtils2.getAqiLevelIndex(this.value);
        // Level 0 uses one flat color; every other level uses a gradient.
        if (aqiLevelIndex == 0) {
            // A shader overrides the paint color, so a gradient left from an earlier draw at a
            // higher level must be cleared for the flat color to show.
            progressPaint.setShader(null);
            progressPaint.setColor(context.getResources().getColor(WeatherUtils2.getAqiColor(value)));
        } else {
            int[] colors = null;
            LinearGradient gradient = null;
            // Each higher index adds one more color resource at the front of the array, from two
            // colors at index 1 to six at index 5. Positions are null, so the colors are evenly
            // spaced. The gradient spans fixed pixel x 100 to 600 at y 850 whatever the view size,
            // and CLAMP holds the end colors outside that span.
            switch (aqiLevelIndex) {
                case 1:
                    colors = new int[]{
                            getContext().getResources().getColor(R.color.liang),
                            getContext().getResources().getColor(R.color.you),
                    };

                    gradient = new LinearGradient(
                            100f, 850f, 600f, 850f, colors, null, Shader.TileMode.CLAMP
                    );
                    break;
                case 2:
                    colors = new int[]{
                            getContext().getResources().getColor(R.color.qingdu),
                            getContext().getResources().getColor(R.color.liang),
                            getContext().getResources().getColor(R.color.you),
                    };

                    gradient = new LinearGradient(
                            100f, 850f, 600f, 850f, colors, null, Shader.TileMode.CLAMP
                    );
                    break;
                case 3:
                    colors = new int[]{
                            getContext().getResources().getColor(R.color.modeldu),
                            getContext().getResources().getColor(R.color.qingdu),
                            getContext().getResources().getColor(R.color.liang),
                            getContext().getResources().getColor(R.color.you),
                    };

                    gradient = new LinearGradient(
                            100f, 850f, 600f, 850f, colors, null, Shader.TileMode.CLAMP
                    );
                    break;
                case 4:
                    colors = new int[]{
                            getContext().getResources().getColor(R.color.zhongdu),
                            getContext().getResources().getColor(R.color.modeldu),
                            getContext().getResources().getColor(R.color.qingdu),
                            getContext().getResources().getColor(R.color.liang),
                            getContext().getResources().getColor(R.color.you),
                    };

                    gradient = new LinearGradient(
                            100f, 850f, 600f, 850f, colors, null, Shader.TileMode.CLAMP
                    );
                    break;
                case 5:
                    colors = new int[]{
                            getContext().getResources().getColor(R.color.yanzhongwuran),
                            getContext().getResources().getColor(R.color.zhongdu),
                            getContext().getResources().getColor(R.color.modeldu),
                            getContext().getResources().getColor(R.color.qingdu),
                            getContext().getResources().getColor(R.color.liang),
                            getContext().getResources().getColor(R.color.you),
                    };

                    gradient = new LinearGradient(
                            100f, 850f, 600f, 850f, colors, null, Shader.TileMode.CLAMP
                    );
                    break;


            }
            // For an index outside 1 to 5, gradient stays null, so the shader is cleared and the
            // paint keeps whatever color it last had.
            progressPaint.setShader(gradient);
        }
        // Example: progress 0.5 gives 90 degrees, an arc from the 9 o'clock position clockwise to
        // 12 o'clock.
        float sweepAngle = progress * 180;
        canvas.drawArc(arcRect, 180, sweepAngle, false, progressPaint);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle uses width for both sides, so the arc is a circle of diameter width minus
        // twice padding and the height is ignored. For w 400 and padding 0 it is (0, 0, 400, 400).
        this.width = w;
        //初始化绘制时的左、上、右、下坐标
        arcRect = new RectF(padding, padding, width - padding, width - padding);
    }

    /**
     * this.value keeps the raw AQI for color selection; only the local copy used for progress is
     * capped at 500.
     */
    public void setValue(float value) {
        this.value = value;
        float stand;

        if (value > 500) {
            value = 500;
        }

        // The exact boundaries 200, 300 and 500 are matched within 0.001 and snapped to fixed
        // fractions, so adjacent segments meet exactly.
        if (Math.abs(value - 200) < 0.001) {
            stand = 0.6666667f;
        } else if (Math.abs(value - 300) < 0.001) {
            stand = 0.8333334f;
        } else if (Math.abs(value - 500) < 0.001 || value > 500) {
            stand = 1f;
        } else {
            // Three linear segments: 0 to 200 maps to 0 to 2/3, 200 to 300 to 2/3 to 5/6, and 300
            // to 500 to 5/6 to 1. Examples: 150 gives 0.5, 250 gives 0.75, 400 gives about 0.917.
            if (200 < value && value < 300) {
                stand = 0.6666667f + (value - 200) / 600f;
            } else if (300 < value && value < 500) {
                stand = 0.8333334f + (value - 300) / 1200f;
            } else {
                stand = value / 300f;
            }
        }
        // Logs the computed fraction under logTag.
        Logger.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + stand);
        this.progress = stand;

    }


}
