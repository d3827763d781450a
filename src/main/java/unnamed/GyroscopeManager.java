/*
 * Listens to the gyroscope and turns angular rate into tilt angles for registered
 * QjGyroscopeLottieView instances. Views sit in a map with an enabled flag, which registerView
 * sets according to whether the view's activity is already in the activities list; the flag is set
 * only there. On each gyroscope event, every enabled view's angles advance by rate times elapsed
 * seconds, are clamped to plus or minus pi/2, and are passed to update as fractions between -1 and
 * 1.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.View;

import com.pridenor.main.main.view.gyroscope.QjGyroscopeLottieView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GyroscopeManager implements SensorEventListener {
    public static GyroscopeManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final GyroscopeManager instance = new GyroscopeManager();

        public static GyroscopeManager getInstance() {
            return instance;
        }
    }

    public static final String TAG = GyroscopeManager.class.getSimpleName();

    public volatile boolean running;

    public long lastTimestamp;
    /**
     * The limit is pi/2 radians, a quarter turn, applied to each axis separately.
     */
    public final double maxAngle = Math.PI / 2;

    public final Map<QjGyroscopeLottieView, Boolean> viewStates = new HashMap<>(9); //视图及其是否启用

    public final List<Activity> activities = new ArrayList<>(); //活动列表

    public void registerView(QjGyroscopeLottieView view) { //陀螺仪视图注册方法
        // A view whose activity is not yet listed is stored as disabled and stays disabled until
        // it is registered again.
        if (activities.contains(getActivity(view))) {
            viewStates.put(view, true);
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + viewStates.size());
        } else {
            viewStates.put(view, false);
        }
    }

    public final Activity getActivity(View view) { //获取视图所在的活动
        return (Activity) view.getContext();
    }

    public void unregisterView(QjGyroscopeLottieView view) { //注销视图
        viewStates.remove(view);
    }

    @Override
    public void onSensorChanged(SensorEvent event) { //传感器接口
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) { //仅处理陀螺仪事件

            // A lastTimestamp of 0 means there has been no earlier event, so the first event only
            // seeds the timestamp. Timestamps are in nanoseconds, and 1e-9 converts them to
            // seconds: for example, 0.5 rad/s over 20,000,000 ns adds 0.01 rad.
            if (lastTimestamp != 0) {

                for (Map.Entry<QjGyroscopeLottieView, Boolean> kv : viewStates.entrySet()) { //遍历视图
                    if (kv.getValue()) { //仅更新已启用的视图
                        kv.getKey().mAngleX += event.values[0] * (event.timestamp - lastTimestamp) * 1e-9f * 1; //角度X

                        kv.getKey().mAngleY += event.values[1] * (event.timestamp - lastTimestamp) * 1e-9f * 1; //角度Y
                        //限制最大角度
                        if (kv.getKey().mAngleX > maxAngle) {
                            kv.getKey().mAngleX = maxAngle;
                        }
                        if (kv.getKey().mAngleX < -maxAngle) {
                            kv.getKey().mAngleX = -maxAngle;
                        }
                        if (kv.getKey().mAngleY > maxAngle) {
                            kv.getKey().mAngleY = maxAngle;
                        }
                        if (kv.getKey().mAngleY < -maxAngle) {
                            kv.getKey().mAngleY = -maxAngle;
                        }

                        // The Y angle is passed first and the X angle second, each divided by the
                        // limit, so a clamped angle reaches update as exactly 1 or -1.
                        kv.getKey().update(kv.getKey().mAngleY / maxAngle, kv.getKey().mAngleX / maxAngle); //更新视图
                    }
                }
            }

            // The timestamp is refreshed on every gyroscope event, even when no view is enabled,
            // so each delta covers just one event interval.
            lastTimestamp = event.timestamp;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) { //传感器接口

    }


}
