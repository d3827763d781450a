/*
 * Module configuration whose only effect is adding one QjAppLifecyclesImpl to the application
 * lifecycle list; ad client options, activity lifecycles and fragment lifecycles are left
 * untouched.
 */
package com.component.searchengines.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import unnamed.AdClientConfig;
import unnamed.AppLifecycle2;
import unnamed.GlobalConfigModule;

public final class QjGlobalConfiguration implements GlobalConfigModule {

    @Override
    public void applyOptions(Context context, AdClientConfig.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycle2> lifecycles) {
        // Appends to the shared list, so lifecycles added by other modules stay in place.
        lifecycles.add(new QjAppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
