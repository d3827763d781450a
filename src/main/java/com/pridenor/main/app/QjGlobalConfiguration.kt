/*
 * Hooks into the framework's global configuration, and only injectAppLifecycle does anything: it
 * appends an AppDelegate to the application lifecycle list. Ad client options, activity callbacks
 * and fragment callbacks are left untouched.
 */
package com.pridenor.main.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AdClientConfig
import unnamed.AppDelegate
import unnamed.AppLifecycle2
import unnamed.GlobalConfigModule

/**
 * 全局配置，向框架注册应用生命周期回调
 */
@Suppress("unused")
class QjGlobalConfiguration : GlobalConfigModule {
    override fun applyOptions(context: Context, builder: AdClientConfig.Builder) {
    }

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

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        lifecycles.add(AppDelegate())
    }
}
