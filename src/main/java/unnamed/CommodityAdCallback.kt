/*
 * Connects one ad load for a single commodity to a coroutine waiting for a Boolean. onAdSuccess
 * wraps the ad's view in a full-screen dialog and stores it in the shared dialogRef, so a later
 * click or close can dismiss that same dialog. A click or close resumes the coroutine with true,
 * and a click also opens payment for the held commodity. A load error, or a success without an ad
 * view, resumes it with false. Every resume is guarded by isActive, because the ad can report more
 * than one ending event.
 */
package unnamed

import android.view.View
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.bean.QjCommodityBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref

/**
 * 单个商品广告回调
 * @param dialogRef 弹窗引用
 * @param helper 辅助类
 * @param entryTag 广告入口标识
 * @param continuation 协程
 * @param commodity 商品
 */
class CommodityAdCallback(
    private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife?>,
    private val helper: PayCouponAdHelper,
    private val entryTag: String,
    private val continuation: CancellableContinuation<Boolean>,
    private val commodity: QjCommodityBean
) : AdListener2 {
    /**
     * 广告点击回调
     * @param adCommModel 广告对象
     */
    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
        // A click can come after a close or error has already resumed the continuation. Resuming
        // it a second time would throw, so only the first outcome gets through.
        if (continuation.isActive) {
            continuation.resume(true)
        }
        // The dialog is set only when onAdSuccess received a view, so it may still be null here.
        dialogRef.element?.dismiss()
        helper.userService?.openCommodityPay(helper.activity, commodity)
        QjStatisticHelper.huaFeiEntryClick(
            entryTag,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * 广告关闭回调
     * @param adCommModel 广告对象
     */
    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        if (continuation.isActive) {
            continuation.resume(true)
        }
        // A null model gives no position to look up, so the plain dismiss below is used.
        val adStatus = if (adCommModel != null) {
            AdManager6.getInstance().getAdStatus(adCommModel.adPosition)
        } else {
            null
        }
        // When a status is found, the dismissal is animated. Without one, the dialog closes at
        // once.
        adStatus?.let { status ->
            DialogDismissAnimator.dismissWithAnimation(
                dialogRef.element,
                helper.activity,
                status
            )
        } ?: run {
            dialogRef.element?.dismiss()
        }
        // 上报
        QjStatisticHelper.huaFeiEntryClick(
            entryTag,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * 广告加载失败回调
     * @param adCommModel 广告模型
     * @param errorCode 错误码
     * @param errorMsg 失败原因
     */
    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    /**
     * 广告曝光回调
     * @param adCommModel 广告对象
     */
    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
        QjStatisticHelper.huaFeiEntryShow(entryTag)
    }

    /**
     * 广告渲染成功回调
     * @param adCommModel 广告对象
     */
    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
        val nativeView: View? = adCommModel?.adView
        // Without a view nothing can be shown, so the waiting coroutine gets false instead of
        // staying suspended.
        if(nativeView != null) {
            dialogRef.element = FullInteractionDialogLife(helper.activity, nativeView)
            dialogRef.element?.show()
            DialogAnimator.playDialogEnterAnimation(helper.activity, nativeView)
        } else if (continuation.isActive) {
            continuation.resume(false)
        }
    }
}
