/*
 * Turns one callback-driven interstitial ad load into a suspend call that returns whether the ad
 * was closed normally, along with any dialog it showed. requestInteractionAd builds request
 * parameters for the given activity and position. It then starts AdManager3's loadAd with an
 * anonymous listener, and each result callback resumes the waiting coroutine exactly once. Click,
 * close and exposure callbacks also report statistics, chosen by matching the position against
 * decoded labels.
 */
package unnamed

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 广告 Dialog 加载助手，
 * 通过 suspendCancellableCoroutine 将广告回调转换为协程挂起函数。
 */
class AdDialogHelper {

    /**
     * 携带广告是否成功及已展示 Dialog 的结果
     */
    data class AdDialogResult(
        val success: Boolean,
        val dialog: Dialog?,
    )

    companion object {

        /**
         * 将广告加载回调转换为 suspend 函数
         *
         * 通过 suspendCancellableCoroutine 将 loadAd 的回调驱动转换为
         * 协程控制流，在 onAdError/onAdClose（或加载成功却无广告 View）时 resume。
         *
         * @param activity FragmentActivity 实例
         * @param position 广告位标识
         * @return AdDialogResult 结果
         */
        suspend fun requestInteractionAd(activity: FragmentActivity, position: String): AdDialogResult =
            suspendCancellableCoroutine { cont ->
                val adRequestParams = OsAdRequestParams()
                adRequestParams.setActivity(activity).setAdPosition(position)

                // The coroutine stays suspended until one of onAdSuccess (without a view),
                // onAdClose or onAdError resumes it. Click and exposure callbacks never resume it.
                AdManager3.getInstance().loadAd(adRequestParams, object : AdListener {

                    // Set only when a successful load delivers a view, and returned in every later
                    // result, so the caller can reach the dialog that was shown.
                    private var dialogLife: FullInteractionDialogLife? = null

                    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                        val adView = adCommModel?.adView
                        if (adView != null) {
                            // With a view, the dialog is shown and the coroutine keeps waiting, so
                            // the caller resumes only after the user closes it or an error
                            // arrives.
                            dialogLife = FullInteractionDialogLife(activity, adView).also { it.show() }
                        } else if (cont.isActive) {
                            // The isActive guard stops a second resume, which would throw
                            // IllegalStateException, and skips resuming after cancellation.
                            cont.resume(AdDialogResult(false, dialogLife))
                        }
                    }

                    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                        // This `when` has no else branch, so a click on a position matching none
                        // of the labels reports nothing.
                        when (position) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                                QjStatisticHelper.startSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                                QjStatisticHelper.stewardSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }

                    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                        // Closing is the only path that yields success = true. Resuming happens
                        // before the statistics below are sent.
                        if (cont.isActive) {
                            cont.resume(AdDialogResult(true, dialogLife))
                        }

                        // A null model or a null closeClickWay falls back to 0, which picks the
                        // else label. For example, 1 and 2 pick their own labels, while 0 or 5
                        // pick the last one.
                        val closeClickWay = adCommModel?.closeClickWay ?: 0
                        val ttxtClickWay = when (closeClickWay) {
                            1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }

                        when (position) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                                QjStatisticHelper.startSelfadClick(ttxtClickWay)

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                                QjStatisticHelper.stewardSelfadClick(ttxtClickWay)
                        }
                    }

                    override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                        // An error yields false and still passes along any dialog that was already
                        // shown.
                        if (cont.isActive) {
                            cont.resume(AdDialogResult(false, dialogLife))
                        }
                    }

                    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                        LogUtil2.Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adCommModel?.adPosition)

                        // Exposure is logged for every position, but a show statistic is sent only
                        // for the matched labels.
                        when (position) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                                QjStatisticHelper.startSelfadShow()

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                                QjStatisticHelper.stewardSelfadShow()
                        }
                    }
                })
            }
    }
}
