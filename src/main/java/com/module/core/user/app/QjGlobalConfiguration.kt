/*
 * Supplies the global configuration hooks. It adds one application lifecycle callback to the list
 * it is given. The activity lifecycle, fragment lifecycle and ad client option hooks leave their
 * arguments untouched.
 */
package com.module.core.user.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AdClientConfig
import unnamed.AppLifecycle2
import unnamed.AppLifecycleCallbacks
import unnamed.GlobalConfigModule

class QjGlobalConfiguration : GlobalConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        // Appends to the given list, so callbacks already placed in it stay.
        lifecycles.add(AppLifecycleCallbacks())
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

    override fun applyOptions(context: Context, builder: AdClientConfig.Builder) {

    }
}
