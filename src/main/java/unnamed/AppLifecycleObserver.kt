/*
 * Receives the AppLifecycle2 callbacks for application creation, base-context attachment and
 * termination; none of these hooks does any work.
 */
package unnamed

import android.app.Application
import android.content.Context

/**
 * 生命周期回调示例
 */
class AppLifecycleObserver : AppLifecycle2  {

    /**
     * 初始化三方时  可以考虑将三方初始化相关的代码放在这里
     */
    override fun onCreate(application: Application) {
    }

    override fun attachBaseContext(base: Context) {
    }

    override fun onTerminate(application: Application) {

    }
}
