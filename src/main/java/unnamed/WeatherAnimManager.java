/*
 * Wraps a WeatherAnimService, resolved once from ServiceLocator, behind a single lazily created
 * instance. Each lifecycle and control method forwards to the service only if it is non-null.
 * Without a service every call does nothing and getWeatherView returns null. updateBackground does
 * not call the service right away; it posts the call through QjMainApp with a 200 ms delay.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.zalrilor.weatheranim.service.WeatherAnimService;
import com.pridenor.weather.app.QjMainApp;

public class WeatherAnimManager {
    public WeatherAnimService weatherAnimService;

    public static WeatherAnimManager getInstance() {
        // The nested holder class is initialized by the JVM on first access, so the instance is
        // created once and only when first requested.
        return WeatherAnimManager.InstanceHolder.instance;
    }

    public WeatherAnimManager() {
        // The lookup happens only here, so if the service is not registered when the single
        // instance is built, it stays null for the instance's lifetime.
        weatherAnimService = ServiceLocator.getInstance().getService(WeatherAnimService.class);
    }

    public View getWeatherView(Activity activity) {
        Log.w(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+weatherAnimService);
        if (weatherAnimService != null) {
            return weatherAnimService.getWeatherView(activity);
        }
        // Callers must handle a null view when no service is available.
        return null;
    }

    public void stop() {
        if (weatherAnimService != null) {
            weatherAnimService.stop();
        }
    }

    public void destroy() {
        if (weatherAnimService != null) {
            weatherAnimService.onDestroy();
        }
    }

    public void pause() {
        if (weatherAnimService != null) {
            weatherAnimService.onPause();
        }
    }

    public void resume() {
        if (weatherAnimService != null) {
            weatherAnimService.onResume();
        }
    }

    public void setCallback(AnimCallback callback) {
        if (weatherAnimService != null) {
            weatherAnimService.setCallback(callback);
        }
    }

    public void setAnimEnabled(boolean enabled) {
        if (weatherAnimService != null) {
            weatherAnimService.setAnimEnabled(enabled);
        }
    }

    public void refresh() {
        if (weatherAnimService != null) {
            weatherAnimService.refresh();
        }
    }

    public void updateBackground(final UpdateBgEntity entity) {
        // The null check runs when the task runs, 200 ms later, so it uses the field's value at
        // that moment; the entity is captured as passed.
        QjMainApp.postToMainThreadDelayed(
                new Runnable() {
                    @Override()
                    public void run() {
                        if (weatherAnimService != null) {
                            weatherAnimService.updateBackground(entity);
                        }
                    }
                }
                , 200L);
    }

    public static class InstanceHolder {
        public static WeatherAnimManager instance = new WeatherAnimManager();
    }
}
