/*
 * Remembers one activity for each class key, held weakly; registering under the same class
 * replaces the earlier entry.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class ActivityRegistry {
    private static final Map<Class<?>, WeakReference<Activity>> activities = new HashMap<>();

    public static void register(Activity activity, Class<?> cls) {
        activities.put(cls, new WeakReference<>(activity));
    }
}
