/*
 * Shows a full-screen popup ad for one ad position after a configured delay, then reports one
 * boolean outcome to AdCallback4. showWithDelay runs on the main thread and reads the delay from
 * AdManager3. It then suspends in awaitAd until an ad listener callback settles the result. The
 * listener keeps a reference to the dialog it opened so that later callbacks can dismiss it.
 */
package unnamed

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ShowAdPopup(
    val mActivity: FragmentActivity,
    val mCallback: AdCallback4) {

    // Waits for the configured delay, then shows the popup ad and reports whether it was clicked or closed
    fun showWithDelay(): Job {
        // The coroutine is not tied to the activity's lifecycle, and the returned Job is the only
        // way to cancel it. If it is cancelled while suspended in awaitAd, mCallback is never
        // called.
        return GlobalScope.launch(Dispatchers.Main) {
            val delay = getDelayWithAdId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            kotlinx.coroutines.delay(delay)
            val popupState = awaitAd()
            if (popupState) {
                mCallback.onResult(true)
            } else {
                mCallback.onResult(false)
            }
        }
    }

    // Configured delay of the ad position, in milliseconds
    private fun getDelayWithAdId(position:String):Long{
        val adInfo = AdManager3.getInstance().getAdInfo(position)
        // Missing ad info means no wait. Otherwise delayTime is treated as seconds, so a delayTime
        // of 3 becomes 3000 ms.
        val delay = if (adInfo == null) 0L else (adInfo.delayTime * 1000).toLong()
        return delay
    }

    private suspend fun awaitAd(): Boolean {
        // Suspends until a listener callback resumes c. Each resume is guarded by isActive,
        // because resuming a cancellable continuation twice throws. The guard means only the first
        // settling callback decides the result, and nothing resumes after cancellation.
        return suspendCancellableCoroutine { c ->
            val params = OsAdRequestParams()
            params.setActivity(mActivity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager3.getInstance().loadAd(params, object : AdListener {
                // Kept on the listener object so that the click, error and close callbacks can
                // dismiss the dialog opened in onAdSuccess.
                var dialog: Dialog? = null
                override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
                    val view = adModel?.adView
                    // A loaded ad with no view cannot be shown, so the result is false at once.
                    // With a view, the coroutine stays suspended until a click, close or error
                    // arrives.
                    if (view != null) {
                        dialog = FullInteractionDialogLife(mActivity, view)
                        dialog?.show()
                        DialogAnimator.playDialogEnterAnimation(mActivity, view)
                    } else {
                        if (c.isActive) c.resume(false)
                        return
                    }
                    QjSelfAdStatisticHelper.homeSelfadPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdExposed(adModel: OsAdCommModel<*>?) {

                }

                override fun onAdClicked(adModel: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (dialog != null && dialog!!.isShowing) {
                        dialog?.dismiss()
                    }
                    // A click dismisses the dialog first and then reports true.
                    if (c.isActive) c.resume(true)
                }

                override fun onAdError(adModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                    if (dialog != null && dialog!!.isShowing) {
                        dialog?.dismiss()
                    }
                    if (c.isActive) c.resume(false)
                }

                override fun onAdClose(adModel: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (dialog != null && dialog!!.isShowing) {
                        dialog?.dismiss()
                    }
                    // A close also reports true, so the callback cannot tell a close from a click.
                    if (c.isActive) c.resume(true)
                }
            })
        }
    }
}
