/*
 * Requests an interstitial ad for the given activity through the ad service obtained from ARouter,
 * and relays the outcome to an optional AdCallback. On success it wraps the returned ad view in a
 * full-screen dialog, plays an enter animation and records a show statistic. A close or click
 * notifies the caller, dismisses that dialog and records a click statistic. An error only reports
 * onFail. Exposure is only logged.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjRedPacketStatisticHelper

/**
 * 插屏广告加载与展示。
 */
class InteractionAdLoader(val mActivity: FragmentActivity) {

    /** 通过路由获取广告服务，可能为 null。 */
    val adService: OsAdLibService? by lazy {
        // When no service is registered this yields null, and requestAd then does nothing and
        // fires no callback.
        ARouter.getInstance().navigation(OsAdLibService::class.java)
    }

    interface AdCallback {
        fun onClick()
        fun onClose()
        fun onFail()
    }

    /**
     * Each call builds fresh request parameters and its own listener, so every dialog belongs to a
     * single request.
     */
    fun requestAd(callback: AdCallback?) {
        val adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val params = OsAdRequestParams()
        params.setActivity(mActivity).setAdPosition(adPosition)
        adService?.loadAd(params, object : AdListener2 {

            // The dialog is held here so that the close and click handlers can dismiss the same
            // dialog this listener showed.
            private var loadingDialog: FullInteractionDialogLife? = null

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // A null model or a null ad view shows nothing and invokes no callback, so the
                // caller gets no result for that request.
                if (model == null) return
                val adView = model.getAdView()
                if (adView != null) {
                    loadingDialog = FullInteractionDialogLife(mActivity, adView)
                    loadingDialog?.show()
                    DialogAnimator.playDialogEnterAnimation(mActivity, adView)
                    QjRedPacketStatisticHelper.hongbaoPayDetainShow()
                }
            }

            // No dialog has been created on this path, so the handler only reports the failure.
            override fun onAdError(adModel: OsAdCommModel<*>?, errCode: Int, errMsg: String?) {
                callback?.onFail()
            }

            // The caller is notified before the dialog is dismissed. The safe call also covers a
            // close that arrives without any dialog having been shown.
            override fun onAdClose(model: OsAdCommModel<*>?) {
                callback?.onClose()
                loadingDialog?.dismiss()
                QjRedPacketStatisticHelper.hongbaoPayDetainClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.getAdPosition()
                )
            }

            // A click is handled like a close, but the caller receives onClick instead of onClose.
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                callback?.onClick()
                loadingDialog?.dismiss()
                QjRedPacketStatisticHelper.hongbaoPayDetainClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        })
    }
}
