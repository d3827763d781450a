/*
 * Lifecycle hooks for the app's activities: four that an implementer must provide and three with
 * empty defaults that it may override.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback {
    void onCreated(Activity activity);

    void onStarted(Activity activity);

    void onResumed(Activity activity);

    void onPaused(Activity activity);

    default void onActivityStarted(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }

    default void onActivityDestroyed(Activity activity) {
    }
}
