/*
 * Draws one dashed line through the middle of the view, stroked with a color from XML and width
 * based on density. It is horizontal across the full width when text equals a string from
 * StringDecoder, and vertical down the full height otherwise. The text comes from the XML
 * textString attribute, and a StringDecoder string replaces it when missing or empty.
 * onSizeChanged caches the size that onDraw uses.
 */
package com.pridenor.weather.widget;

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
 * 虚线
 *
 */
public class QjDashLineView extends View {
    public final Paint paint;
    public final Path path;
    public final int lineColor;
    public final float density;
    public int height;
    public int width;
    public String text;

    public QjDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the DashLineView styleable; the array is recycled once both values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.DashLineView, 0, 0);
        text = typedArray.getString(com.pridenor.weather.app.R.styleable.DashLineView_textString);
        // Falls back to the color_E0E0E0 resource when lineColor is not set in XML.
        lineColor = typedArray.getColor(com.pridenor.weather.app.R.styleable.DashLineView_lineColor, getResources().getColor(R.color.color_E0E0E0));
        typedArray.recycle();

        if (TextUtils.isEmpty(text)) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        this.density = getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        // Half a pixel plus one dp, for example 3.5 px at density 3.
        paint.setStrokeWidth(0.5f + 1 * density);
        // Dashes and gaps of 4 px each, in raw pixels not scaled by density.
        paint.setPathEffect(new DashPathEffect(new float[]{4.0f, 4.0f}, 0));
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (TextUtils.equals(text, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            int centerY = height / 2;
            // The path is reset on every draw so segments from earlier draws don't pile up.
            path.reset();
            path.moveTo(0f, centerY);
            path.lineTo(width, centerY);
        } else {
            int centerX = width / 2;
            path.reset();
            path.moveTo(centerX, 0f);
            path.lineTo(centerX, height);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw; both are 0 before the first layout, so the line has zero length until
        // then.
        width = w;
        height = h;
    }
}
