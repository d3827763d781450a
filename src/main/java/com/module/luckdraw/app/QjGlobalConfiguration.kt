/*
 * Hooks the luck-draw module into the global configuration. The only option it changes is adding
 * one AppLifecycleCallbacks3 to the application lifecycle list; ad options, activity callbacks and
 * fragment callbacks are left as they are.
 */
package com.module.luckdraw.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AdClientConfig
import unnamed.AppLifecycle2
import unnamed.AppLifecycleCallbacks3
import unnamed.GlobalConfigModule

class QjGlobalConfiguration : GlobalConfigModule {

    override fun applyOptions(context: Context, builder: AdClientConfig.Builder) {}

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        // Appends to the shared mutable list, so entries already there keep their order.
        lifecycles.add(AppLifecycleCallbacks3())
    }

    /**
     * This hook and the fragment hook receive read-only lists, so they could not add callbacks
     * here.
     */
    override fun injectActivityLifecycle(
        context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {
    }

    override fun injectFragmentLifecycle(
        context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>
    ) {
    }
}
