/*
 * Seven activity lifecycle hooks, one for each framework callback, without the Bundle arguments;
 * ActivityLifecycleHelper adapts framework events to them.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleCallback {
    void onActivityCreate(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveState(Activity activity);

    void onActivityDestroyed(Activity activity);
}
