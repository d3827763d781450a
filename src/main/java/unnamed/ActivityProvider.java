/*
 * Tracks the latest created or resumed activity, held weakly, and answers getContext with it, or
 * with the application when there is none. init must run with the Application before anything is
 * tracked.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityProvider implements Application.ActivityLifecycleCallbacks {
    public static final ActivityProvider instance = new ActivityProvider();

    private Application application;
    private WeakReference<Activity> current;

    public static ActivityProvider getInstance() {
        return instance;
    }

    public static ActivityProvider get() {
        return instance;
    }

    public void init(Application application) {
        // Only the first init registers, and later calls with any Application are ignored, so the
        // callbacks are not registered twice.
        if (this.application == null) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void register(Application application) {
        init(application);
    }

    public ActivityProvider getCurrent() {
        return this;
    }

    public Context getContext() {
        // Falls back to the application when no activity is tracked or its reference was cleared;
        // before init, both are null and this returns null.
        Activity activity = current == null ? null : current.get();
        return activity != null ? activity : application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Creation also sets current, so an activity counts before it reaches resume.
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears current only when the destroyed activity is the tracked one; destroying an older
        // activity leaves it alone.
        if (current != null && current.get() == activity) {
            current = null;
        }
    }
}
