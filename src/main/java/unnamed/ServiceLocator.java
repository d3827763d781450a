/*
 * Single shared front over ARouter for routing and service lookup. init must run first: it
 * registers the generated route tables into LogisticsCenter through reflection, then calls
 * ARouter.init, so the tables are in place before ARouter starts. After that, build turns a path
 * into a Postcard, navigation finds a service by its class, and inject fills a target's @Autowired
 * fields. Every other getter and instance method only forwards to INSTANCE, build, navigation or
 * inject.
 */
package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static void init(Application application) {
        registerRoutes();
        ARouter.init(application);
    }

    /** Registers the route tables that arouter-compiler wrote, as ARouter's Gradle plugin does on a device build. */
    private static void registerRoutes() {
        try {
            // The method is looked up by its name and its String parameter, and setAccessible lets
            // the call go through whatever its declared access.
            java.lang.reflect.Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : new String[]{"arouterapi", "app"}) {
                for (String table : new String[]{"Root", "Providers", "Interceptors"}) {
                    // For module app and table Root this gives
                    // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
                    String name = "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$" + module;
                    try {
                        // Loading the class first turns a missing table into a
                        // ClassNotFoundException, which the inner catch skips, so that name never
                        // reaches register.
                        Class.forName(name);
                        register.invoke(null, name);
                    } catch (ClassNotFoundException e) {
                        // no table of this kind in that module
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // Any other reflective failure, including an exception thrown inside register, stops
            // init before ARouter.init runs.
            throw new IllegalStateException(e);
        }
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public static ServiceLocator instance() {
        return INSTANCE;
    }

    public static ServiceLocator get() {
        return INSTANCE;
    }

    public static ServiceLocator getDefault() {
        return INSTANCE;
    }

    public static ServiceLocator locator() {
        return INSTANCE;
    }

    public static ServiceLocator getRouter() {
        return INSTANCE;
    }

    /**
     * A path that no route can hold (empty, as hidden routes are, or not of the form "/group/name") is treated as
     * ARouter treats an unknown route: its navigation finds nothing and opens nothing.
     */
    public Postcard build(String path) {
        // A path passes only when it starts with / and its second slash is at index 2 or later:
        // /main/home passes, while /main, //home and home get the placeholder Postcard.
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 2) {
            return new Postcard(path == null ? "" : path, "");
        }
        return ARouter.getInstance().build(path);
    }

    public Postcard route(String path) {
        return build(path);
    }

    public Postcard getRoute(String path) {
        return build(path);
    }

    public Postcard getProvider(String path) {
        return build(path);
    }

    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public <T> T getService(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T get(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T find(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T provide(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T service(Class<? extends T> service) {
        return navigation(service);
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public void addActivity(Object activity) {
        inject(activity);
    }
}
