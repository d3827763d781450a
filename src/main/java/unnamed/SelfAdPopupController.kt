/*
 * Waits a configured time, loads a self-promotion ad, shows its view in a full-interaction dialog
 * on the host activity, and reports the outcome. launchPopup does the wait and then suspends in
 * requestAd until the ad listener resumes it with a Boolean, which goes to callback.onResult. The
 * listener also records show and click statistics.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * @param activity 执行弹窗的宿主 Activity
 * @param callback 广告弹窗操作结束后的回调，返回true表示执行了弹窗操作，返回false表示没有执行弹窗操作
 */
class SelfAdPopupController(val activity: FragmentActivity, val callback: AdCallback4) {

    /*启动前延迟打点时间*/
    fun getDelayMillis(position: String): Long {
        // Looks up the ad config for the position; delayTime is in seconds, so 1.5 becomes 1500
        // ms, and a missing config means no delay.
        val adInfo = AdManager6.getInstance().getAdInfo(position)

        return if (adInfo == null) {
            0
        } else {
            (adInfo.delayTime * 1000).toLong()
        }
    }

    fun launchPopup() = CoroutineLauncher.launch(AppScope.instance, DispatcherProvider.dispatcher()) {
        //等待广告启动时间
        val delayMillis = getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        Delay.delay(delayMillis)

        //请求广告数据，并填充到弹窗
        val dismiss = requestAd()

        // true means a popup was shown and then ended by a click or close; false means there was
        // no ad view or a load error.
        if (dismiss) {
            //最终结果，执行了广告弹窗操作，在广告弹窗消失时通知外部继续后续操作
            callback.onResult(true)
        } else {
            //最终结果，没有执行广告弹窗操作，通知外部继续后续操作
            callback.onResult(false)
        }
    }

    //请求广告，并显示到弹窗，广告弹窗消失时返回
    private suspend fun requestAd(): Boolean = suspendCancellableCoroutine { cont ->
        val requestParams = OsAdRequestParams()
        requestParams.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Several callbacks can fire for one load, such as a click followed by a close, so each
        // resume is guarded by cont.isActive and only the first outcome resumes the coroutine.
        AdManager6.getInstance().loadAd(requestParams, object : AdListener2 {

            // Kept so the error, click and close callbacks can dismiss the dialog that onAdSuccess
            // opened.
            private var dialog: FullInteractionDialogLife? = null

            override fun onAdSuccess(info: OsAdCommModel<*>?) {
                val adView = info?.getAdView()
                if (adView != null) {
                    val floatDialog = FullInteractionDialogLife(activity, adView)
                    dialog = floatDialog
                    floatDialog.show()
                    DialogAnimator.playDialogEnterAnimation(activity, adView)
                } else {
                    // A success without a view counts as no popup; the early return skips the show
                    // statistic.
                    if (cont.isActive) {
                        cont.resume(false)
                    }
                    return
                }
                QjSelfAdStatisticHelper.homeSelfadPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdExposed(info: OsAdCommModel<*>?) {

            }

            override fun onAdError(info: OsAdCommModel<*>?, errCode: Int, errMsg: String?) {
                dialog?.takeIf { it.isShowing }?.dismiss()
                if (cont.isActive) {
                    cont.resume(false)
                }
            }

            override fun onAdClicked(info: OsAdCommModel<*>?) {
                QjSelfAdStatisticHelper.homeSelfadPopupClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                dialog?.takeIf { it.isShowing }?.dismiss()
                if (cont.isActive) {
                    cont.resume(true)
                }
            }

            // Closing ends the flow the same way as a click: statistic, dismiss if showing, then
            // resume with true.
            override fun onAdClose(info: OsAdCommModel<*>?) {
                QjSelfAdStatisticHelper.homeSelfadPopupClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                dialog?.takeIf { it.isShowing }?.dismiss()
                if (cont.isActive) {
                    cont.resume(true)
                }
            }
        })

    }
}
