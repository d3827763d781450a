/*
 * Application lifecycle hook added by QjGlobalConfiguration; all three callbacks are empty, so
 * this module adds no startup or shutdown work.
 */
package com.component.searchengines.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.AppLifecycle2;

public class QjAppLifecyclesImpl implements AppLifecycle2 {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
