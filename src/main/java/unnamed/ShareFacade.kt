/*
 * Routes sharing setup and activity lifecycle events to a single share delegate.
 * ShareDelegateInitializer builds the delegate on first use, and lazy caches it. Every method
 * reaches the delegate through a safe call, so if creation yields null, all calls do nothing. init
 * hands the delegate its request parameters, built from the application, its package name and the
 * given channel.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import com.zalrilor.share.service.QjShareServerDelegate

import kotlin.Lazy

class ShareFacade {
    companion object {
        private val delegateLazy: Lazy<QjShareServerDelegate?> = lazy {
            ShareDelegateInitializer.create()
        }

        val delegate: QjShareServerDelegate?
            get() = delegateLazy.value

        @JvmStatic
        fun init(application: Application, channel: String) {
            // One argument is the package name with a decoded suffix appended, and the last is the
            // bare package name; false and the two empty strings are passed as they are.
            val shareRequestParams = ShareRequestParams(application, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), channel, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), application.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", "", application.packageName)
            delegate?.initShare(shareRequestParams)
        }

        @JvmStatic
        fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            delegate?.onActivityResult(context, requestCode, resultCode, data)
        }

        @JvmStatic
        fun attach(activity: Context) {
            delegate?.onActivityResume(activity)
        }

        @JvmStatic
        fun detach(activity: Context) {
            delegate?.onActivityPause(activity)
        }
        /**
         * 友盟sdk初始化
         */
        @JvmStatic
        fun initUmeng(context: Context, umengAppKey: String, channel: String) {
            ShareFacade.delegate?.initUmeng(context,umengAppKey,channel)
        }

    }
}
