/*
 * Three names for one route: each builds the router path, attaches the bundle and navigates from
 * the given context; start and open only delegate to navigate.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ActivityNavigator {
    public static void navigate(Context context, String path, Bundle bundle) {
        ServiceLocator.getInstance().build(path).with(bundle).navigation(context);
    }

    public static void start(Context context, String path, Bundle bundle) {
        navigate(context, path, bundle);
    }

    public static void open(Context context, String path, Bundle bundle) {
        navigate(context, path, bundle);
    }
}
