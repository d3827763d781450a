/*
 * Text view that paints its glyphs with a vertical two-color linear gradient. Colors come from the
 * GradientTextView styleable when attributes are given, otherwise from field defaults. The shader
 * is rebuilt on each size change and reapplied to the paint before every draw.
 */
package com.comm.common_res.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * @description: 渐变TextView
 */
public class GradientTextView extends TsFontTextView {

    /**
     * Stays null until the first onSizeChanged, so a draw before sizing sets no shader.
     */
    private LinearGradient mLinearGradient;
    /**
     * Default colors are overwritten in init whenever attributes are supplied, even if they do not
     * set these colors; then white is the fallback.
     */
    private int mStartColor = Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{}));
    private int mEndColor = Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{}));
    public GradientTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Reads the view's styleable array; index 1 becomes the start color and index 0 the
            // end color.
            TypedArray ta = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.GradientTextView);
            if (ta == null) return;
            mStartColor = ta.getColor(1, getResources().getColor(R.color.white));
            mEndColor = ta.getColor(0, getResources().getColor(R.color.white));
            ta.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Reapplied on every draw because the paint's shader can be replaced elsewhere between
        // draws.
        getPaint().setShader(mLinearGradient);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs from half the height to the bottom; CLAMP fills the top half with the start color,
        // so for h = 100 the blend runs over y 50 to 100.
        mLinearGradient = new LinearGradient(0, h/2, 0, h , mStartColor, mEndColor, Shader.TileMode.CLAMP);
        getPaint().setShader(mLinearGradient);
    }


}
