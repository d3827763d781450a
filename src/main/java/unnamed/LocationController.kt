/*
 * Runs a location request and turns its outcome into listener callbacks and dialogs. startLocation
 * gets a delegate from ServiceLocator once, turns off the delegate's own dialog, and requests
 * location through the referenced fragment if it still exists, otherwise through the activity. The
 * request passes a lazily created LocationResultListener. That listener calls dispatchStatus,
 * which reaches handleStatus: a running status shows a loading dialog, and any other status closes
 * it and then either reports success or shows an error dialog and reports failure. Hosts are held
 * through weak references, so once a host is collected its dialogs and requests are skipped.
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

class LocationController {

    companion object {
        /**
         * These static entry points let LocationResultListener reach the private handleStatus and
         * listener from outside the class.
         */
        @JvmStatic
        fun dispatchStatus(
            locationController: LocationController,
            status: LocationStatus?,
            cityInfo: OsLocationCityInfo?
        ) {
            locationController.handleStatus(status, cityInfo)
        }

        @JvmStatic
        fun getListener(locationController: LocationController): LocationListener? {
            return locationController.listener
        }
    }

    private var fragmentRef: WeakReference<Fragment>? = null
    private var activityRef: WeakReference<FragmentActivity>? = null
    private var contextRef: WeakReference<Context>? = null
    private var listener: LocationListener? = null

    /**
     * Dialog handles are kept so dismissAllDialogs can close them; dismissDialog skips null
     * entries through its safe call.
     */
    private var runningDialog: Dialog? = null
    private var pendingDialog: Dialog? = null
    private var locationErrorDialog: Dialog? = null

    private var serverDelegate: OsLocationServerDelegate? = null
    /**
     * showErrorDialog decides whether a failure brings up the error dialog, and dialogsEnabled
     * gates both the loading dialog and the error dialog.
     */
    private var showErrorDialog = false
    private var dialogsEnabled = true
    /**
     * Created on the first getResultListener call and reused for every later request, so every
     * result returns to this controller.
     */
    private val resultListener = lazy { LocationResultListener(this) }

    /**
     * Delegates with showLocationErrorDialog set to true.
     */
    constructor(activity: FragmentActivity, listener: LocationListener) : this(activity, true, listener)

    constructor(
        activity: FragmentActivity,
        showLocationErrorDialog: Boolean,
        listener: LocationListener
    ) {
        activityRef = WeakReference(activity)
        // The activity also serves as the Context for every dialog.
        contextRef = WeakReference(activity)
        this.listener = listener
        this.showErrorDialog = showLocationErrorDialog
    }

    private fun handleStatus(locationStatus: LocationStatus?, info: OsLocationCityInfo?) {
        // A null status falls into the else branch and is handled as a failure.
        when (locationStatus) {
            LocationStatus.LOCATION_RUNNING -> showRunningDialog()
            else -> {
                // The loading dialog closes before either outcome is reported.
                dismissRunningDialog()
                if (locationStatus == LocationStatus.LOCATION_SUCCESS) {
                    listener?.onSuccess(info)
                } else {
                    if (this.showErrorDialog) {
                        showErrorDialog()
                    }
                    // onFailure fires whether or not the error dialog was shown.
                    listener?.onFailure()
                }
            }
        }
    }

    fun startLocation() {
        LogUtil2.instance.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The delegate is resolved once and cached; when it is null, the safe calls make the
        // request a no-op.
        val delegate = getServerDelegate()
        try {
            // A still attached fragment takes precedence over the activity
            if (fragmentRef?.get() != null) {
                delegate?.requestFragmentLocation(fragmentRef?.get()!!, getResultListener())
            } else if (activityRef?.get() != null) {
                delegate?.requestActivityLocation(activityRef?.get()!!, getResultListener())
            }
        } catch (e: Exception) {
            // Exceptions from the request are printed and swallowed, so the listener gets no
            // callback for them.
            e.printStackTrace()
        }
    }

    fun dismissAllDialogs() {
        dismissDialog(runningDialog)
        dismissDialog(locationErrorDialog)
        dismissDialog(pendingDialog)
    }

    private fun dismissDialog(dialog: Dialog?) {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissRunningDialog() {
        dismissDialog(runningDialog)
    }

    private fun getServerDelegate(): OsLocationServerDelegate? {
        if (this.serverDelegate == null) {
            this.serverDelegate = ServiceLocator.getInstance().getService(OsLocationServerDelegate::class.java)
            // Turning the delegate's own dialog off leaves all dialogs to this controller.
            this.serverDelegate?.setShowDialog(false)
        }
        return this.serverDelegate
    }

    private fun getResultListener(): LocationResultListener {
        return resultListener.value
    }

    private fun showRunningDialog() {
        try {
            // If the context has been collected, the method returns early and shows no dialog.
            val context = contextRef?.get() ?: return
            if (dialogsEnabled) {
                // Each running status replaces runningDialog with the newly shown dialog.
                runningDialog = LocationDialogHelper.showLoadingDialog(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showErrorDialog() {
        try {
            val context = contextRef?.get() ?: return
            // Returns early when an error dialog is already visible, so repeated failures do not
            // stack error dialogs.
            if (locationErrorDialog != null && locationErrorDialog!!.isShowing) {
                return
            }

            if (dialogsEnabled) {
                locationErrorDialog = LocationDialogHelper.showErrorDialog(
                    context,
                    RetryDialogListener(context, this)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onSuccess can receive null city info when the result carries none.
     */
    interface LocationListener {
        fun onFailure()
        fun onSuccess(cityInfo: OsLocationCityInfo?)
        fun onRunning()
    }
}
