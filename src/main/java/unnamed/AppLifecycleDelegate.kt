/*
 * Implements the AppLifecycle2 callbacks with empty bodies, so attaching, creating and terminating
 * do nothing.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleDelegate : AppLifecycle2 {

    override fun attachBaseContext(context: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
