/*
 * Shifts a Lottie animation view by a clamped offset that follows the gyroscope. The view listens
 * to the gyroscope only while attached to a window, and each sensor event adds the angular rate
 * times the time since the previous event to its translation.
 */
package com.jalriria.weatheranim.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** A weather background animation that drifts a little as the phone is tilted (gyroscope). */
public class XtGyroscopeLottieView extends LottieAnimationView implements SensorEventListener {
    /**
     * Offset bound per axis in dp, turned into pixels on each event; at density 2 it becomes 24px.
     */
    private static final float MAX_SHIFT_DP = 12f;
    private float shiftX;
    private float shiftY;
    private long lastTimestamp;

    public XtGyroscopeLottieView(Context context) {
        super(context);
    }

    public XtGyroscopeLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SensorManager manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // On a device without a gyroscope nothing is registered, and the view keeps its current
        // translation.
        Sensor gyroscope = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyroscope != null) {
            manager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        SensorManager manager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            manager.unregisterListener(this);
        }
        // Cleared so the first event after a later attach only records a timestamp instead of
        // measuring a gap that spans the detached time.
        lastTimestamp = 0;
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp != 0) {
            // Sensor timestamps are in nanoseconds, so events 20,000,000 ns apart give 0.02 s.
            float seconds = (event.timestamp - lastTimestamp) / 1e9f;
            float max = MAX_SHIFT_DP * getResources().getDisplayMetrics().density;
            // Rotation about the y axis moves X and rotation about the x axis moves Y; at a 24px
            // bound, 0.5 rad/s over 0.02 s adds 0.5 × 0.02 × 24 = 0.24px, and the sum is then held
            // within -24 to 24.
            shiftX = Math.max(-max, Math.min(max, shiftX + event.values[1] * seconds * max));
            shiftY = Math.max(-max, Math.min(max, shiftY + event.values[0] * seconds * max));
            setTranslationX(shiftX);
            setTranslationY(shiftY);
        }
        lastTimestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
