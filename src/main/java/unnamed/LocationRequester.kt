/*
 * Runs one location request through a delegate fetched from ServiceLocator and turns its status
 * into dialogs and listener callbacks. The fragment and its activity are held weakly, so a
 * destroyed screen only makes requests and dialogs quietly stop. startLocation passes one shared
 * callback to the delegate. Status updates come back through forwardLocation into
 * onLocationChanged, which shows or dismisses the dialogs before it notifies the listener.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.locationservice.service.OsLocationServerDelegate
import java.lang.ref.WeakReference

class LocationRequester(fragment: Fragment, locationListener: LocationListener) {
    private var listener: LocationListener? = locationListener
    private var contextRef: WeakReference<Context>? = null
    private var activityRef: WeakReference<FragmentActivity>? = null
    private var fragmentRef: WeakReference<Fragment>? = null
    private var loadingDialog: Dialog? = null
    private var errorDialog: Dialog? = null
    private var tipDialog: Dialog? = null
    private var dialogsEnabled = true
    private var serverDelegate: OsLocationServerDelegate? = null
    /**
     * The callback is built on the first getServerCallback call and reused for every later
     * request.
     */
    private val serverCallbackLazy = lazy(ServerCallbackFactory(this))

    interface LocationListener {
        fun onStart()
        fun onSuccess(cityInfo: OsLocationCityInfo?)
        fun onFailure()
        fun onStatusChanged(status: String?)
    }

    interface AppLocationListener : LocationListener

    init {
        // The fragment's activity, if it is attached now, becomes the context for every dialog; if
        // it is detached here, no dialog is ever shown.
        fragmentRef = WeakReference(fragment)
        fragment.activity?.let {
            contextRef = WeakReference(it)
        }
    }

    fun startLocation() {
        val delegate = getServerDelegate()
        try {
            val fragment = fragmentRef?.get()
            if (fragment != null) {
                // The fragment takes priority, and activityRef is tried only once the fragment has
                // been collected.
                delegate?.requestLocationWithFragment(fragment, getServerCallback())
            } else {
                activityRef?.get()?.let { activity ->
                    delegate?.requestLocationWithActivity(activity, getServerCallback())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDialogsEnabled(enabled: Boolean) {
        this.dialogsEnabled = enabled
    }

    /**
     * Any status other than running or success, including null, counts as a failure: for example,
     * a failed status dismisses the loading dialog, shows the error dialog and then calls
     * onFailure.
     */
    private fun onLocationChanged(locationStatus: LocationStatus?, cityInfo: OsLocationCityInfo?) {
        if (locationStatus == LocationStatus.LOCATION_RUNNING) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
            if (locationStatus == LocationStatus.LOCATION_SUCCESS) {
                listener?.onSuccess(cityInfo)
            } else {
                showErrorDialog()
                listener?.onFailure()
            }
        }
    }

    fun showLoadingDialog() {
        try {
            val context = contextRef?.get() ?: return
            // With dialogsEnabled false, only the dialogs are suppressed, and the listener
            // callbacks in onLocationChanged still fire.
            if (dialogsEnabled) {
                loadingDialog = DialogHelper.showLocationLoadingDialog(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissLoadingDialog() {
        dismissDialog(loadingDialog)
    }

    fun showErrorDialog() {
        try {
            val context = contextRef?.get() ?: return
            // This stops repeated failure updates from stacking several error dialogs on top of
            // each other.
            if (errorDialog?.isShowing == true) return
            if (dialogsEnabled) {
                errorDialog = DialogHelper.showLocationErrorDialog(context, ErrorDialogListener(context, this))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissDialogs() {
        // dismissDialog catches errors one dialog at a time, so a failure on one dialog still lets
        // the others close.
        dismissDialog(loadingDialog)
        dismissDialog(errorDialog)
        dismissDialog(tipDialog)
    }

    fun dismissDialog(dialog: Dialog?) {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hasPermission(fragment: Fragment): Boolean {
        try {
            return LocationPermissionChecker.getInstance().checkPermission(fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun getServerDelegate(): OsLocationServerDelegate? {
        // A null result from ServiceLocator is not cached, so the lookup runs again on the next
        // call.
        serverDelegate ?: run {
            serverDelegate = ServiceLocator.getInstance().getService(OsLocationServerDelegate::class.java).apply {
                // The delegate's own dialogs are turned off so that only this class's dialogs
                // appear.
                this?.setShowDialog(false)
            }
        }
        return serverDelegate
    }

    fun getServerCallback(): ServerCallback {
        return serverCallbackLazy.value
    }

    fun isLocating(): Boolean {
        // Returns false when there is no delegate or no location result yet.
        return getServerDelegate()?.getLocationResult()?.locationStatus == LocationStatus.LOCATION_RUNNING
    }

    // 辅助方法，用于访问私有成员
    companion object {
        @JvmStatic
        fun forwardLocation(requester: LocationRequester, locationStatus: LocationStatus?, cityInfo: OsLocationCityInfo?) {
            requester.onLocationChanged(locationStatus, cityInfo)
        }

        @JvmStatic
        fun getListener(requester: LocationRequester): LocationListener? {
            return requester.listener
        }
    }
}
