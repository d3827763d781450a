/*
 * Implements AppLifecycle2 with attachBaseContext, onCreate and onTerminate hooks whose bodies are
 * empty.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppDelegate : AppLifecycle2 {

    override fun attachBaseContext(base: Context) {
        //这里比onCreate先执行
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }


}
