/*
 * Draws an air-quality gauge made of a 270° background track, radial tick marks, the formatted
 * value with a description, and a coloured progress arc. The colour and description come from
 * WeatherUtils2 for the latest value. setValue maps the raw value onto a 0–1 progress using
 * piecewise-linear bands and animates from the current progress to it. Each animation frame
 * updates progress and value and invalidates, so onDraw repaints the arc. The draw methods read
 * geometry that onSizeChanged computes from strokeWidth, arcPadding, tickOffset and radiusOffset,
 * so changes to those fields take effect at the next size change.
 */
package com.pridenor.weather.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.WeatherUtils2;

/**
 * A circular view that shows scale ticks, a progress arc and the value.
 */
public class QjCircleScaleProgressView extends View {

    public static final String TAG = QjCircleScaleProgressView.class.getSimpleName();

    public Context context;
    public TextPaint valueTextPaint, topTextPaint, bottomTextPaint;
    public Point center;
    public float innerRatio, valueTextY, topTextY, bottomTextY, rotationAngle, sweepScale, tickOffset, arcPadding;
    public float value, maxValue, progress, radius;
    public int defaultSize, precision, progressColor, trackColor, radiusOffset;
    public CharSequence unit, hint;
    public RectF arcBounds;
    public String valueFormat;

    public Paint arcPaint;
    public Paint tickPaint;
    public boolean antiAlias;

    public float tickInnerRadius, outerRadius;
    public int tickCount;
    public float strokeWidth;


    public int halfWidth;
    public double targetValue;
    public long animTime;
    public ValueAnimator animator;

