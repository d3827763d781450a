/*
 * When an ad loads, any dialog held by ExitTipManager is closed first. If the activity is still
 * alive, the caller's callback is wrapped so that each button closes the dialog before passing the
 * choice on, and the new HomeInteractionDialog is stored in ExitTipManager.activeDialog and shown.
 * A click on the ad or its close button only closes the dialog and reaches no callback. An ad
 * error closes the dialog and calls onExit.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.adtipviews.TsAdExitTipView

/** Exit ad of ExitTipManager whose buttons go to the caller's callback; without an ad the exit goes ahead. */
class ExitCallbackAdListener(
    private val callback: TsAdExitTipView.ExitTipCallback?,
    private val activity: Activity?
) : AdListener2 {

    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
        val adView = adCommModel?.adView
        ExitTipManager.dismissExitDialog()
        // A destroyed activity is treated like a missing ad view, so the exit goes ahead through
        // onExit.
        if (adView == null || activity == null || activity.isDestroyed) {
            callback?.onExit()
            return
        }
        // Dismissing inside each button keeps activeDialog from staying open after the choice is
        // passed on.
        val tipView = TsAdExitTipView(activity, object : TsAdExitTipView.ExitTipCallback {
            override fun onExit() {
                ExitTipManager.dismissExitDialog()
                callback?.onExit()
            }

            override fun onKeepOn() {
                ExitTipManager.dismissExitDialog()
                callback?.onKeepOn()
            }
        })
        ExitTipManager.activeDialog = HomeInteractionDialog(activity, adView, tipView)
        ExitTipManager.activeDialog!!.show()
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
        ExitTipManager.dismissExitDialog()
    }

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        ExitTipManager.dismissExitDialog()
    }

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        ExitTipManager.dismissExitDialog()
        callback?.onExit()
    }
}
