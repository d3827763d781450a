/*
 * Registers a single AppLifecycle into the application lifecycle list given by the global
 * configuration module. The fragment and activity callback hooks and the ad client builder hook
 * are empty, so those inputs pass through untouched.
 */
package com.module.surrounding.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AdClientConfig
import unnamed.AppLifecycle
import unnamed.AppLifecycles
import unnamed.GlobalConfigModule

class QjGlobalConfiguration : GlobalConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        lifecycles.add(AppLifecycle())
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks?>
    ) {
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks?>
    ) {
    }

    override fun applyOptions(context: Context, builder: AdClientConfig.Builder) {
    }
}
