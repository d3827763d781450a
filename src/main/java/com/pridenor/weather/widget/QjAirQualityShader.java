/*
 * Fills the whole view with a top-to-bottom linear gradient built from the public colors and
 * positions arrays. The gradient is rebuilt on every draw from the current measured height, so
 * callers set colors and then invalidate.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class QjAirQualityShader extends View {


    public Paint paint;
    /**
     * LinearGradient needs as many colors as positions, so this must hold four colors before the
     * view is drawn.
     */
    public int[] colors = {};
    /**
     * Stops as fractions of the height. For a 200 px view they fall at 0, 170, 194 and 200 px, so
     * the first blend covers most of the height.
     */
    public float[] positions = {0.f, 0.85f, 0.97f, 1f};
    public LinearGradient gradient = null;

    public QjAirQualityShader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjAirQualityShader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();

        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        gradient = new LinearGradient(
                0, 0, 0, getMeasuredHeight(),
                colors, positions,
                Shader.TileMode.CLAMP
        );

        paint.setShader(gradient);

        // CLAMP plus a rectangle matching the gradient's span means every row gets a colour from
        // the stops.
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
    }
}
