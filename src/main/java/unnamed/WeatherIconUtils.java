package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.activity.ComponentActivity;

import com.zalrilor.share.service.QjShareCallbackServer;

/** The share page's way to the app's share callback service: weather icons, and the share task started with a share. */
public class WeatherIconUtils {
    private static final WeatherIconUtils instance = new WeatherIconUtils();

    public static WeatherIconUtils getInstance() {
        return instance;
    }

    private QjShareCallbackServer server() {
        return ServiceLocator.getInstance().getService(QjShareCallbackServer.class);
    }

    public Drawable getWeatherIcon(Context context, String skycon, boolean isNight) {
        QjShareCallbackServer server = server();
        return server == null ? null : server.getWeatherIcon(context, skycon, isNight);
    }

    public void showLoading(ComponentActivity activity) {
        QjShareCallbackServer server = server();
        if (server != null) {
            server.registerShareCallback(activity);
        }
    }
}
