package unnamed

import android.app.Activity
import android.util.Log
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.service.user.QjUserService
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PayCouponAdHelper(val activity: Activity) {

    val userService: QjUserService? = RouterManager.findService(IUserService.IUSER_SERVICE)

    private suspend fun requestPayAd(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                ThreadPool.getInstance().removeRunnableCall(AdLoadRunnable(continuation, this))
            }
            ThreadPool.getInstance().configMainRunnableCall(AdLoadRunnable(continuation, this), 0)
        }
    }

    private class AdLoadRunnable(
        private val continuation: CancellableContinuation<Boolean>,
        private val owner: PayCouponAdHelper,
    ) : Runnable {
        override fun run() {
            if (continuation.isCancelled) {
                continuation.resume(false)
                return
            }

            val localDialog = Ref.ObjectRef<FullInteractionDialogLife?>()
            val adRequestParams = OsAdRequestParams()
            adRequestParams.setActivity(owner.activity).setAdPosition(decode(byteArrayOf(), byteArrayOf()))

            AdManager6.getInstance().loadAd(adRequestParams, object : IGestureAdListener {
                override fun onAdError(adInfoModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }

                override fun onAdSuccess(adInfoModel: OsAdCommModel<*>?) {
                    if (adInfoModel == null) return
                    val adView = adInfoModel.getAdView()
                    if (adView != null) {
                        localDialog.element =
                            FullInteractionDialogLife(owner.activity, adView).apply {
                                show()
                            }
                        DialogAnimator.playDialogEnterAnimation(owner.activity, adView)
                    }
                }

                override fun onAdClicked(adInfoModel: OsAdCommModel<*>?) {
                    ToastUtil.getInstance().showToast(owner.activity, R.mipmap.icon_toast_huafei_get)

                    owner.apply {
                        GlobalScope.launch(Dispatchers.Main) {
                            val isSucceed = requestPayAd()
                            if (isSucceed) {
                                RewardManager.getInstance().grantReward(activity)
                                if (continuation.isActive) {
                                    continuation.resume(true)
                                }
                                // 点击成功后关闭弹窗
                                localDialog.element?.dismiss()
                            }
                        }
                    }

                    QjStatisticHelper.huaFeiEntryClick(
                        decode(byteArrayOf(), byteArrayOf()),
                        decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onAdClose(adInfoModel: OsAdCommModel<*>?) {
                    if (continuation.isActive) continuation.resume(true)

                    if (adInfoModel != null) {
                        val status = AdManager6.getInstance().getAdStatus(adInfoModel.getAdPosition())
                        DialogDismissAnimator.dismissWithAnimation(
                            localDialog.element,
                            owner.activity, status
                        )
                    } else {
                        localDialog.element?.dismiss()
                    }
                }

                override fun onAdExposed(adInfoModel: OsAdCommModel<*>?) {
                    Log.e(decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()) + adInfoModel?.getAdPosition())
                    QjStatisticHelper.huaFeiEntryShow(decode(byteArrayOf(), byteArrayOf()))
                }
            })
        }
    }

    private class InteractionAdListener(
        private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife?>,
        private val owner: PayCouponAdHelper,
        private val continuation: CancellableContinuation<Boolean>
    ) : IGestureAdListener {

        override fun onAdSuccess(adInfoModel: OsAdCommModel<*>?) {
            if (adInfoModel == null) return
            val adView = adInfoModel.getAdView()
            if (adView != null) {
                dialogRef.element =
                    FullInteractionDialogLife(owner.activity, adView).apply {
                        show()
                    }
                DialogAnimator.playDialogEnterAnimation(owner.activity, adView)
            }
        }

        override fun onAdClicked(adInfoModel: OsAdCommModel<*>?) {
            if (continuation.isActive) continuation.resume(true)
            dialogRef.element?.dismiss()
            owner.userService?.openCoupon(owner.activity)
            QjStatisticHelper.huaFeiEntryClick(
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onAdError(adInfoModel: OsAdCommModel<*>?, code: Int, msg: String?) {
            if (continuation.isActive) continuation.resume(false)
        }

        override fun onAdClose(adInfoModel: OsAdCommModel<*>?) {
            if (continuation.isActive) continuation.resume(true)

            if (adInfoModel != null) {
                val status = AdManager6.getInstance().getAdStatus(adInfoModel.getAdPosition())
                DialogDismissAnimator.dismissWithAnimation(
                    dialogRef.element,
                    owner.activity, status
                )
            } else {
                dialogRef.element?.dismiss()
            }
            QjStatisticHelper.huaFeiEntryClick(
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onAdExposed(adInfoModel: OsAdCommModel<*>?) {
            // 上报广告曝光事件
            QjStatisticHelper.huaFeiEntryShow(decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onAdAnimShowNext(adInfoModel: OsAdCommModel<*>?) {
            super.onAdAnimShowNext(adInfoModel)
        }

        override fun onImageLoadEnd(adInfoModel: OsAdCommModel<*>?) {
            super.onImageLoadEnd(adInfoModel)
        }

        override fun onStartActivity(
            adInfoModel: OsAdCommModel<*>?,
            p1: String?,
            p2: String?,
            p3: String?
        ) {
            super.onStartActivity(adInfoModel, p1, p2, p3)
        }

        override fun onAdVideoComplete(adInfoModel: OsAdCommModel<*>?) {
            super.onAdVideoComplete(adInfoModel)
        }

        override fun onAdNext(adInfoModel: OsAdCommModel<*>?) {
            super.onAdNext(adInfoModel)
        }
    }
}
