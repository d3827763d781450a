/*
 * Drives tilt effects on QjGyroscopeLottieView instances from gyroscope events. registerView adds
 * a view and enables it only when its hosting Activity is in activeActivities; unregisterView
 * removes it. onSensorChanged multiplies the angular rate by the time since the previous event and
 * adds the result to each enabled view's mAngleX and mAngleY. It then clamps both angles to ±π/2
 * and passes their normalized values to update. lastTimestamp carries state from one event to the
 * next.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.View;

import com.pridenor.weather.main.view.gyroscope.QjGyroscopeLottieView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GyroscopeSensorManager implements SensorEventListener {
    public static final String TAG = GyroscopeSensorManager.class.getSimpleName();

    /**
     * π/2 radians. Angles are clamped to [-maxAngle, maxAngle] and divided by it, so update()
     * receives values in [-1, 1].
     */
    public final double maxAngle = 1.5707963267948966d;
    public final Map<QjGyroscopeLottieView, Boolean> viewEnabledMap = new HashMap<>(9);

    public volatile boolean registered = false;
    public long lastTimestamp;
    public final List<Activity> activeActivities = new ArrayList<>();

    public static class SingletonHolder {
        public static final GyroscopeSensorManager INSTANCE = new GyroscopeSensorManager();

        public static GyroscopeSensorManager getInstance() {
            return INSTANCE;
        }
    }

    public static GyroscopeSensorManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void registerView(QjGyroscopeLottieView qjGyroscopeLottieView) {
        // getActivity casts the view's Context, so a view whose Context is not an Activity makes
        // this cast throw.
        if (activeActivities.contains(getActivity(qjGyroscopeLottieView))) {
            viewEnabledMap.put(qjGyroscopeLottieView, true);
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + viewEnabledMap.size());
        } else {
            // Views from other activities are still tracked but stay disabled, so they get no
            // angle updates.
            viewEnabledMap.put(qjGyroscopeLottieView, false);
        }
    }

    public final Activity getActivity(View view) {
        return (Activity) view.getContext();
    }

    public void unregisterView(QjGyroscopeLottieView qjGyroscopeLottieView) {
        viewEnabledMap.remove(qjGyroscopeLottieView);

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // The first gyroscope event only records its timestamp, because there is no earlier
            // event to measure an interval from.
            if (lastTimestamp != 0) {
                for (Map.Entry<QjGyroscopeLottieView, Boolean> entry : viewEnabledMap.entrySet()) {
                    if (entry.getValue()) {
                        // One integration step: rate in rad/s times the elapsed nanoseconds times
                        // 1e-9. For example, 0.5 rad/s over 20,000,000 ns adds 0.5 × 0.02 = 0.01
                        // rad.
                        entry.getKey().mAngleX += sensorEvent.values[0] * (sensorEvent.timestamp - lastTimestamp) * 1.0E-9f * 1;
                        entry.getKey().mAngleY += sensorEvent.values[1] * (sensorEvent.timestamp - lastTimestamp) * 1.0E-9f * 1;

                        if (entry.getKey().mAngleX > maxAngle) {
                            entry.getKey().mAngleX = maxAngle;
                        }
                        if (entry.getKey().mAngleX < (0 - maxAngle)) {
                            entry.getKey().mAngleX = (0 - maxAngle);
                        }
                        if (entry.getKey().mAngleY > maxAngle) {
                            entry.getKey().mAngleY = maxAngle;
                        }
                        if (entry.getKey().mAngleY < (0 - maxAngle)) {
                            entry.getKey().mAngleY = (0 - maxAngle);
                        }
                        // Y goes first and X second. With mAngleY at π/4, the first argument is
                        // 0.5.
                        entry.getKey().update(entry.getKey().mAngleY / maxAngle, entry.getKey().mAngleX / maxAngle);
                    }
                }
            }
            // Runs for every gyroscope event, even when no view is enabled, so the next interval
            // is measured from the latest event.
            lastTimestamp = sensorEvent.timestamp;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
