/*
 * Requests an ad for a given position and, when an ad view arrives, shows it in one of two
 * dialogs, each paired with a tip view: a portrait one carrying the title and content, or a
 * landscape one. The two dialog references live in the companion object, so every request shares
 * them. Click, close and error events all dismiss whichever dialog is showing and then report the
 * end of the ad through the optional callback.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.module.video.widget.QjVideoAdTipForLandscapeView
import com.module.video.widget.QjVideoAdTipView
import kotlin.jvm.JvmStatic

/**
 * 描述：广告弹窗处理管理类
 */
class AdDialogHolder {
    /**
     * Each new show overwrites one of these fields, so dismissDialogs only reaches the dialogs
     * assigned most recently.
     */
    companion object {
        private var firstDialog: HomeInteractionDialog? = null
        private var secondDialog: AdInteractionDialog? = null

        @JvmStatic
        fun showAdTip(
            activity: Activity?,
            adPosition: String?,
            title: String,
            content: String?,
            videoIsFull: Boolean,
            callback: AdCallback?
        ) {
            val osAdRequestParams = OsAdRequestParams()
            osAdRequestParams.activity = activity
            osAdRequestParams.adPosition = adPosition
            val adServiceManager = AdServiceManager.getInstance()
            // With no service manager the method returns without calling the callback, so callers
            // get no onAdEnd.
            if (null == adServiceManager) return
            adServiceManager.requestAd(
                osAdRequestParams,
                object : AdListenerNew {
                    override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
                        // Click, close and error end the same way: close any showing dialog, then
                        // notify the caller.
                        dismissDialogs()
                        callback?.onAdEnd()
                    }

                    override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
                        dismissDialogs()
                        callback?.onAdEnd()
                    }

                    override fun onAdError(
                        osAdCommModel: OsAdCommModel<*>?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                        dismissDialogs()
                        callback?.onAdEnd()
                    }

                    override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
                        // An exposure only logs and leaves the dialogs and callback untouched.
                        LogUtil.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
                        val adView = osAdCommModel?.getAdView()

                        //销毁旧广告
                        try {
                            firstDialog?.let {
                                if (it.isShowing) it.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                        if (null == adView) {
                            callback?.onAdEnd()
                            return
                        }
                        // Unlike a missing view, a null activity returns without notifying the
                        // callback.
                        if (activity == null) return
                        // Portrait (false) uses title and content in the tip view; the landscape
                        // branch uses neither.
                        if (!videoIsFull) {
                            val adView2 = QjVideoAdTipView(activity!!)
                            adView2.setContentFirst(title)
                            adView2.setContentSecond(content)
                            firstDialog = HomeInteractionDialog(activity, adView, adView2)
                            firstDialog?.show()
                        } else {
                            val adView1 = QjVideoAdTipForLandscapeView(activity!!)
                            secondDialog = AdInteractionDialog(activity, adView, adView1)
                            secondDialog?.show()
                        }
                    }
                })
        }

        /**
         * A single try covers both dismissals, so an exception from the first skips the second.
         */
        fun dismissDialogs() {
            try {
                firstDialog?.let {
                    if (it.isShowing) it.dismiss()
                }
                secondDialog?.let {
                    if (it.isShowing) it.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
