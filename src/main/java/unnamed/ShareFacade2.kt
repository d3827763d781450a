/*
 * Exposes static entry points for sharing that forward to a QjShareServerDelegate created lazily
 * by ShareDelegateFactory. Each entry point first obtains the delegate, so the first call of any
 * of them creates it. A null delegate turns every call into a no-op.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.zalrilor.share.service.QjShareServerDelegate
import kotlin.jvm.JvmStatic

class ShareFacade2 {
    companion object ShareFacadeHelper {

        /**
         * Kotlin's lazy in its default mode creates the value once under synchronization, even
         * with concurrent first calls.
         */
        private val shareDelegate = lazy(ShareDelegateFactory.INSTANCE)
        private val listenerLazy = lazy(ShareListenerFactory.INSTANCE)

        @JvmStatic
        private fun getShareDelegateLazy(): Lazy<QjShareServerDelegate?> {
            return shareDelegate
        }

        fun getDelegate(): QjShareServerDelegate? {
            return getShareDelegateLazy().value
        }

        @JvmStatic
        fun init(application: Application, channel: String) {
            // The parameters combine the application, the given channel, fixed decoded values and
            // the package name, once alone and once with a decoded suffix.
            val shareInitParams = ShareRequestParams(
                application,
                false,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                channel,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                application.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                "",
                application.packageName
            )
            getDelegate()?.initShare(shareInitParams)
        }

        @JvmStatic
        fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            getDelegate()?.onActivityResult(context, requestCode, resultCode, data)
        }

        @JvmStatic
        fun initUmeng(context: Context, umengAppKey: String, channel: String) {
            getDelegate()?.initUmeng(context, umengAppKey, channel)
        }
    }
}
