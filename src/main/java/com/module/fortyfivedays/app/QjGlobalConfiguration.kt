/*
 * Supplies this module's global configuration hooks: ad client options and the activity and
 * fragment lifecycle lists are left unchanged, and only the app lifecycle list gets an entry.
 */
package com.module.fortyfivedays.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AdClientConfig
import unnamed.AppLifecycle
import unnamed.ApplicationLifecycleHandler
import unnamed.GlobalConfigModule

class QjGlobalConfiguration : GlobalConfigModule {

    override fun applyOptions(context: Context, builder: AdClientConfig.Builder) {}


    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {}

    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {}

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<unnamed.AppLifecycle2>) {
        // Appends one ApplicationLifecycleHandler to the caller's list with no duplicate check, so
        // each call adds another one.
        lifecycles.add(ApplicationLifecycleHandler())
    }

}
