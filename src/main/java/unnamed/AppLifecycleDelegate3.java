/*
 * Collects plugin modules at construction, lets each one add app lifecycle observers and activity
 * callbacks to shared lists, and then passes Android application events on to them. The
 * constructor fills moduleLifecycles and activityCallbackList, so it must run before any other
 * call. attachBaseContext forwards to the observers. onCreate builds the AppComponent from options
 * every module applies, registers all callbacks and then calls each observer. onTerminate
 * unregisters everything and clears every field, so the component is set only between onCreate and
 * onTerminate.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * APP生命周期托管类
 */
public class AppLifecycleDelegate3 implements AppComponentProvider, AppLifecycle2 {
    /**
     * Plugin modules from the loader. onCreate stores them in the component's extras and then sets
     * this field to null, so buildGlobalConfig must not be given this field after onCreate.
     */
    public List<GlobalConfigModule> modules;
    /**
     * Filled by the modules in the constructor, then walked in list order by attachBaseContext,
     * onCreate and onTerminate.
     */
    public List<AppLifecycle2> moduleLifecycles = new ArrayList<>();
    /**
     * Callbacks supplied by the modules. onCreate registers them after the two fields below.
     */
    public List<Application.ActivityLifecycleCallbacks> activityCallbackList = new ArrayList<>();

    /**
     * Not assigned in this class. onCreate registers these two as they stand after
     * appComponent.inject(this), and onTerminate unregisters each one only when it is non-null.
     */
    public Application.ActivityLifecycleCallbacks sdkActivityCallbacks;
    public Application.ActivityLifecycleCallbacks appActivityCallbacks;

    public Application application;
    public ComponentCallbacks2 componentCallbacks;
    public AppComponent appComponent;

    public AppLifecycleDelegate3(@NonNull Context context) {
        // Every module gets the same two lists in loader order, so its entries follow those of
        // earlier modules. A module may add any number of entries, including none.
        this.modules = new MetaDataPluginLoader(context).getPlugins();
        for (GlobalConfigModule module : modules) {
            module.injectAppLifecycle(context, moduleLifecycles);
            module.injectActivityLifecycle(context, activityCallbackList);
        }
    }

    /**
     * 获取全局的 {@link AppComponent}
     */
    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // The null check gets a message template and three class names: the component, this
        // delegate, and the running application's class (or the Application base class before
        // onCreate stores one).
        ValueChecks.checkNotNullWithTemplate(appComponent, StringDecoder.decode(new byte[]{}, new byte[]{}),
                AppComponent.class.getName(), this.getClass().getName(),
                application == null ? Application.class.getName() : application.getClass().getName());
        return appComponent;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // Gives every module observer the base context, in the order the modules added them.
        for (AppLifecycle2 lifecycle : moduleLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    /**
     * Each module edits one shared builder in list order before a single build call. With an empty
     * list, build runs on an untouched builder.
     */
    public final AdClientConfig buildGlobalConfig(Context context, List<GlobalConfigModule> modules) {
        AdClientConfig.Builder builder = AdClientConfig.builder();

        for (GlobalConfigModule module : modules) {
            module.applyOptions(context, builder);
        }

        return builder.build();
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Stored first because everything below uses this field, and so does onTerminate later.
        this.application = application;
        // 初始化 Appcomponent
        AppComponentBuilder appComponentBuilder = AppComponentBuilder.builder()
                .application(this.application)
                .config(buildGlobalConfig(this.application, modules));

        // The component must exist before inject(this) and extras() are called. Its config comes
        // from modules, so this must happen before modules is set to null.
        this.appComponent = appComponentBuilder.build();
        this.appComponent.inject(this);
        // Keeps the module list reachable through the component's extras under a prefixed key
        // after the field is cleared.
        this.appComponent.extras().put(PrefixSplitCache.addPrefix(GlobalConfigModule.class.getName()), this.modules);
        // 已使用完毕，置空，help gc
        this.modules = null;
        // 注册注入的 ActivityLifecycleCallbacks
        this.application.registerActivityLifecycleCallbacks(this.sdkActivityCallbacks);
        // Registration order is the sdk callback, then the app callback, then the module callbacks
        // in list order.
        this.application.registerActivityLifecycleCallbacks(this.appActivityCallbacks);

        // 注册各模块注入的 ActivityLifecycleCallbacks
        for (Application.ActivityLifecycleCallbacks callback : activityCallbackList) {
            this.application.registerActivityLifecycleCallbacks(callback);
        }

        // 初始化全局的组件回调
        componentCallbacks = new AppComponentCallbacks(this.application, this.appComponent);
        // 注册全局的组件的回调
        this.application.registerComponentCallbacks(componentCallbacks);

        // Module observers run last, after the component exists and every callback is registered,
        // so getAppComponent already returns a value when they run.
        for (AppLifecycle2 lifecycle : this.moduleLifecycles) {
            lifecycle.onCreate(this.application);
        }
    }


    /**
     * Registered for configuration and memory events. Every handler is empty, and the constructor
     * keeps neither argument.
     */
    public static class AppComponentCallbacks implements ComponentCallbacks2 {
        public AppComponentCallbacks(Application application, AppComponent appComponent) {
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
        }

        @Override
        public void onLowMemory() {
        }

        @Override
        public void onTrimMemory(int level) {
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

        // All unregistering goes through the application saved in onCreate. The null checks let
        // this run when a callback was never set.
        if (this.sdkActivityCallbacks != null) {
            this.application.unregisterActivityLifecycleCallbacks(this.sdkActivityCallbacks);
        }
        if (this.appActivityCallbacks != null) {
            this.application.unregisterActivityLifecycleCallbacks(this.appActivityCallbacks);
        }
        if (this.componentCallbacks != null) {
            this.application.unregisterComponentCallbacks(componentCallbacks);
        }
        if (this.activityCallbackList != null && this.activityCallbackList.size() > 0) {
            for (Application.ActivityLifecycleCallbacks callback : activityCallbackList) {
                this.application.unregisterActivityLifecycleCallbacks(callback);
            }
        }
        // Module observers get onTerminate only after every callback has been unregistered.
        if (this.moduleLifecycles != null && this.moduleLifecycles.size() > 0) {
            for (AppLifecycle2 lifecycle : moduleLifecycles) {
                lifecycle.onTerminate(this.application);
            }
        }

        // With these fields cleared, getAppComponent finds a null component. A second onTerminate
        // skips every branch, because each callback and list is now null.
        this.appComponent = null;
        this.sdkActivityCallbacks = null;
        this.appActivityCallbacks = null;
        this.activityCallbackList = null;
        this.componentCallbacks = null;
        this.moduleLifecycles = null;
        this.application = null;
    }
}
