/*
 * Registers one app lifecycle hook with the global configuration: a new AppLifecycleCallbacks2
 * goes into the application lifecycle list, while the ad client builder and the activity and
 * fragment lifecycle lists are left as they are.
 */
package com.module.video.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppLifecycle2
import unnamed.AppLifecycleCallbacks2
import unnamed.AdClientConfig
import unnamed.GlobalConfigModule

class QjGlobalConfiguration : GlobalConfigModule {


    override fun applyOptions(context: Context, builder: AdClientConfig.Builder) {}

    /**
     * The callback is appended, so entries already in the list stay, and each call adds another
     * new instance.
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle2>) {
        val app: AppLifecycle2 =
            AppLifecycleCallbacks2()
        lifecycles.add(app)
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: MutableList<out Application.ActivityLifecycleCallbacks>
    ) {

    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: MutableList<out FragmentManager.FragmentLifecycleCallbacks>
    ) {

    }
}
