package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Hands the activities' lifecycle to the app's callback. {@code onPaused} tells that the app went to the background
 * (the last of the activities started since registering stopped, not to be recreated), as {@code AppInitializer} reads it: background event,
 * hot start.
 */
public final class ActivityTracker {
    public static void register(Application application, ActivityCallback callback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private final Set<Activity> started = new HashSet<>();

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                callback.onCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                started.add(activity);
                callback.onStarted(activity);
                callback.onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                callback.onResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (started.remove(activity) && started.isEmpty() && !activity.isChangingConfigurations()) {
                    callback.onPaused(activity);
                }
                callback.onActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                callback.onActivityDestroyed(activity);
            }
        });
    }
}
