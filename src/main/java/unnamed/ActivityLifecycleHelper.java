/*
 * register wraps a seven-hook callback in a framework adapter that forwards each event without its
 * Bundle. It keeps the pair in a static map so that unregister can find the framework object
 * again. Removal happens on the application that was passed to the most recent register.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class ActivityLifecycleHelper {
    /**
     * Overwritten by each register, and unregister removes from whichever Application this holds.
     */
    private static Application application;
    /**
     * Keyed by the caller's callback object, so each callback is wrapped at most once.
     */
    private static final Map<ActivityLifecycleCallback, Application.ActivityLifecycleCallbacks> registered = new HashMap<>();

    public static void register(Application app, ActivityLifecycleCallback callback) {
        // A second register of the same callback is ignored, even when it comes with a different
        // Application.
        if (registered.containsKey(callback)) {
            return;
        }
        application = app;
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                callback.onActivityCreate(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                callback.onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                callback.onActivityResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                callback.onActivityPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                callback.onActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                callback.onActivitySaveState(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                callback.onActivityDestroyed(activity);
            }
        };
        // Stored before the framework registration so that unregister can look it up.
        registered.put(callback, callbacks);
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void unregister(ActivityLifecycleCallback callback) {
        // remove returns null for a callback that was never registered or was already removed, so
        // a repeated unregister does nothing.
        Application.ActivityLifecycleCallbacks callbacks = registered.remove(callback);
        if (callbacks != null && application != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}
