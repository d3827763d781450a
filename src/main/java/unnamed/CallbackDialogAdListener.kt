/*
 * Turns a loaded ad into a HomeInteractionDialog with two tip lines and reports the outcome to the
 * caller's AdCallback. On success it reports first, then checks the view and the activity, closes
 * the manager's current dialog, stores the new one and shows it. Click, close and error all end in
 * the manager's dismissDialog.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.adtipviews.TsAdTwoTipsView

class CallbackDialogAdListener(
    private val callback: AdFloatManager.AdCallback?,
    private val activity: Activity?,
    private val adFloatManager: AdFloatManager,
    private val contentSecond: String?
) : AdListener2 {
    override fun onAdExposed(model: OsAdCommModel<*>?) {}
    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // Success is reported before the view check, so a load without a view yields success
        // followed by error.
        if (callback != null) {
            callback.success()
        }
        val adView = model?.adView
        if (null == adView) {
            callback?.error()
            return
        }
        // A null or destroyed activity ends silently, with no error callback, and the existing
        // dialog is left as it is.
        if (null == activity || activity.isDestroyed) {
            return
        }
        // The earlier dialog is closed before the field is overwritten; otherwise it would stay on
        // screen with no reference left to dismiss it.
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
        //展示广告
        val adTipsView =
            TsAdTwoTipsView(activity)
        adTipsView.setContentFirst(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adTipsView.setContentSecond(contentSecond)
        // Stored on the manager so that dismissDialog from this listener's later events, or from
        // other listeners, can reach it.
        adFloatManager.dialog =
            HomeInteractionDialog(activity, adView, adTipsView)
        adFloatManager.dialog!!.show()
    }

    /**
     * A click closes the dialog without notifying the callback.
     */
    override fun onAdClicked(model: OsAdCommModel<*>?) {
        adFloatManager.dismissDialog()
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        if (callback != null) {
            callback.close()
        }
        adFloatManager.dismissDialog()
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        if (callback != null) {
            callback.error()
        }
        adFloatManager.dismissDialog()
    }
}
