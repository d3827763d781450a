package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker {
    public static void register(Application application, ActivityCallback callback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                callback.onCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                callback.onStarted(activity);
                callback.onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                callback.onResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                callback.onPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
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
