/*
 * Runs app-wide SDK setup on an IntentService worker thread. startInit sends an Intent carrying
 * initAction to this service, and onHandleIntent checks that action before calling initAll.
 * initAll sets up Bugly crash reporting and then the push channel. Each step sits in its own
 * try/catch, so a failure in crash reporting still lets the push setup run. Both steps take the
 * channel from QjMainApp.getChannel.
 */
package com.pridenor.main.app;

import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.tencent.bugly.crashreport.CrashReport;

import unnamed.AppInitializer;
import unnamed.AppVersionHelper;
import unnamed.StringDecoder;

public class QjInitializeService extends IntentService {

    public static final String serviceTag;

    static {
        // Both constants are assigned in this static block, so initAction is already set before
        // startInit or onHandleIntent reads it, even though it is declared further down.
        serviceTag = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        initAction = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    public QjInitializeService() {
        super(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
    }

    public static final String initAction;

    /**
     * Any exception from building or starting the Intent is printed and swallowed, so the caller
     * gets no sign that the setup did not start.
     */
    public static void startInit(Context context) {
        try {
            Intent intent = new Intent(context, QjInitializeService.class);
            intent.setAction(initAction);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化Bugly崩溃上报
     */
    public final void initCrashReport(Application application) {
        // The strategy tags every crash report with the channel, app version and package name. In
        // initCrashReport, the false argument is Bugly's debug flag.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setAppChannel(QjMainApp.getChannel());
        strategy.setAppVersion(AppVersionHelper.getAppVersion());
        strategy.setAppPackageName(application.getPackageName());
        CrashReport.initCrashReport(application,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), false, strategy);
    }

    public final void initSdk(Application application, String channel) {
        AppInitializer.getInstance().initPushChannel();
    }

    public final void initAll(Application application) {
        try {
            initCrashReport(application);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            initSdk(application, QjMainApp.getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHandleIntent(@Nullable final Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // A null intent, or an intent with any other action, does nothing.
            if (initAction.equals(action)) {
                initAll(getApplication());
            }
        }
    }
}