    public QjCircleScaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        center = new Point();
        arcBounds = new RectF();
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        tickPaint = new Paint();
        valueTextPaint = new TextPaint();
        topTextPaint = new TextPaint();
        bottomTextPaint = new TextPaint();
        // precision is still 0 at this point, so the format is built for 0; setPrecision rebuilds
        // it.
        valueFormat = buildFormat(precision);
    }

    public long getAnimTime() {
        return animTime;
    }

    public CharSequence getHint() {
        return hint;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public int getPrecision() {
        return precision;
    }

    public CharSequence getUnit() {
        return unit;
    }

    public float getValue() {
        return value;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        this.valueFormat = buildFormat(precision);
    }

    public void setUnit(CharSequence unit) {
        this.unit = unit;
    }

    /**
     * Places precision between two decoded pieces. drawTexts passes the result to String.format
     * together with targetValue, which is a double.
     */
    public static String buildFormat(int precision) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + precision + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * EXACTLY takes the spec size, AT_MOST takes the smaller of the default and the spec size, and
     * UNSPECIFIED keeps the default. For example, AT_MOST 300 with a default of 200 gives 200.
     */
    public static int resolveSize(int measureSpec, int defaultSize) {
        final int mode = MeasureSpec.getMode(measureSpec);
        final int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            defaultSize = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            defaultSize = Math.min(defaultSize, size);
        }

        return defaultSize;
    }

    /**
     * The update listener in animateTo reads and writes the view's fields through these static
     * accessors.
     */
    public static float getProgressOf(QjCircleScaleProgressView view) {
        return view.progress;
    }

    public static float setProgressOf(QjCircleScaleProgressView view, float progress) {
        return view.progress = progress;
    }

    public static float setDisplayValueOf(QjCircleScaleProgressView view, float value) {
        return view.value = value;
    }

    public static float getMaxValueOf(QjCircleScaleProgressView view) {
        return view.maxValue;
    }

    public final void animateTo(float fromValue, float toValue, long millis) {
        // Animates progress as a fraction of the full sweep. On each frame, value is set to
        // progress times maxValue: progress 0.5 with maxValue 500 gives 250.
        animator = ValueAnimator.ofFloat(fromValue, toValue);
        animator.setDuration(millis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                QjCircleScaleProgressView.setProgressOf(QjCircleScaleProgressView.this, (float) animation.getAnimatedValue());
                QjCircleScaleProgressView.setDisplayValueOf(QjCircleScaleProgressView.this, QjCircleScaleProgressView.getProgressOf(QjCircleScaleProgressView.this) * QjCircleScaleProgressView.getMaxValueOf(QjCircleScaleProgressView.this));
                invalidate();
            }
        });

        animator.start();
    }

    public final void drawProgressArc(final Canvas canvas) {
        canvas.save();

        // The rotation sets where the arc starts, and sweepScale converts progress into degrees:
        // with sweepScale 270, a progress of 2/3 sweeps 180°. The colour comes from targetValue,
        // not from the animated progress, so it shows the final colour from the first frame.
        canvas.rotate(rotationAngle, center.x, center.y);
        arcPaint.setColor(context.getResources().getColor(WeatherUtils2.getAqiColor(targetValue)));
        final float sweepAngle = sweepScale * progress;
        canvas.drawArc(arcBounds, 0.0f, sweepAngle, false, arcPaint);

        canvas.restore();
    }

    public final void drawTicks(final Canvas canvas) {
        canvas.save();

        // Ticks are spaced evenly around a full circle, and angle 0 points straight up because x
        // uses sin and y subtracts cos. Index 4 is skipped. Each tick runs from tickInnerRadius
        // out to outerRadius less strokeWidth and 8px, centred on halfWidth on both axes, so the
        // ticks are centred only when width equals height.
        float angleTick = (float) (Math.PI * 2 / tickCount);
        for (int i = 0; i < tickCount; ++i) {
            float deg23 = i * angleTick;
            if (i != 4) {
                canvas.drawLine(
                        // start point
                        halfWidth + (float) Math.sin(deg23) * tickInnerRadius,
                        halfWidth - (float) Math.cos(deg23) * tickInnerRadius,
                        // end point
                        halfWidth + (float) Math.sin(deg23) * (outerRadius - strokeWidth - 8),
                        halfWidth - (float) Math.cos(deg23) * (outerRadius - strokeWidth - 8),
                        tickPaint);
            }
        }

        canvas.restore();
    }

    public final void drawTrack(final Canvas canvas) {
        canvas.save();
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(trackColor);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setAntiAlias(antiAlias);
        // Starts at 135°, which is lower left because Canvas angles run clockwise from the x axis,
        // and sweeps 270°. This leaves a 90° gap centred at the bottom.
        canvas.drawArc(arcBounds, 135, 270, false, mPaint);
        canvas.restore();
    }

    public final void drawTexts(Canvas canvas) {
        // Both texts use targetValue, the unclamped value passed to setValue, so they show the
        // final reading at once while the arc is still animating.
        canvas.drawText(String.format(valueFormat, targetValue), center.x, valueTextY, valueTextPaint);
        canvas.drawText(getValueText(), center.x, bottomTextY, bottomTextPaint);
    }

    public final float getTextOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Half of the ascent height minus the descent. Adding it to a centre y gives a baseline
        // that centres the glyphs vertically on that y.
        return (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2.0f;
    }

    public String getValueText() {
        return WeatherUtils2.getAqiDescription(targetValue);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The order sets the layering: the track is drawn first, then the text and ticks, and the
        // progress arc ends up on top.
        drawTrack(canvas);
        drawTexts(canvas);
        drawTicks(canvas);
        drawProgressArc(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(widthMeasureSpec, defaultSize), resolveSize(heightMeasureSpec, defaultSize));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.halfWidth = (int) (w / 2f);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + w + StringDecoder.decode(new byte[]{}, new byte[]{}) + h + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldw + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldh);

        // The larger of arcPadding and strokeWidth is reserved on every side. For a 300×300 view
        // with no padding and strokeW 20, the diameter is 260 and the radius 130, and the arc
        // bounds extend 140 from the centre each way, from 10 to 290.
        float strokeW = Math.max(arcPadding, strokeWidth);
        int availableWidth = w - getPaddingLeft() - getPaddingRight();
        int availableHeight = h - getPaddingTop() - getPaddingBottom();

        int diameter = Math.min(availableWidth - (((int) strokeW) * 2), availableHeight - (((int) strokeW) * 2));
        radius = diameter / 2;
        center.x = w / 2;
        center.y = h / 2;

        arcBounds.left = center.x - radius - strokeW / 2f;
        arcBounds.top = center.y - radius - strokeW / 2f;
        arcBounds.right = center.x + radius + strokeW / 2f;
        arcBounds.bottom = center.y + radius + strokeW / 2f;

        // The value text is centred on the centre point and then raised 15px. The bottom text sits
        // innerRatio of the radius below the centre.
        this.valueTextY = center.y + getTextOffset(valueTextPaint) - 15;
        this.topTextY = center.y - radius * innerRatio + getTextOffset(topTextPaint);
        this.bottomTextY = center.y + radius * innerRatio + getTextOffset(bottomTextPaint);
        arcPaint.setColor(progressColor);
        arcPaint.setStrokeWidth(strokeWidth);
        // Half the bounds width is truncated to int before radiusOffset is added; the ticks then
        // reach inward by tickOffset from that radius.
        outerRadius = (int) (arcBounds.width() / 2) + radiusOffset;
        StringUtils.doNothing(StringDecoder.decode(new byte[]{}, new byte[]{}) + tickOffset);
        tickInnerRadius = outerRadius - tickOffset;
    }

    public void setValue(float value) {
        // targetValue keeps the raw value for the text and colour; only the animation target is
        // clamped to maxValue.
        this.targetValue = value;
        final float toValue = value > maxValue ? maxValue : value;
        final float fromValue = progress;

        float v = 0f;
        // Maps the value to progress in bands. From 0 to 200 progress rises linearly to 2/3
        // (value/300). From 200 to 300 it gains another 1/6 over 100 units, and from 300 to 500
        // another 1/6 over 200 units; 500 and above is full. For example, 250 gives 2/3 + 50/600 =
        // 0.75, and 400 gives 5/6 + 100/1200 ≈ 0.917.
        if (Math.abs(toValue - 200) < 0.001) {
            v = (float) 2 / 3;
        } else if (Math.abs(toValue - 300) < 0.001) {
            v = (float) 5 / 6;
        } else if (Math.abs(toValue - 500) < 0.001 || toValue > 500) {
            v = (float) 6 / 6;
        } else if (200 < toValue && toValue < 300) {
            v = (float) 2 / 3 + (toValue - 200) / 600;
        } else if (300 < toValue && toValue < 500) {
            v = (float) 5 / 6 + (toValue - 300) / 1200;
        } else {
            v = toValue / 300;
        }
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + v);
        // The animation starts from the current progress, so a repeated call continues from
        // wherever the arc is.
        animateTo(fromValue, v, animTime);
    }
}
