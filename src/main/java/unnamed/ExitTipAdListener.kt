/*
 * The dialog lives in adFloatManager.dialog; any old one is dismissed before the new one is
 * stored. The caller's callback goes to the tip view unwrapped, so nothing here dismisses the
 * dialog when a button is pressed. Ad clicks and closes only dismiss the dialog, and an error also
 * calls onExit.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.adtipviews.TsAdExitTipView

/** Shows the exit ad with its "exit / stay" buttons; without an ad the app exits at once. */
class ExitTipAdListener(
    private val callback: TsAdExitTipView.ExitTipCallback?,
    private val activity: Activity?,
    private val adFloatManager: AdFloatManager
) : AdListener2 {
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView
        // A missing or destroyed activity returns without calling onExit, unlike the missing-ad
        // case below.
        if (null == activity || activity.isDestroyed) {
            return
        }
        if (null == adView || null == callback) {
            callback?.onExit()
            return
        }
        adFloatManager.dismissDialog()
        adFloatManager.dialog = HomeInteractionDialog(activity, adView, TsAdExitTipView(activity, callback))
        adFloatManager.dialog!!.show()
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {}

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        adFloatManager.dismissDialog()
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        adFloatManager.dismissDialog()
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        adFloatManager.dismissDialog()
        callback?.onExit()
    }
}
