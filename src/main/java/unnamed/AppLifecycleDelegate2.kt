package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleDelegate2 : AppLifecycle2 {

    /**
     * [Application.attachBaseContext]
     *
     * 包含在基础应用程序附加到之后由系统执行的任何逻辑内
     */
    override fun attachBaseContext(base: Context) {}

    /**
     * [Application.onCreate]
     *
     * app创建时执行的逻辑
     */
    override fun onCreate(application: Application) {}

    /**
     * [Application.onTerminate]
     *
     * The onTerminate() method is for use while emulating a production environment. This method will not be
     * called on production Android devices, where processes are removed by simply killing them; no user code
     * (including this callback) is executed when doing so.
     * */
    override fun onTerminate(application: Application) {}
}
