/*
 * Gives the start screens and main tabs guarded access to the optional weather, voice, video, luck
 * draw and shopping services, fetched from ServiceLocator on each call. When a service is absent,
 * callbacks are told of failure at once and the fragment class getters return null, so callers
 * must check for null before they build a tab. Text-to-speech is started in init and stopped in
 * release through the voice service.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.service.luckdraw.QjLuckDrawService;
import com.service.shopping.QjShoppingService;
import com.service.video.QjVideoService;
import com.service.voicenew.QjVoiceNewService;
import com.service.weather.service.QjWeatherServerDelegate;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;

// Reaches the feature modules' services through the router for the start screens and the main tabs.
public class AnalyticsInit {

    /**
     * Eager single instance; the class keeps no other state, so getInstance always returns this
     * same object.
     */
    private static final AnalyticsInit INSTANCE = new AnalyticsInit();

    public static AnalyticsInit getInstance() {
        return INSTANCE;
    }

    /**
     * The service is looked up on every call rather than cached; the result may be null, and each
     * caller checks for that.
     */
    private QjWeatherServerDelegate weather() {
        return ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
    }

    private QjVoiceNewService voice() {
        return ServiceLocator.getInstance().getService(QjVoiceNewService.class);
    }

    /**
     * Without a voice service, init and release do nothing.
     */
    public void init(Context context) {
        QjVoiceNewService voice = voice();
        if (voice != null) {
            voice.initTts(context);
        }
    }

    public void release() {
        QjVoiceNewService voice = voice();
        if (voice != null) {
            voice.releaseTts();
        }
    }

    /**
     * Only writes a log entry; no service is called.
     */
    public void onLogin() {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void onEveryTabBack() {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void queryAreaCode(Activity activity, OsLocationCityInfo cityInfo, AreaCodeCallback callback) {
        QjWeatherServerDelegate weather = weather();
        // With no weather service, the callback gets false at once, on the caller's thread.
        if (weather == null) {
            callback.onFinish(false);
            return;
        }
        // The wrapper passes the service's success flag on unchanged.
        weather.requestLocation(activity, cityInfo, new LocationCallback() {
            @Override
            public void onFinish(boolean success) {
                callback.onFinish(success);
            }
        });
    }

    public void queryRealtime(Activity activity, WeatherCallback callback) {
        QjWeatherServerDelegate weather = weather();
        // Without the service, onFailed is called at once and nothing is loaded.
        if (weather == null) {
            callback.onFailed();
            return;
        }
        weather.loadRealTimeData(activity, callback);
    }

    public void queryHourFocus(Activity activity, boolean needWaterData, WeatherFocusCallback callback) {
        QjWeatherServerDelegate weather = weather();
        if (weather == null) {
            callback.onFailed();
            return;
        }
        // needWaterData goes to the service unchanged, and the service answers the callback.
        weather.loadHourlyFocus(activity, needWaterData, callback);
    }

    public boolean isAlternateVoiceTabEnabled() {
        QjVoiceNewService voice = voice();
        // The voice tab is enabled only when the voice module exists and reports itself ready.
        return voice != null && voice.isVoiceReady();
    }

    public Class<? extends Fragment> getAlternateVoiceFragmentClass(Context context) {
        QjVoiceNewService voice = voice();
        return voice == null ? null : voice.getFragmentClass(context);
    }

    /**
     * Each fragment class getter returns null when its module is not registered, and otherwise
     * whatever class the service gives for this context.
     */
    public Class<? extends Fragment> getVideoFragmentClass(Context context) {
        QjVideoService service = ServiceLocator.getInstance().getService(QjVideoService.class);
        return service == null ? null : service.getFragmentClass(context);
    }

    public Class<? extends Fragment> getLuckDrawFragmentClass(Context context) {
        QjLuckDrawService service = ServiceLocator.getInstance().getService(QjLuckDrawService.class);
        return service == null ? null : service.getLuckDrawFragmentClass(context);
    }

    public Class<? extends Fragment> getShoppingFragmentClass(Context context) {
        QjShoppingService service = ServiceLocator.getInstance().getService(QjShoppingService.class);
        return service == null ? null : service.getShoppingFragmentClass(context);
    }

    /**
     * The activity tab uses the weather service's web fragment class.
     */
    public Class<? extends Fragment> getActivityFragmentClass(Context context) {
        QjWeatherServerDelegate weather = weather();
        return weather == null ? null : weather.getWebFragmentClass(context);
    }
}
