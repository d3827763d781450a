/*
 * A horizontal scroll container that draws vertical dashed separators over its content, one
 * between each pair of columns. onMeasure reads the column count and content width from the second
 * child of the RelativeLayout that is its first child, and onDraw spaces the lines from those
 * values.
 */
package com.pridenor.weather.business.widget;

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

public class QjHomeDashHorizontalScrollView extends HorizontalScrollView {


    public final float density;
    public int contentWidth;
    /**
     * This field is static, so all instances share it, and each onMeasure call overwrites it.
     */
    public static int columnCount = 15;

    public final Paint dashPaint = new Paint();

    public QjHomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        dashPaint.reset();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(density * 1 + 0.5f);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4,4}, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制虚线
        for(int i = 0;i<columnCount;i++){
            // Skipping 0 leaves no line at the left edge.
            if (i==0) continue;
            Path dashLine = new Path();
            // The integer division truncates the column width to an even number. A content width
            // of 900 with 15 columns gives 900/30*2 = 60, so lines fall at 60, 120, up to 840.
            dashLine.moveTo(i*(contentWidth/(columnCount*2))*2,0);
            dashLine.lineTo(i*(contentWidth/(columnCount*2))*2,getHeight());
            canvas.drawPath(dashLine,dashPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The casts require this exact child structure; any other layout throws a
        // ClassCastException during measuring.
        RelativeLayout container=(RelativeLayout)getChildAt(0);
        LinearLayout content=(LinearLayout)container.getChildAt(1);
        columnCount = content.getChildCount();
        contentWidth=content.getMeasuredWidth();
    }
}
