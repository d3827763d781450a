/*
 * A lazily created singleton that forwards each upgrade operation to the OsUpgradeServiceDelegate
 * obtained from ServiceLocator. The delegate is looked up when any method is first used and then
 * reused. Every method is a direct pass-through, so the rules for call order and arguments are
 * those of the delegate.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.service.upgrade.service.OsUpgradeServiceDelegate
import java.io.File

class UpgradeManager2 {
    /**
     * Kotlin's default lazy is synchronized, so the locator is queried once per manager even when
     * several threads call at the same time.
     */
    private val serviceDelegate = lazy { ServiceLocator.getInstance().getService(OsUpgradeServiceDelegate::class.java) }

    fun checkUpdate(activity: Activity, isUserManualCheck: Boolean, showNewDialogCallback: UpdateCallback?) {
        // Wraps the nullable callback in UpdateCallbackAdapter, so the delegate always receives a
        // non-null callback object.
        val callback = UpdateCallbackAdapter(showNewDialogCallback)
        return getService().checkUpdate(activity, isUserManualCheck, callback)
    }

    fun getService() : OsUpgradeServiceDelegate {
        return serviceDelegate.value
    }
    fun init(mContext : Context, appNameCode : String, channelName : String, isDebug : Boolean) {
        return getService().init(mContext, appNameCode, channelName, isDebug)
    }

    fun startService() {
        getService().startService()
    }

    fun setFrontDownload(frontDownload : String?) {
        getService().setFrontDownload(frontDownload)
    }

    fun isAppInstalled(context: Context?) : Boolean {
        return getService().isAppInstalled(context)
    }

    fun stopService() {
        getService().stopService()
    }

    fun dismissNotice() {
        getService().dismissNotice()
    }
    fun uploadFiles(files: List<File>?, uploadCallback: UploadCallback?) {
        return getService().uploadFiles(files, uploadCallback)
    }

    companion object {
        /**
         * SYNCHRONIZED mode guarantees that a single UpgradeManager2 is created even when
         * getInstance is called from several threads at once.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UpgradeManager2()
        }

        fun getInstance() = lazyInstance.value
    }
}
