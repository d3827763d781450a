/*
 * Hooks this module into the ConfigModule setup by adding a single app lifecycle delegate, while
 * the ad client options and the activity and fragment callbacks stay untouched.
 */
package com.module.weatherlist.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppLifecycleDelegate
import unnamed.AppLifecycles
import unnamed.ConfigModule
import unnamed.GlobalConfigModule

class QjGlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: unnamed.AdClientConfig.Builder) {
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // The caller owns this mutable list, and appending here is how this module joins
        // application lifecycle dispatch.
        lifecycles.add(AppLifecycleDelegate())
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

}
