/*
 * Hook for configuration: it fills an AdClientConfig.Builder and receives three lists, one each
 * for app, activity and fragment lifecycle callbacks, for the implementer to add its callbacks to.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public interface GlobalConfigModule {
    void applyOptions(Context context, AdClientConfig.Builder builder);

    void injectAppLifecycle(Context context, List<AppLifecycle2> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
