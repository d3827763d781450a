/*
 * Application subclass that keeps process-wide static state: an application context, the
 * Application instance, and a Handler bound to the main looper. attachBaseContext stores the
 * instance before any other app code runs. getContext fills appContext lazily from BaseApplication
 * the first time it finds it null. The two post helpers hand Runnables to mainHandler, so work
 * started on any thread runs on the main thread.
 */
package com.pridenor.weather.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class QjMainApp extends BaseApplication {

    /**
     * Application的Context
     **/
    public static Context appContext;
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 定义当前为哪个进程
     **/
    public static String processName = "";

    /**
     * 定义全局持有为了找不到Context的情况
     **/
    public static Application application = null;

    /**
     * 定义Handle属于主线程Handle
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 定义Activity类集合
     */
    public static List<Class<?>> activityClasses = new ArrayList<>(3);

    /**
     * 发送Runnable 到主线程
     */
    public static void postToMainThread(Runnable runnable) {
        Handler handler = QjMainApp.mainHandler;
        // A null runnable is dropped without posting, so callers may pass null safely.
        if (handler != null && runnable != null) {
            handler.post(runnable);
        }
    }

    /**
     * 发送Runnable 到主线程，延时加载执行
     */
    public static void postToMainThreadDelayed(Runnable runnable, long ms) {
        Handler handler = QjMainApp.mainHandler;
        if (handler != null && runnable != null) {
            handler.postDelayed(runnable, ms);
        }
    }

    /**
     * @return 获取Application 的Context 对象
     */
    public static Context getContext() {
        try {
            // Any exception from BaseApplication.getContext() is swallowed, so this can still
            // return null.
            if (QjMainApp.appContext == null) {
                QjMainApp.appContext = BaseApplication.getContext();
            }
        } catch (Exception e) {
        }
        return QjMainApp.appContext;
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The instance is stored after the super call, during attachBaseContext, which Android
        // runs before onCreate.
        QjMainApp.application = this;
    }
}
