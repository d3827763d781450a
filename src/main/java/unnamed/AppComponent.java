/*
 * Holds app-wide objects, namely the application, the ad client config, an extras cache and one
 * Gson, and wires lifecycle callbacks into an AppLifecycleDelegate3. inject builds activity
 * callbacks that share the extras cache and the activity stack, and rx lifecycle callbacks for
 * fragments, and then stores both on the delegate.
 */
package unnamed;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import java.util.ArrayList;
import java.util.List;

public class AppComponent {
    private final Application application;
    private final AdClientConfig config;
    private final Cache<String, Object> extras;
    private final Gson gson = new Gson();

    public AppComponent(Application application, AdClientConfig config) {
        this.application = application;
        this.config = config;
        // extras cache of level MINIMAL (at most 80 entries), made directly: the policy's size lookup needs a hidden service name
        this.extras = new PrefixSplitCache<>(80);
    }

    public void inject(AppLifecycleDelegate3 delegate) {
        ActivityCallbacks activityCallbacks = new ActivityCallbacks();
        activityCallbacks.application = application;
        activityCallbacks.cache = extras;
        // The activity callbacks keep the stack that ActivityStackManager.init returns once it has
        // been given the application.
        activityCallbacks.activityStack = ActivityStackManager.getInstance().init(application);
        FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        };
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentList = new ArrayList<>();
        // Each supplier returns the same object on every call: one empty fragment callback and one
        // list, which nothing here fills.
        activityCallbacks.fragmentCallbacks = () -> fragmentCallbacks;
        activityCallbacks.fragmentListCallbacks = () -> fragmentList;
        delegate.sdkActivityCallbacks = activityCallbacks;

        LifecycleSubjectCallbacks subjectCallbacks = new LifecycleSubjectCallbacks();
        FragmentLifecycleForRxLifecycle rxFragmentCallbacks = new FragmentLifecycleForRxLifecycle();
        // Fragments are tracked for RxLifecycle through one FragmentLifecycleForRxLifecycle, which
        // is created once per inject call.
        subjectCallbacks.fragmentCallbacks = () -> rxFragmentCallbacks;
        delegate.appActivityCallbacks = subjectCallbacks;
    }


    public Cache<String, Object> extras() {
        return extras;
    }

    public Gson getGson() {
        return gson;
    }
}
