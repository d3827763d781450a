/*
 * Helpers over the activity list of ActivityStackManager.
 */
package unnamed;

import android.app.Activity;

public final class ActivityUtils {
    public static boolean isActivityAlive(Class<? extends Activity> cls) {
        for (Activity activity : ActivityStackManager.getInstance().getActivities()) {
            // Compares the exact class, so a subclass instance does not match, and skips
            // activities that are already finishing.
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static void finishAll() {
        ActivityStackManager.getInstance().finishAll();
    }
}
