/*
 * Shows a popup ad after a configured delay and tells the callback whether the popup ended with
 * user interaction. showAd launches a coroutine on AppScope with the main dispatcher. That
 * coroutine waits for the delay from getShowDelay, then suspends in awaitAd until the ad load
 * reports an error, a click or a close. awaitAd turns the listener-based loadAd into a suspend
 * call. The dialog created on success is held in a variable shared by all listener callbacks, so
 * any of them can dismiss it. Each resume is guarded by isActive, so only the first terminal event
 * delivers the result.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 描述 : 管理弹窗广告的显示和关闭
 */
class AdPopupController(
    val activity: FragmentActivity,
    val callback: AdCallback4
) {
    /**
     * 获取广告展示时间间隔
     *
     * @return 广告展示时间间隔
     */
    fun getShowDelay(position: String): Long {
        val adInfo = AdManager6.getInstance().getAdInfo(position)
        // A missing ad config gives 0, so there is no wait; otherwise delayTime is scaled by 1000,
        // so 3 becomes 3000.
        return if (adInfo == null) 0 else (adInfo.delayTime * 1000).toLong()
    }

    fun showAd(): Job = CoroutineLauncher.launch(AppScope, DispatcherProvider.main()) {
        val delayTime = getShowDelay(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Delay.delay(delayTime)

        // True comes from a click or a close; false comes from a load error or a success without a
        // view.
        if (awaitAd()) {
            callback.onResult(true)
        } else {
            callback.onResult(false)
        }
    }

    /**
     * Suspends until a listener callback resumes it; a successful load alone does not resume, so
     * the dialog stays up until it is clicked, closed or fails.
     */
    private suspend fun awaitAd(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            var dialog: FullInteractionDialogLife? = null

            val params = OsAdRequestParams().apply {
                setActivity(activity)
                setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            AdManager6.getInstance().loadAd(params, object : AdListener2 {
                override fun onAdError(
                    adModel: OsAdCommModel<*>?,
                    type: Int,
                    errorMessage: String?
                ) {
                    // Only a dialog that is still showing is dismissed, so an error before any
                    // dialog exists just resumes with false.
                    if (dialog?.isShowing == true) dialog?.dismiss()
                    if (continuation.isActive) continuation.resume(false)
                }

                override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
                    // 只取 adModel 中 View 并弹出
                    val view = adModel?.adView
                    // Without a view nothing is shown and the caller receives false at once.
                    if (view == null) {
                        if (continuation.isActive) continuation.resume(false)
                        return
                    }
                    view.let {
                        // Stored in the shared variable so the click, close and error callbacks
                        // can dismiss this dialog later.
                        dialog = FullInteractionDialogLife(activity, it).apply { show() }
                        DialogAnimator.playDialogEnterAnimation(activity, it)
                    }
                    QjSelfAdStatisticHelper.homeSelfadPopupShow(
                        StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        )
                    )
                }

                override fun onAdClicked(adModel: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    if (dialog?.isShowing == true) dialog?.dismiss()
                    if (continuation.isActive) continuation.resume(true)
                }

                // Exposure needs no handling, because the show statistic is already recorded in
                // onAdSuccess.
                override fun onAdExposed(adModel: OsAdCommModel<*>?) {
                }

                override fun onAdClose(adModel: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    if (dialog?.isShowing == true) dialog?.dismiss()
                    // Closing counts as an interaction, so the result is true, the same as a
                    // click.
                    if (continuation.isActive) continuation.resume(true)
                }
            })


        }
    }
}
