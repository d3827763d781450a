/*
 * Horizontal scroller that draws dashed vertical separators between hour columns. onMeasure reads
 * the first row of the scrolled content to set hourCount to that row's number of children and
 * width to the content's measured width. onDraw then strokes a line at each column boundary except
 * the left edge. The content must be a RelativeLayout holding a LinearLayout whose first child is
 * a LinearLayout, or the casts in onMeasure throw.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import unnamed.StringDecoder;

public class QjDashHorizontal24HourScrollView extends HorizontalScrollView {


    public final Paint dashPaint;
    public final float density;
    //一天24个小时
    public static int hourCount = 24;


    public QjDashHorizontal24HourScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        density = getResources().getDisplayMetrics().density;

        dashPaint = new Paint();
        dashPaint.reset();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1 * density + 0.5f);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Dashes of 4px with 4px gaps, starting with no phase offset.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{4, 4}, 0);
        dashPaint.setPathEffect(pathEffect);
    }

    public int width;


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < hourCount; i++) {
            if (i != 0) {
                Path path = new Path();
                // Integer division happens first: width 1000 with 24 columns gives 1000/48 = 20,
                // times 2 is 40, so line i sits at x = 40·i. Any remainder is dropped, so the
                // lines can drift left of the true column edges.
                path.moveTo(width / (hourCount * 2) * 2 * i, 0);
                path.lineTo(width / (hourCount * 2) * 2 * i, getHeight());
                canvas.drawPath(path, dashPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        LinearLayout ll_scroll = (LinearLayout) ((RelativeLayout) getChildAt(0)).getChildAt(0);
        // hourCount is static, so the count from the most recent measure is shared by every
        // instance.
        hourCount = ((LinearLayout) ll_scroll.getChildAt(0)).getChildCount();
        width = ll_scroll.getMeasuredWidth();
    }
}
