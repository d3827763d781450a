/*
 * Application base that records itself as a static instance and forwards attach, create and
 * terminate callbacks to an AppLifecycleDelegate3, which also supplies the app component. The
 * delegate is made in attachBaseContext, before onCreate, unless shouldCreateAppDelegate returns
 * false.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.AppComponent;
import unnamed.AppComponentProvider;
import unnamed.AppLifecycleDelegate3;

public class BaseApplication extends Application implements AppComponentProvider {

    public static BaseApplication instance;

    public Context context;

    private AppLifecycleDelegate3 mAppDelegate;

    public static Context getContext() {
        // Returns null until attachBaseContext has run.
        return instance == null ? null : instance.context;
    }

    public boolean shouldCreateAppDelegate() {
        return true;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        context = this;
        if (mAppDelegate == null && shouldCreateAppDelegate()) {
            mAppDelegate = new AppLifecycleDelegate3(base);
        }
        if (mAppDelegate != null) {
            mAppDelegate.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mAppDelegate != null) {
            mAppDelegate.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Reads the delegate without a null check, so it needs a delegate to have been created at
        // attach time.
        return mAppDelegate.getAppComponent();
    }
}
