/*
 * Dialog task bound to AdType.weatherStartupId: when its code matches, it marks its policy key as
 * denied and posts a check to the main thread 100 ms later. The check asks WeatherMainService
 * whether a region is needed, then either shows the dialog as cancelable or dismisses the task.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.pridenor.weather.app.QjMainApp;
import com.service.main.WeatherMainService;

/**
 * Dialog task that, after a short delay, asks the weather service whether its dialog should show.
 */
public class WeatherStartupPresenter extends BaseDialogTask {

    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public WeatherStartupPresenter(FragmentActivity activity) {
        super(activity);
        requestCode = AdType.weatherStartupId;
    }

    private void startWeatherCheck() {
        WeatherMainService mainService = ServiceLocator.getInstance().getService(WeatherMainService.class);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean needRegion = mainService.isRegionNeeded();
        // true shows the task as cancelable; false dismisses it without showing anything.
        if (needRegion) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            setCancelable(true);
            show3();
        } else {
            dismiss2();
        }
    }

    @Override
    public void onCodeMatched(UpgradeDialogParams dialogParams) {
        AdPolicy.Companion.setDenied(logTag);
        QjMainApp.postToMainThreadDelayed(this::startWeatherCheck, 100L);
    }
}
