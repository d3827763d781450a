/*
 * Runs application start-up and tracks foreground and background transitions. initApp checks the
 * current process name: in the main process it sets up statistics, analytics, the user service,
 * the upgrade manager, request configuration, ad and speech SDKs, and lifecycle callbacks; in a
 * process whose name contains a decoded marker it only sets up the share channel; in every process
 * it installs an RxJava error handler. The registered callbacks share static flags with the rest
 * of the app (QjMainApp.initialized, RemoteConfig.enabled,
 * QjDispatcherActivity.isFromDispatcherActivity), and the private resumeFlag links onResumed to
 * the next qualifying onPaused.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.comm.common_res.entity.event.TsHotStartEvent;
import com.comm.common_res.event.BackgroundEvent;
import com.component.statistic.api.QjStatisticApi;
import com.pridenor.main.app.QjInitializeService;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.flash.QjFlashActivity;
import com.pridenor.main.modules.flash.QjFlashHotActivity;
import com.pridenor.main.modules.flash.QjLauncherActivity;
import com.pridenor.main.modules.flash.QjMasterActivity;
import com.pridenor.main.modules.flash.QjMasterHotActivity;
import com.service.user.QjUserService;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Singleton that runs the application start-up initialization and tracks
 * the app moving between foreground and background.
 */
public class AppInitializer {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String channelName = "";
    /**
     * Assigned at the start of initApp, before any other step, and later handed to the upgrade
     * manager; the callbacks use their own captured parameter instead.
     */
    public Application application;
    /**
     * Set to true by onPaused just before it posts TsHotStartEvent and launches the hot-start
     * activity.
     */
    public boolean hotStartPending;
    /**
     * Cancelled through QjMainApp.removeCallbacks on every pause that reaches the hot-start
     * checks; the null checks there cover the case where it was never assigned.
     */
    public Runnable backgroundTask;
    public Runnable foregroundTask;
    /**
     * Written by onResumed while PermissionFlags.requesting is true and cleared by the next
     * onPaused that passes the ad-class check, so that pause returns without marking the app as
     * backgrounded.
     */
    private boolean resumeFlag = false;

    /**
     * The JVM initializes this holder class on the first getInstance call, so the instance is
     * created lazily and only once, even with concurrent callers.
     */
    private static class SingletonHolder {
        static AppInitializer instance = new AppInitializer();
    }

    /**
     * Private so the holder's field stays the only instance.
     */
    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Chooses the channel in this order: getHumeChannel wins when non-empty, otherwise
     * QjMainApp.getChannel is used. For example, base "a" with hume "" gives "a", and hume "b"
     * gives "b".
     */
    public void initStatistic(Application application) {
        String channel = QjMainApp.getChannel();
        String humeChannel = ChannelUtils.getHumeChannel(application.getApplicationContext());
        if (!TextUtils.isEmpty(humeChannel)) {
            channel = humeChannel;
        }
        QjStatisticApi.init(application, application.getApplicationContext(), channel);
    }

    /**
     * Same channel choice as initStatistic, but the activity is passed to the statistics API as
     * the context instead of the application context.
     */
    public void initStatisticForActivity(Application application, Activity activity) {
        String channel = QjMainApp.getChannel();
        String humeChannel = ChannelUtils.getHumeChannel(application.getApplicationContext());
        if (!TextUtils.isEmpty(humeChannel)) {
            channel = humeChannel;
        }
        QjStatisticApi.init(application, activity, channel);
    }

