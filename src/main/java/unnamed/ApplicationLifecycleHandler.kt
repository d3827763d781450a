/*
 * Implements AppLifecycle2 with empty onCreate, attachBaseContext and onTerminate hooks, so every
 * lifecycle callback does nothing.
 */
package unnamed

import android.app.Application
import android.content.Context

/** 应用生命周期回调，当前无操作。 */
class ApplicationLifecycleHandler : AppLifecycle2 {
    override fun onCreate(application: Application) {}
    override fun attachBaseContext(base: Context) {}
    override fun onTerminate(application: Application) {}
}
