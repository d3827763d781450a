/*
 * App lifecycle hooks that do nothing, for places that need an AppLifecycle2 but no work.
 */
package unnamed

import android.app.Application
import android.content.Context

class NoOpAppCallbacks : AppLifecycle2 {
    override fun attachBaseContext(base: Context) {}

    override fun onCreate(application: Application) {}

    override fun onTerminate(application: Application) {}
}