    /**
     * Calls initWithApplication first. With a non-null application context, it calls
     * releaseService only when the decoded permission is granted, then calls initService whether
     * or not it is granted. Any exception is printed and swallowed so that initApp continues.
     */
    private void initSdkWithPermission(Application application) {
        try {
            SpeechServiceProxy proxy = SpeechServiceProxy.INSTANCE;
            proxy.initWithApplication(application);
            Context context = application.getApplicationContext();
            if (context != null) {
                if (ContextCompat.checkSelfPermission(context,
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                        == PackageManager.PERMISSION_GRANTED) {
                    proxy.releaseService(context);
                }
                proxy.initService(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null application returns without registering anything, so no foreground or background
     * tracking happens.
     */
    private void registerActivityCallbacks(Application application) {
        if (application == null) {
            return;
        }
        ActivityTracker.register(application, new ActivityCallback() {
            @Override
            public void onCreated(Activity activity) {
            }

            @Override
            public void onResumed(Activity activity) {
                try {
                    // Cleared on every resume, so onPaused only skips the hot start if something
                    // sets this flag again after this resume.
                    QjDispatcherActivity.isFromDispatcherActivity = false;
                    String activityName = activity.getClass().getSimpleName();
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);

                    // Runs for every resumed activity, before any of the filters below.
                    WeatherWidgetUpdater.refreshIfWidgetsPresent(
                            activity,
                            null
                    );
                    // Activities whose simple name matches a class registered with AdManager3 are
                    // ignored for state tracking.
                    List<Class> excludeActivities = AdManager3.getInstance().getRegisteredClasses();
                    if (AppInitializer.this.isActivityInList(activity, excludeActivities)) {
                        return;
                    }
                    // A permission request in progress is recorded instead of being treated as a
                    // return to the foreground.
                    if (PermissionFlags.requesting) {
                        AppInitializer.this.resumeFlag = true;
                        return;
                    }
                    // Only activities whose class name starts with one of the decoded prefixes go
                    // on to the foreground work.
                    if (!AppInitializer.this.isExcludedActivity(activity)) {
                        return;
                    }
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    // Serves as the foreground marker. Moving between two qualifying activities
                    // finds it already true, so the block below runs once per
                    // background-to-foreground transition; onPaused resets it to false.
                    if (QjMainApp.initialized) {
                        return;
                    }
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);

                    QjMainApp.initialized = true;
                    RemoteConfig.enabled = true;
                    EventBus.getDefault().post(new BackgroundEvent(true));
                    ProcessState.instance.getState().setActive(true);
                    // Stores the foreground-entry time, which onPaused reads back as lastBgTime to
                    // measure how long the app stayed in the foreground.
                    PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    ActivityTracker2.getInstance().updateEnabledState(false);
                    // Shown last, after the flags, the event and the process state already report
                    // the app as active.
                    AppOpenManager.getInstance().showAd(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStarted(Activity activity) {
            }

            @Override
            public void onPaused(Activity activity) {
                try {
                    String activityName = activity.getClass().getSimpleName();
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    List<Class> excludeActivities = AdManager3.getInstance().getRegisteredClasses();
                    if (AppInitializer.this.isActivityInList(activity, excludeActivities)) {
                        return;
                    }
                    // Consumes the flag set during a permission request, so exactly one pause is
                    // skipped.
                    if (AppInitializer.this.resumeFlag) {
                        AppInitializer.this.resumeFlag = false;
                        return;
                    }
                    if (!AppInitializer.this.isExcludedActivity(activity)) {
                        return;
                    }
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    // Reverses each state change made in onResumed, in the same order.
                    QjMainApp.initialized = false;
                    RemoteConfig.enabled = false;
                    EventBus.getDefault().post(new BackgroundEvent(false));
                    ProcessState.instance.getState().setActive(false);
                    ActivityTracker2.getInstance().updateEnabledState(true);
                    // If the key is missing, this defaults to the current time, so the elapsed
                    // time is about 0 and the interval check returns whenever getApht2 is
                    // positive.
                    long lastBgTime = PreferenceStore.getInstance().getLong(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            System.currentTimeMillis()
                    );
                    // Example: with getApht2() = 30 the threshold is 30000 ms. A pause 20000 ms
                    // after the stored time returns, while one 45000 ms after it continues to the
                    // remaining checks.
                    long currentTime = System.currentTimeMillis();
                    // Pending tasks are cancelled before the hot-start decision, so they no longer
                    // run after a background transition, even when a later check returns early.
                    if (AppInitializer.this.backgroundTask != null) {
                        QjMainApp.removeCallbacks(AppInitializer.this.backgroundTask);
                    }
                    if (AppInitializer.this.foregroundTask != null) {
                        QjMainApp.removeCallbacks(AppInitializer.this.foregroundTask);
                    }
                    boolean networkAvailable = NetworkUtils3.isNetworkAvailable(application);
                    // Hot start only after the configured interval (seconds) has passed
                    if (currentTime - lastBgTime < RemoteConfig.getApht2() * 1000) {
                        return;
                    }
                    if (!networkAvailable) {
                        return;
                    }
                    // Set elsewhere when the dispatcher activity is involved; onResumed clears it.
                    if (QjDispatcherActivity.isFromDispatcherActivity) {
                        return;
                    }
                    if (ForegroundHelper.INSTANCE.isForeground()) {
                        return;
                    }
                    // The splash, launcher and master activities and their hot variants never
                    // trigger a hot start when they are the one pausing.
                    if (activity instanceof QjFlashActivity) {
                        return;
                    }
                    if (activity instanceof QjFlashHotActivity) {
                        return;
                    }
                    if (activity instanceof QjLauncherActivity) {
                        return;
                    }
                    if (activity instanceof QjMasterActivity) {
                        return;
                    }
                    if (activity instanceof QjMasterHotActivity) {
                        return;
                    }
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Order: mark the hot start as pending, post the event, then start the
                    // activity.
                    AppInitializer.this.hotStartPending = true;

                    Logger.error(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + RemoteConfig.getApht2());

                    EventBusHelper.getInstance().postEvent(new TsHotStartEvent());

                    Navigator.launchHotActivity(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Configures the request builder with the base URL, debug off, the shared header interceptor
     * and a set of named URLs taken from ServerUrls. A failure is printed and swallowed, leaving
     * requests unconfigured while start-up continues.
     */
    private void initRequestConfig() {
        try {
            RequestBuilder.getInstance()
                    .builder()
                    .baseUrl(ServerUrls.getBaseUrl())
                    .setDebug(false)

                    .addInterceptor(HeaderInterceptor2.getInstance())
                    .addUrl(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .addUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .addUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerUrls.getBaseUrl())
                    .addUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerUrls.getServiceUrl())
                    .addUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerUrls.getDataUrl())
                    .addUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerUrls.getConfigUrl())
                    .addUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerUrls.getStatUrl())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes ConfigType.current().ordinal(), so the value depends on the enum's declaration order;
     * reordering ConfigType changes what the report manager receives.
     */
    private void initAdSdk(Application application) {
        try {
            ReportManager.getInstance().init(application,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ConfigType.current().ordinal());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the static QjMainApp.mainApplication rather than the application field; initApp calls
     * this only in the process whose name contains the decoded marker.
     */
    public void initPushChannel() {
        ShareFacade.init(QjMainApp.mainApplication, QjMainApp.getChannel());
    }


    /**
     * Matches by simple name only, so two classes with the same simple name in different packages
     * are treated as equal. A null or empty list returns false.
     */
    private boolean isActivityInList(Activity activity, List<Class> list) {
        if (list == null) {
            return false;
        }
        for (Class excludeClass : list) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), excludeClass.getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the fully qualified class name starts with any decoded prefix; both
     * callbacks continue only on true. A null activity or an empty name returns false, while an
     * exception returns true, so the activity is then tracked.
     */
    public boolean isExcludedActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        try {
            String className = activity.getClass().getName();
            if (TextUtils.isEmpty(className)) {
                return false;
            }
            return className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || className.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


    /**
     * The timing marks bracket initialization. The main-process branch is chosen only when the
     * process name equals the package name exactly.
     */
    public void initApp(Application application) {
        TimingTracker.markTiming(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.application = application;
        String processName = ProcessNameUtils.getCurrentProcessName();

        if (processName.equals(application.getPackageName())) {
            TimingTracker.markTiming(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String channel = QjMainApp.getChannel();
            String humeChannel = ChannelUtils.getHumeChannel(application.getApplicationContext());
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
            QjStatisticApi.init(application, application.getApplicationContext(), channel);
            AnalyticsInit.getInstance().init(application.getApplicationContext());

            // The service may be absent from the locator, in which case user initialization is
            // skipped.
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (userService != null) {
                userService.init(application);
            }

            UpgradeManager2.Companion.getInstance().init(
                    this.application,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    QjMainApp.getChannel(),
                    false
            );
            // Runs before QjInitializeService.startInit and before the ad SDKs are set up in this
            // sequence.
            initRequestConfig();

            QjInitializeService.startInit(application);


            // Callbacks fire only on later activity events, so their reads of RemoteConfig and
            // AdManager3 happen after the init calls that follow here.
            registerActivityCallbacks(application);
            AppOpenManager.getInstance().init(application);
            initAdSdk(application);
            initSdkWithPermission(application);

            // Wrapped separately so an ad manager failure does not stop the closing timing mark
            // below from being recorded.
            try {
                AdManager3.getInstance().init(application);
                AdManager3.getInstance().setDebugMode(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TimingTracker.endTiming(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            initPushChannel();
        }
        // Runs in every process, including ones that match neither branch.
        initRxErrorHandler();
        TimingTracker.endTiming(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void initRxErrorHandler() {
        // Without a global handler, RxJava 2 passes undeliverable errors to the thread's
        // uncaught-exception handler; this handler only prints them.
        RxJavaPlugins.setErrorHandler(throwable -> {
            printError(throwable);
        });
    }

    /**
     * Prints and does not rethrow, so every error routed here is consumed; the throws clause
     * matches the RxJava Consumer signature.
     */
    public static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
