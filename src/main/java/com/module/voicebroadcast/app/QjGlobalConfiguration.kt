/*
 * Hooks this module into the app-wide configuration by adding one AppLifecycleImpl to the
 * application lifecycle list. It leaves ad client options, activity callbacks and fragment
 * callbacks untouched.
 */
package com.module.voicebroadcast.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AdClientConfig
import unnamed.AppLifecycle2
import unnamed.AppLifecycleImpl
import unnamed.GlobalConfigModule

/**
 * 全局配置模块
 */
class QjGlobalConfiguration : GlobalConfigModule {
    override fun injectAppLifecycle(
        context: Context,
        lifecycles: MutableList<AppLifecycle2>,
    ) {
        // Appends rather than replaces, so lifecycles registered by other modules stay in the
        // list.
        lifecycles.add(AppLifecycleImpl())
    }

    override fun applyOptions(context: Context, builder: AdClientConfig.Builder) {
        // Do nothing
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {
        // Do nothing
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>
    ) {
        // Do nothing
    }
}
