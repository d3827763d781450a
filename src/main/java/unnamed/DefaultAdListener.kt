/*
 * Reacts to a home-page ad's load, click, close and error events by opening or closing the
 * HomeInteractionDialog held on AdFloatManager and reporting to an optional callback.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel

/** Shows a home-page ad in a dialog of its own, without tips. */
class DefaultAdListener(
    private val callback: AdFloatManager.AdCallback?,
    private val activity: Activity?,
    private val adFloatManager: AdFloatManager
) : AdListener2 {
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView
        if (null == adView) {
            callback?.error()
            return
        }
        // Success is reported before the activity check, so the callback hears success even when a
        // destroyed or missing activity means no dialog is shown.
        callback?.success()
        if (null == activity || activity.isDestroyed) {
            return
        }
        // Any earlier dialog is dismissed before the field is replaced, so the old one is not left
        // open.
        adFloatManager.dismissDialog()
        adFloatManager.dialog = HomeInteractionDialog(activity, adView)
        adFloatManager.dialog!!.show()
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {}

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        adFloatManager.dismissDialog()
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        callback?.close()
        adFloatManager.dismissDialog()
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        callback?.error()
        adFloatManager.dismissDialog()
    }
}
