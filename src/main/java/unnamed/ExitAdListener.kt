/*
 * Shows a loaded ad in the manager's shared HomeInteractionDialog with both tip lines fixed, and
 * reports to no caller. Success replaces any open dialog with the new one; click, close and error
 * all just dismiss the current dialog through the manager.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.adtipviews.TsAdTwoTipsView

class ExitAdListener(private val activity: Activity?, private val adFloatManager: AdFloatManager) :
    AdListener2 {
    override fun onAdExposed(model: OsAdCommModel<*>?) {}
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView
        // A null activity, a missing view or a destroyed activity each end the call quietly,
        // leaving any current dialog in place.
        if (null == activity || null == adView || activity.isDestroyed) {
            return
        }
        // The previous dialog is closed first, because the field is about to lose its reference to
        // it.
        try {
            val dialog = adFloatManager.dialog
            if (null != dialog) {
                if (adFloatManager.dialog!!.isShowing) {
                    adFloatManager.dialog!!.dismiss()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val adTipsView =
            TsAdTwoTipsView(activity)
        adTipsView.setContentFirst(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adTipsView.setContentSecond(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Stored on the manager so that the dismissDialog calls below close this dialog.
        adFloatManager.dialog =
            HomeInteractionDialog(activity, adView, adTipsView)
        adFloatManager.dialog!!.show()
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        adFloatManager.dismissDialog()
    }

    /**
     * Close and error behave alike here: both only dismiss.
     */
    override fun onAdClose(model: OsAdCommModel<*>?) {
        adFloatManager.dismissDialog()
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        adFloatManager.dismissDialog()
    }
}
