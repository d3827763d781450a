/*
 * Draws a circular air-quality gauge made of a background arc with a gap of sweepAngle degrees, a
 * ring of tick lines, a progress arc whose length and colour follow animatedRatio, and a dot at
 * the end of the progress arc. Construction reads styled attributes, builds the paints and
 * switches the view to a software layer. onSizeChanged then derives center, centerX, arcBounds and
 * the tick radii that the draw methods read, so drawing relies on a size pass having happened.
 * setValue clamps the value to maxValue, stores targetRatio and starts a ValueAnimator from 0 to
 * that ratio; each update writes animatedRatio and displayValue and redraws.
 */
package com.pridenor.weather.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pridenor.weather.app.R;

import unnamed.AirQualityColorMapper;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjNewAirQualityProgressView extends View {
    public static final String TAG = QjNewAirQualityProgressView.class.getSimpleName();

    private static final int DEFAULT_ANIMATION_LENGTH = 1000;
    /**
     * Raw pixel inset taken off each side of arcBounds in onSizeChanged; edgeInset holds its dp
     * conversion.
     */
    public final float baseMargin = 20;

    public Context context;
    /**
     * 宽高
     */
    public int sizePx;
    /**
     * 最小值
     */
    private static final float minValue = 0;
    /**
     * 最大值
     */
    public float maxValue;
    /**
     * 当前值
     */
    public float displayValue;
    /**
     * 原始进度条的宽度
     */
    public float strokeWidth;
    /**
     * 绘制的进度条的宽度
     */
    public float progressStrokeWidth;
    /**
     * 进度圆圈的颜色
     */
    public int trackColor;
    /**
     * 叠加部分的角度
     */
    public float sweepAngle;
    /**
     * 途径的角度
     */
    public float totalAngle;
    /**
     * 是否开启抗锯齿
     */
    public boolean antiAlias;

    public Paint progressPaint;
    public Paint backgroundArcPaint;
    public Paint progressArcPaint;
    public Paint indicatorPaint;
    public Paint shadowPaint;
    public Paint tickPaint;

    public RectF arcBounds;

    public RectF innerBounds;

    /**
     * Fraction of the arc currently drawn, from 0 up to targetRatio; it drives the arc length, the
     * dot position and the colour.
     */
    public float animatedRatio;

    public Point center;

    public AirQualityColorMapper colorEvaluator;
    public ValueAnimator animator;
    public long animTime;

    /**
     * 圆形原型的半径
     */
    public float radius;

    /**
     * Defaults that styled attributes 6 and 13 may override in readAttributes.
     */
    public int tickCount = 42;
    public int dotCount = 20;

    /**
     * 刻度线的长度
     */
    public float tickGap = 40;

    public float tickInnerRadius; // 内侧刻度圈半径
    public float tickOuterRadius; // 外侧刻度圈半径

    /**
     * 指示点的位置
     */
    public float targetRatio;

    /**
     * Field initialisers like this one run after the View constructor returns and before init, so
     * getContext() already returns the context here.
     */
    public final float edgeInset = ScreenUtils.dp2px(getContext(), baseMargin);

    public Paint tickLinePaint;

    public QjNewAirQualityProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 初始化
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Default measured side length, 150 dp.
        sizePx = dpToPx(context, 150);
        animator = new ValueAnimator();
        arcBounds = new RectF();
        innerBounds = new RectF();
        center = new Point();

        readAttributes(attrs);
        initPaints();
        // 颜色处理
        this.colorEvaluator = new AirQualityColorMapper(context);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * dp转为px
     */
    public static int dpToPx(Context context, float dp) {
        // Rounds half away from zero; e.g. 150 dp at density 2.75 gives 412.5 + 0.5, which
        // truncates to 413.
        return (int) (dp * context.getResources().getDisplayMetrics().density + (dp >= 0 ? 0.5f : -0.5f));
    }

    /**
     * 获取属性集
     */
    public final void readAttributes(AttributeSet attrs) {
        // Attributes are read by position within the CircleProgressBar styleable, so each index
        // must match its declared order; the second argument of each call is the default used when
        // the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        antiAlias = typedArray.getBoolean(1, true);
        displayValue = typedArray.getFloat(23, minValue);
        maxValue = typedArray.getFloat(15, 500);
        strokeWidth = typedArray.getDimension(3, 15);
        sweepAngle = typedArray.getFloat(17, 110);
        totalAngle = typedArray.getFloat(18, 360);
        trackColor = typedArray.getColor(4, 0xFFFFFFFF);
        progressStrokeWidth = typedArray.getDimension(5, 15);
        animTime = typedArray.getInt(0, DEFAULT_ANIMATION_LENGTH);

        tickCount = typedArray.getInteger(6, tickCount);

        dotCount = typedArray.getInteger(13, dotCount);

        tickGap = typedArray.getDimension(7, tickGap);
        // The TypedArray goes back to the pool here, so it must not be read afterwards.
        typedArray.recycle();
    }

    /**
     * 初始化画笔样式
     */
    public final void initPaints() {

        progressPaint = new Paint();
        progressPaint.setAntiAlias(antiAlias);
        progressPaint.setColor(trackColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundArcPaint = new Paint();
        backgroundArcPaint.setAntiAlias(antiAlias);
        backgroundArcPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        backgroundArcPaint.setStyle(Paint.Style.STROKE);
        // indicatorOffset, progressStroke and shadowStrokeWidth are declared further down but are
        // set by field initialisers before init runs, so these widths are already in place.
        backgroundArcPaint.setStrokeWidth(indicatorOffset);
        backgroundArcPaint.setStrokeCap(Paint.Cap.ROUND);

        progressArcPaint = new Paint();
        progressArcPaint.setAntiAlias(antiAlias);
        progressArcPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        progressArcPaint.setStyle(Paint.Style.STROKE);
        progressArcPaint.setStrokeWidth(progressStroke);
        progressArcPaint.setStrokeCap(Paint.Cap.ROUND);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(antiAlias);
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        indicatorPaint.setStrokeWidth(5);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(antiAlias);
        shadowPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(shadowStrokeWidth);
        shadowPaint.setStrokeCap(Paint.Cap.ROUND);

        tickPaint = new Paint();
        tickPaint.setAntiAlias(antiAlias);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(progressStrokeWidth);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));

        tickLinePaint = new Paint();
        tickLinePaint.setAntiAlias(antiAlias);
        tickLinePaint.setStyle(Paint.Style.STROKE);
        tickLinePaint.setStrokeWidth(dpToPx(context, 7F));
        tickLinePaint.setStrokeCap(Paint.Cap.ROUND);
        tickLinePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
    }

    public final float indicatorOffset = ScreenUtils.dp2px(getContext(), 15);
    public final float progressStroke = ScreenUtils.dp2px(getContext(), 15);
    public final float shadowStrokeWidth = ScreenUtils.dp2px(getContext(), 30);

    public final int startOffset = 0;

    /**
     * 开启动画
     *
     * @param from     起始比例
     * @param to       结束比例
     * @param duration 动画时长
     */
    public final void animateTo(float from, float to, long duration) {
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the ratio and the matching value, ratio times maxValue, then
                // redraws; e.g. ratio 0.5 with max 500 shows 250.
                setAnimatedRatio(QjNewAirQualityProgressView.this, (Float) animation.getAnimatedValue());
                setDisplayValue(QjNewAirQualityProgressView.this,
                        getAnimatedRatio(QjNewAirQualityProgressView.this) * getScaleMax(QjNewAirQualityProgressView.this));
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Static accessors through which the anonymous update listener reads and writes the view's
     * fields.
     */
    public static float getAnimatedRatio(QjNewAirQualityProgressView progressView) {
        return progressView.animatedRatio;
    }

    public static float setAnimatedRatio(QjNewAirQualityProgressView progressView, float value) {
        progressView.animatedRatio = value;
        return progressView.animatedRatio;
    }

    public static float setDisplayValue(QjNewAirQualityProgressView progressView, float value) {
        progressView.displayValue = value;
        return progressView.displayValue;
    }

    public static float getScaleMax(QjNewAirQualityProgressView progressView) {
        return progressView.maxValue;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);

        // The call order sets the layering: background arc, then ticks, then progress arc, with
        // the dot painted last on top.
        drawBackgroundArc(canvas);
        drawTicks(canvas);
        drawProgressArc(canvas);
        drawIndicatorDot(canvas);
    }

    /**
     * 绘制外圆弧背景
     */
    public final void drawBackgroundArc(Canvas canvas) {
        canvas.save();
        // Rotating by half the gap plus 90 degrees centres the gap at the bottom; with sweepAngle
        // 110 the rotation is 145 degrees and the arc spans 250 degrees clockwise, ending at 35
        // degrees.
        float rotateAngle = sweepAngle / 2f + 90f;
        canvas.rotate(rotateAngle, center.x, center.y);
        canvas.drawArc(arcBounds, 0, 0 + 360f - sweepAngle, false, backgroundArcPaint);
        canvas.restore();
    }

    /**
     * 绘制刻度线
     */
    public final void drawTicks(Canvas canvas) {
        canvas.save();
        // Tick spacing in radians around a full circle; 42 ticks give about 0.1496 rad each.
        float tickAngle = (float) (2 * Math.PI / tickCount);
        canvas.rotate(235f, center.x, center.y);
        for (int i = 0; i < tickCount; i++) {
            float t = (i) * tickAngle;

            // Ticks whose angle lies strictly between 4.537856 rad and 2π are left out; with 42
            // ticks, i = 30 (4.488 rad) is drawn and i = 31 (4.638 rad) is not, so 31 ticks
            // appear.
            if (!(t > 4.537856f && t < (float) (Math.PI * 2))) {
                // The angle t runs clockwise from straight up, because x uses sin and y uses minus
                // cos; each tick goes from tickInnerRadius out to tickOuterRadius.
                canvas.drawLine(centerX + (float) Math.sin(t)
                        * tickInnerRadius, centerX - (float) Math.cos(t) * tickInnerRadius, centerX
                        + (float) Math.sin(t) * tickOuterRadius, centerX - (float) Math.cos(t)
                        * tickOuterRadius, tickLinePaint);
                if (i % 2 == 0) {
                    Math.sin(t);
                    Math.cos(t);
                }
            }
        }
        canvas.restore();
    }

    /**
     * Half the view width in pixels, set in onSizeChanged; drawTicks uses it for the centre of the
     * ring.
     */
    public int centerX;

    public final void drawProgressArc(Canvas canvas) {
        canvas.save();
        float rotateAngle = sweepAngle / 2f + 90f;
        canvas.rotate(rotateAngle, center.x, center.y);

        // The progress arc sits indicatorOffset inside the background arc on every side and uses
        // the same rotation, so both start at the same angle.
        innerBounds.set(arcBounds.left + indicatorOffset, arcBounds.top + indicatorOffset, arcBounds.right - indicatorOffset, arcBounds.bottom - indicatorOffset);
        // The colour is picked again on each frame from the current and target ratios.
        int progressColor = colorEvaluator.getColor2(animatedRatio, targetRatio);
        progressArcPaint.setColor(progressColor);
        // The arc length is the background span scaled by animatedRatio; with sweepAngle 110, a
        // ratio of 0.4 draws 100 of the 250 degrees.
        canvas.drawArc(innerBounds, 0, animatedRatio * (0 + 360f - sweepAngle), false, progressArcPaint);
        canvas.restore();
    }

    public final void drawIndicatorDot(Canvas canvas) {


        // The dot angle uses the counter-clockwise, y-up convention, hence the negation here and
        // the minus in the Y formula; at ratio 0 this gives -145 degrees, which is 145 degrees
        // clockwise on the canvas, the arc's start while sweepAngle is 110, and at ratio r it
        // follows the arc end at 145 + 250r.
        float angle = -((0 + 360f - sweepAngle) * (animatedRatio) + 145.0f);
        float radian = (float) (angle / 180f * Math.PI); // 角度换算为弧度
        // This is the radius of the progress arc's centreline, half the width of innerBounds, so
        // the dot sits on that arc.
        final float draw_width = arcBounds.width() / 2 - indicatorOffset;

        final float indicatorX = center.x + (float) Math.cos(radian) * draw_width;
        final float indicatorY = center.x - (float) Math.sin(radian) * draw_width;
        final float indicatorRadius = ScreenUtils.dp2px(getContext(), 9) / 2f;


        String indicatorColor = StringDecoder.decode(new byte[]{},
                new byte[]{});
        indicatorPaint.setColor(Color.parseColor(indicatorColor));
        canvas.drawCircle(indicatorX, indicatorY, indicatorRadius, indicatorPaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both dimensions fall back to sizePx, so a wrap-content gauge is a 150 dp square, capped
        // by the parent's limit.
        int width = measureSize(widthMeasureSpec, sizePx);
        int height = measureSize(heightMeasureSpec, sizePx);
        setMeasuredDimension(width, height);
    }

    public static int measureSize(int measureSpec, int defaultSize) {
        int resultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                /* Parent says we can be as big as we want. Just don't be larger
                   than max size imposed on ourselves.
                */
                resultSize = defaultSize;
                break;

            case MeasureSpec.AT_MOST:
                // Parent says we can be as big as we want, up to specSize.
                // Don't be larger than specSize, and don't be larger than
                // the max size imposed on ourselves.
                resultSize = Math.min(defaultSize, specSize);
                break;

            case MeasureSpec.EXACTLY:
                // No choice. Do what we are told.
                resultSize = specSize;
                break;

            default:
                resultSize = defaultSize;
                break;
        }

        return resultSize;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = (int) (w / 2f);
        // The wider of the two strokes is reserved twice on each axis so the ring stays inside the
        // padding.
        float barWidth = Math.max(strokeWidth, progressStrokeWidth);
        // The radius is half the smaller remaining side; e.g. a 400 by 400 view with no padding
        // and 15 px strokes gives (400 - 30) / 2 = 185.
        int size = Math.min(w - getPaddingLeft() - getPaddingRight() - (int) barWidth * 2,
                h - getPaddingTop() - getPaddingBottom() - (int) barWidth * 2) / 2;
        radius = size;

        center.x = w / 2;
        center.y = h / 2;

        final float halfConstrainWidth = barWidth / 2f;

        // The box reaches half a stroke beyond the radius and is then pulled in by baseMargin raw
        // pixels on each side; with the numbers above and centre 200 it runs from 27.5 to 372.5.
        arcBounds.left = center.x - radius - halfConstrainWidth + baseMargin;
        arcBounds.top = center.y - radius - halfConstrainWidth + baseMargin;
        arcBounds.right = center.x + radius + halfConstrainWidth - baseMargin;
        arcBounds.bottom = center.y + radius + halfConstrainWidth - baseMargin;

        // Ticks sit inside the progress stroke: the outer radius is half the box width minus half
        // the progress stroke and minus indicatorOffset, truncated to whole pixels, and the inner
        // radius lies tickGap further in.
        tickOuterRadius = (int) (arcBounds.width() / 2f - progressStroke / 2f - indicatorOffset);
        tickInnerRadius = tickOuterRadius - tickGap;
    }

    /**
     * @return the maxValue
     */
    public float getMaxValue() {
        return maxValue;
    }

    /**
     * Get the current value
     */
    public float getValue() {
        return displayValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Set the value and start the animation
     */
    public void setValue(float value) {

        // Values above maxValue are clamped; values below 0 are not.
        float scaleMax = maxValue;
        if (value > scaleMax) {
            value = scaleMax;
        }

        displayValue = value;

        // e.g. a value of 150 with max 500 gives a ratio of 0.3.
        targetRatio = value / scaleMax;
        animateTo(0, targetRatio, animTime);
        // animatedRatio jumps to the target at once, so a draw before the first animation frame
        // shows the final position; each frame then overwrites it, counting up from 0.
        this.animatedRatio = this.targetRatio;
        invalidate();
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    public long getAnimTime() {
        return animTime;
    }
}
