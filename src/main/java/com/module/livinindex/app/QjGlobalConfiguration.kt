/*
 * Hooks this module into the GlobalConfigModule setup by adding one app lifecycle delegate. The
 * option, fragment and activity hooks leave what they receive unchanged.
 */
package com.module.livinindex.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AdClientConfig
import unnamed.AppLifecycle2
import unnamed.AppLifecycleDelegate4
import unnamed.GlobalConfigModule

class QjGlobalConfiguration :GlobalConfigModule {
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        // Appends to the caller's mutable list instead of replacing it, so lifecycles that are
        // already registered stay in place.
        lifecycles.add(AppLifecycleDelegate4())
    }

    override fun applyOptions(context: Context, builder: AdClientConfig.Builder) {

    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>
    ) {

    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {

    }
}
