/*
 * Draws one dashed line through the view's middle, horizontal when the text attribute matches a
 * decoded marker and vertical otherwise. The constructor fixes the color and stroke, and
 * onSizeChanged stores the size that onDraw reads to rebuild the shared path on each draw.
 */
package com.comm.widget.dashline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 绘制点划线
 */
public class DashLineView extends View {

    public final Paint paint;
    public final Path path;
    public int width;
    public int height;
    public final int lineColor;
    public final float density;
    public String text;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.pridenor.weather.app.R.styleable.DashLineView, 0, 0);
        // Styleable index 1 gives the orientation text and index 0 gives the color, which falls
        // back to a color resource when the attribute is not set.
        this.text = typedArray.getString(1);
        this.lineColor = typedArray.getColor(0,
                getResources().getColor(R.color.color_E0E0E0));
        typedArray.recycle();

        if (TextUtils.isEmpty(text)) {
            text = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        this.density = getResources().getDisplayMetrics().density;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(lineColor);
        this.paint.setStyle(Paint.Style.STROKE);
        // Stroke width scales with screen density: density 2 gives 2 * 0.5 + 0.5 = 1.5 px, and
        // density 3 gives 2.0 px.
        this.paint.setStrokeWidth(density  * 0.5f + 0.5f);
        // Dash lengths are raw pixels, 10 drawn then 6 skipped, and are not scaled by density.
        this.paint.setPathEffect(new DashPathEffect(new float[]{10, 6}, 0));
        this.path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (TextUtils.equals(text, StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            // 绘制横线
            int centerY = this.height / 2;
            // Resetting first matters because the path is reused; without it each draw would
            // append another segment.
            path.reset();
            path.moveTo(0, centerY);
            path.lineTo(this.width, centerY);
        } else {
            // 绘制竖线
            int centerX = this.width / 2;
            path.reset();
            path.moveTo(centerX, 0);
            path.lineTo(centerX, this.height);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until this first runs, both fields stay 0, so an earlier draw yields a zero-length line.
        this.width = w;
        this.height = h;
    }
}
