/*
 * Global configuration module whose only working hook adds one application lifecycle delegate. The
 * ad client options, activity lifecycle and fragment lifecycle hooks are left empty.
 */
package com.module.meteorogram.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AdClientConfig
import unnamed.AppLifecycle2
import unnamed.AppLifecycleDelegate
import unnamed.GlobalConfigModule

class QjGlobalConfiguration : GlobalConfigModule {

    override fun applyOptions(context: Context, builder: AdClientConfig.Builder) {}

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {
    }

    override fun injectAppLifecycle(
        context: Context,
        lifecycles: MutableList<AppLifecycle2>
    ) {
        // Appending keeps whatever entries the list already holds.
        lifecycles.add(AppLifecycleDelegate())
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {

    }

}
