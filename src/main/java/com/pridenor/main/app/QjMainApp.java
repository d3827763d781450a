/*
 * Application entry point that does its setup only in the main process and in processes whose name
 * ends with a decoded suffix. attachBaseContext runs first: in the main process it records
 * mainApplication and runs the process check. onCreate then initializes the service locator and
 * preferences and calls initProcess. The heavier SDK setup (statistics, panorama, push, app init)
 * runs only when a stored preference flag is true. Static fields share the app context, a cached
 * channel and a main-thread Handler with other classes, and onTerminate releases analytics in the
 * main process.
 */
package com.pridenor.main.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ideal.element.R;
import com.jess.arms.base.BaseApplication;
import com.pridenor.main.helper.QjDemoHelper;
import com.service.getui.GetuiSeverDelegate;
import com.service.panorama.QjPanoramaService;

import unnamed.ActivityProvider;
import unnamed.AdManager3;
import unnamed.AnalyticsInit;
import unnamed.AppCleaner;
import unnamed.AppInitializer;
import unnamed.ChannelUtils;
import unnamed.LogHelper;
import unnamed.Logger;
import unnamed.NativeLoader;
import unnamed.NotificationHelper2;
import unnamed.PermissionManager;
import unnamed.PreferenceStore;
import unnamed.ProcessNameUtils;
import unnamed.ServiceLocator;
import unnamed.ShareFacade;
import unnamed.StringDecoder;
import unnamed.SuspiciousProcessChecker;
import unnamed.ToastHelper;

/**
 * 入口类
 *
 */
public class QjMainApp extends BaseApplication {

    public static final String sdkKey;

    static {
        // sdkKey is decoded and the native library loaded when the class is first loaded, before
        // any Application callback runs.
        sdkKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        NativeLoader.load();
    }

    public static Context appContext;

    /**
     * The first call that finds channelName empty asks ChannelUtils and caches the result, and
     * later calls return the cache. If ChannelUtils also returns empty, it is asked again on the
     * next call.
     */
    public static String getChannel() {
        if (TextUtils.isEmpty(channelName)) {
            channelName = ChannelUtils.getChannel();
        }
        return channelName;
    }

    public static String appChannel = "";
    public static String channelName = "";

    @Override
    public boolean shouldCreateAppDelegate() {
        // Returns true for the main process (name equal to the package name) or for a name ending
        // with the decoded suffix. An unknown or empty process name gives false.
        String currentProcessName = ProcessNameUtils.getCurrentProcessName();
        if (TextUtils.isEmpty(currentProcessName)) {
            return false;
        }

        if (currentProcessName.equals(this.getPackageName()) || currentProcessName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    public final void initProcess(Context context, String processName) {
        // Only the main process sets appContext, ad config, permission config, the channel and
        // Umeng. Every process that reaches this method still gets the notification channel call
        // below.
        if (TextUtils.equals(processName, getPackageName())) {
            appContext = getApplicationContext();

            ActivityProvider.getInstance().init(this);
            AdManager3.getInstance().requestConfig();

            PermissionManager.getInstance().setupRegularConfig(this);
            // Fills the channel cache so that the Umeng call below and later callers reuse the
            // same value.
            getChannel();

            // 友盟统计

            ShareFacade.initUmeng(context, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), getChannel());
        }

        NotificationHelper2.initChannel(getApplicationContext(), processName);
    }

    public static boolean initialized = false;

    @Override
    public void onCreate() {
        super.onCreate();

        Logger.setEnabled(true);
        String currentProcessName = ProcessNameUtils.getCurrentProcessName();
        boolean isMainProc = isMainProcess(currentProcessName);
        try {
            // Uses the same process filter as shouldCreateAppDelegate. ServiceLocator and
            // PreferenceStore must be initialized before initProcess and the preference read,
            // because the later steps fetch from them.
            if (isMainProc || (null != currentProcessName && currentProcessName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                ServiceLocator.init(this);
                ToastHelper.toastLayoutRes = R.layout.qj_weather_common_toast_view;
                PreferenceStore.init(this);

                initProcess(getApplicationContext(), currentProcessName);
                // This local flag is read from preferences with a default of false and gates the
                // SDK setup below. With no stored value, none of those steps run.
                boolean initialized = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), false);
                if (initialized) {
                    //友盟统计
                    if (isMainProc) {
                        // Statistics receive mainApplication, which attachBaseContext sets only in
                        // the main process, so the call is limited to that process.
                        AppInitializer.getInstance().initStatistic(mainApplication);
                    }
                    //初始化全景sdk
                    ServiceLocator.getInstance().get(QjPanoramaService.class).init(this);
                    //初始化推送
                    ServiceLocator.getInstance().get(GetuiSeverDelegate.class).initGetui(this);
                    AppInitializer.getInstance().initApp(this);
                    QjDemoHelper.loadLibrary();
                }
            }
        } catch (Exception e) {
            // An exception aborts the remaining setup steps, but the cleanup and log call below
            // still run.
            e.printStackTrace();
        }

        // Runs in every process, including those that skipped all setup above.
        AppCleaner.clean();
        LogHelper.log("");
    }

    public final boolean isMainProcess(String processName) {
        if (TextUtils.isEmpty(processName)) {
            return false;
        }
        return processName.equals(getPackageName());
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        if (TextUtils.equals(ProcessNameUtils.getCurrentProcessName(), getPackageName())) {
            mainApplication = this;
            SuspiciousProcessChecker.checkSuspiciousProcess();
        }
    }

    public static Application mainApplication = null;

    /**
     * Falls back to mainApplication's context. If neither is set yet, the resulting exception is
     * swallowed and null is returned.
     */
    public static Context getContext() {
        try {
            if (null == appContext) {
                appContext = mainApplication.getApplicationContext();
            }
        } catch (Exception e) {
        }
        return appContext;
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Null runnables are ignored. Others run on the main thread after delayMills milliseconds;
     * removeCallbacks cancels them if they are still pending.
     */
    public static void postDelayed(Runnable runnable, long delayMills) {
        if (null != mainHandler && null != runnable) {
            mainHandler.postDelayed(runnable, delayMills);
        }
    }

    public static void removeCallbacks(Runnable runnable) {
        if (null != mainHandler && null != runnable) {
            mainHandler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (isMainProcess(ProcessNameUtils.getCurrentProcessName())) {
            AnalyticsInit.getInstance().release();
        }
    }
}
