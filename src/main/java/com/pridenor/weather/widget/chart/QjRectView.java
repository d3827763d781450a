/*
 * Draws a single air-quality bar with its value printed above it. setRect picks a fill colour for
 * the value through WeatherUtils2.getAqiColor and sets fixed dp bounds, with only the upper edge
 * depending on the value. It also prepares a white, centred 12 sp text paint and corner radii,
 * then requests a redraw. onDraw does nothing until setRect has created fillPaint. The field named
 * bottom holds the bar's upper edge, and top holds its lower edge at 60 dp.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import com.ideal.element.R;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.WeatherUtils2;

public class QjRectView extends View {

    public Paint fillPaint;
    public double value;
    public float[] cornerRadii = new float[8];
    public int left;
    public int top;
    public int right;
    public int bottom;
    public TextPaint textPaint;

    public static final String TEXT_CONSTANT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public QjRectView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fillPaint != null) {
            RectF rectF = new RectF(left, top, right, bottom);

            // The value is shown as a truncated whole number, with its baseline 5 dp above the
            // bar's upper edge, the y stored in bottom.
            canvas.drawText("" + (int) value, rectF.centerX(), rectF.bottom - ScreenUtils.dp2px(getContext(), 5), textPaint);
            Path path = new Path();
            // Passing bottom as the top gives a well-ordered rectangle running from the bar's
            // upper edge down to 60 dp.
            RectF rectF1 = new RectF(left, bottom, right, top);
            path.addRoundRect(rectF1, cornerRadii, Path.Direction.CW);
            // Clipping to the rounded path before the square-cornered fill is what rounds the
            // corners; the clip stays on the canvas for the rest of this draw.
            canvas.clipPath(path);
            canvas.drawRoundRect(rectF1, 0, 0, fillPaint);
        }
    }

    public void setRect(double value) {
        this.value = value;
        fillPaint = new Paint();
        fillPaint.setColor(getContext().getResources().getColor(WeatherUtils2.getAqiColor(value)));
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);
        left = ScreenUtils.dp2px(getContext(), 22);
        top = ScreenUtils.dp2px(getContext(), 60);
        right = ScreenUtils.dp2px(getContext(), 40);
        // Upper edge of the bar: a value of 0 gives 55 dp, a 5 dp stub; values above 300 give 20
        // dp; otherwise it is 15 dp plus a gap that shrinks linearly, e.g. 150 gives a gap of 20,
        // an edge at 35 dp and a bar 25 dp tall.
        if (value == 0D) {
            bottom = ScreenUtils.dp2px(getContext(), 55);
        } else if (value > 300) {
            bottom = ScreenUtils.dp2px(getContext(), 20);
        } else {
            float gap = (float) (40 - value * 40 / 300);//数值最大300，矩形展示范围最大40
            bottom = ScreenUtils.dp2px(getContext(), 15) + ScreenUtils.dp2px(getContext(), gap);
        }

        textPaint = new TextPaint();
        textPaint.setColor(getContext().getResources().getColor(R.color.white));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(ScreenUtils.sp2px(getContext(), 12));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Radii come in x,y pairs per corner, starting at top-left and going clockwise, so only
        // the two top corners are rounded, by 3 dp.
        cornerRadii[0] = ScreenUtils.dp2px(getContext(), 3);
        cornerRadii[1] = ScreenUtils.dp2px(getContext(), 3);
        cornerRadii[2] = ScreenUtils.dp2px(getContext(), 3);
        cornerRadii[3] = ScreenUtils.dp2px(getContext(), 3);
        cornerRadii[4] = 0;
        cornerRadii[5] = 0;
        cornerRadii[6] = 0;
        cornerRadii[7] = 0;
        invalidate();
    }
}
