/*
 * Each method builds an Intent aimed at this app's own package and starts it from the given
 * activity. openSettings opens the app's details page, and openSuspendSettings opens the page for
 * permission to draw over other apps.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the system settings pages a permission dialog sends the user to. */
public final class SettingsNavigator {
    private SettingsNavigator() {}

    public static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void openSuspendSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
