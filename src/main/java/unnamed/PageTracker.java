package unnamed;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/** Pages open now, each with the class it was opened as. */
public final class PageTracker {
    private static final Map<Activity, Class<?>> PAGES = new LinkedHashMap<>();

    private PageTracker() {
    }

    public static synchronized void trackPage(Activity activity, Class<?> pageClass) {
        PAGES.put(activity, pageClass);
    }

    public static synchronized void untrackPage(Activity activity) {
        PAGES.remove(activity);
    }
}
