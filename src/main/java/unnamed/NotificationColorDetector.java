package unnamed;

import android.content.res.Configuration;

import com.pridenor.weather.app.QjMainApp;

/** Tells whether the notification shade is light (day theme) or dark (night theme). */
public class NotificationColorDetector {
    private static final NotificationColorDetector INSTANCE = new NotificationColorDetector();

    public static NotificationColorDetector getInstance() {
        return INSTANCE;
    }

    public boolean isLightBackground() {
        int mode = QjMainApp.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode != Configuration.UI_MODE_NIGHT_YES;
    }
}
