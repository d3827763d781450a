/*
 * Supplies this module's hooks to a GlobalConfigModule host. It adds one AppLifecycleObserver to
 * the application lifecycle list, and the options, activity and fragment hooks do nothing.
 */
package com.module.voicenew.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AdClientConfig
import unnamed.AppLifecycle2
import unnamed.AppLifecycleObserver
import unnamed.GlobalConfigModule

class QjGlobalConfiguration: GlobalConfigModule {
    override fun applyOptions(context: Context, builder: AdClientConfig.Builder) {

    }

    override fun injectAppLifecycle(
        context: Context,
        lifecycles: MutableList<AppLifecycle2>
    ) {
        lifecycles.add(AppLifecycleObserver())
    }

    /**
     * The activity and fragment lists are declared as read-only List, so entries cannot be added
     * through them here.
     */
    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>
    ) {
    }
}
