/*
 * Draws an indeterminate spinner as one round-capped arc driven by two animators. One turns the
 * arc's start angle through a full circle in a loop; the other swings its length between a minimum
 * and a maximum, and each time it turns around the paint moves to the next color. The Builder
 * collects the settings and the private constructor wires the animators; nothing moves until start
 * is called, and stop cancels both.
 */
package com.pridenor.main.modules.widget.circularprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class CircularProgressDrawable extends Drawable implements Animatable {
    private static final long ROTATION_DURATION = 2000L;
    private static final long SWEEP_DURATION = 600L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The drawing rectangle: the drawable's bounds pulled in by half the stroke on each side, kept
     * by onBoundsChange.
     */
    private final RectF bounds = new RectF();
    private final int[] colors;
    private final float strokeWidth;
    private final int minSweepAngle;
    private final int maxSweepAngle;
    private final ValueAnimator rotation;
    private final ValueAnimator sweep;
    private float rotationAngle;
    private float sweepAngle;
    /**
     * Index into colors of the current paint color; wraps to 0 after the last.
     */
    private int colorIndex;

    private CircularProgressDrawable(int[] colors, float strokeWidth, float rotationSpeed, float sweepSpeed,
                                     int minSweepAngle, int maxSweepAngle) {
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.minSweepAngle = minSweepAngle;
        this.maxSweepAngle = maxSweepAngle;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        // colors must hold at least one entry, or this throws ArrayIndexOutOfBoundsException.
        paint.setColor(colors[0]);
        rotation = ValueAnimator.ofFloat(0f, 360f);
        // Linear so the spin keeps one speed, with no slowing at the ends of each lap.
        rotation.setInterpolator(new LinearInterpolator());
        // A speed divides the base time: rotationSpeed 2 turns the 2000 ms lap into 1000 ms; a
        // speed of 0 gives infinity, which the cast turns into Long.MAX_VALUE.
        rotation.setDuration((long) (ROTATION_DURATION / rotationSpeed));
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.addUpdateListener(a -> {
            rotationAngle = (float) a.getAnimatedValue();
            // Only this listener invalidates; while both animators run they tick on the same
            // frames, so the sweep's new angle is drawn in the same redraw.
            invalidateSelf();
        });
        sweep = ValueAnimator.ofFloat(minSweepAngle, maxSweepAngle);
        sweep.setDuration((long) (SWEEP_DURATION / sweepSpeed));
        sweep.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes the arc grow from min to max, then shrink back, each half taking the sweep
        // duration; with defaults, 20 to 300 degrees in 600 ms.
        sweep.setRepeatMode(ValueAnimator.REVERSE);
        sweep.addUpdateListener(a -> sweepAngle = (float) a.getAnimatedValue());
        sweep.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                // Fires at each turn of direction, so the color changes once per grow and once per
                // shrink; with three colors the paint goes 0, 1, 2, 0, and with one it stays on 0.
                colorIndex = (colorIndex + 1) % CircularProgressDrawable.this.colors.length;
                paint.setColor(CircularProgressDrawable.this.colors[colorIndex]);
            }
        });
        // Starts at the minimum so a frame drawn before start shows a short arc rather than
        // nothing.
        sweepAngle = minSweepAngle;
    }

    @Override
    protected void onBoundsChange(Rect b) {
        super.onBoundsChange(b);
        float half = strokeWidth / 2f;
        // Example: bounds 0,0,100,100 with a stroke of 8 give 4,4,96,96, so the stroke's outer
        // edge meets the bounds.
        bounds.set(b.left + half, b.top + half, b.right - half, b.bottom - half);
    }

    @Override
    public void draw(Canvas canvas) {
        // Angles in degrees, clockwise from three o'clock; false draws only the arc, with no lines
        // to the center.
        canvas.drawArc(bounds, rotationAngle, sweepAngle, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because only the arc is painted and the rest stays clear.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        rotation.start();
        sweep.start();
    }

    @Override
    public void stop() {
        rotation.cancel();
        sweep.cancel();
    }

    @Override
    public boolean isRunning() {
        // Reports the rotation animator alone; start and stop always act on both together, so it
        // stands for the pair.
        return rotation.isRunning();
    }

    public static class Builder {
        private int[] colors;
        private float strokeWidth;
        /**
         * Defaults: normal speed for both animators and an arc swinging from 20 to 300 degrees.
         */
        private float rotationSpeed = 1f;
        private float sweepSpeed = 1f;
        private int minSweepAngle = 20;
        private int maxSweepAngle = 300;

        public Builder(Context context) {
            this(context, false);
        }

        public Builder(Context context, boolean editMode) {
            // 4 dp in pixels: at density 3 the default stroke is 12 px.
            strokeWidth = 4 * context.getResources().getDisplayMetrics().density;
            // A single default color, so the paint does not cycle unless setColors gives more than
            // one.
            colors = new int[]{context.getResources().getColor(com.ideal.element.R.color.cpb_default_color)};
        }

        public Builder setColor(int color) {
            colors = new int[]{color};
            return this;
        }

        /**
         * The array is kept, not copied; an empty one makes build throw when the constructor reads
         * colors[0].
         */
        public Builder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setRotationSpeed(float rotationSpeed) {
            this.rotationSpeed = rotationSpeed;
            return this;
        }

        public Builder setSweepSpeed(float sweepSpeed) {
            this.sweepSpeed = sweepSpeed;
            return this;
        }

        public Builder setMinSweepAngle(int minSweepAngle) {
            this.minSweepAngle = minSweepAngle;
            return this;
        }

        public Builder setMaxSweepAngle(int maxSweepAngle) {
            this.maxSweepAngle = maxSweepAngle;
            return this;
        }

        /**
         * Each call makes a new drawable with its own animators, so one builder can make several.
         */
        public CircularProgressDrawable build() {
            return new CircularProgressDrawable(colors, strokeWidth, rotationSpeed, sweepSpeed, minSweepAngle, maxSweepAngle);
        }
    }
}
