/*
 * Shows an exit prompt around a loaded ad, then closes or keeps the calling Activity depending on
 * how the ad and the user respond. showExitTip asks AdServiceManager2 for an ad. On success it
 * closes any earlier dialog, wraps the ad view and a QjVideoAdTipExitView in a
 * HomeInteractionDialog, and stores it in the shared activeDialog field, which dismissExitDialog
 * later closes. A load error or a missing ad view finishes the Activity directly.
 * showExitTipWithCallback hands the outcome to ExitCallbackAdListener instead.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.adtipviews.TsAdExitTipView
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.module.video.widget.QjVideoAdTipExitView

class ExitTipManager {

    // ExitTipHelper 管理退出广告和对话框逻辑
    companion object ExitTipHelper {

        /**
         * Exposed to Java as a static method; if AdServiceManager2.getInstance() returns null,
         * nothing is loaded and the Activity stays open.
         */
        @JvmStatic
        fun showExitTip(activity: Activity?, adPosition: String?) {
            //定义广告加载request
            val osAdRequestParams = OsAdRequestParams()
            osAdRequestParams.setActivity(activity)
            osAdRequestParams.setAdPosition(adPosition)
            val instance = AdServiceManager2.getInstance()
            if (instance != null) {
                instance.loadAd(osAdRequestParams, object : AdListener2 {

                    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                        dismissExitDialog()
                    }

                    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                        dismissExitDialog()
                    }

                    // A failed load still lets the user leave: any open dialog is closed and the
                    // Activity is finished.
                    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMessage: String?) {

                        dismissExitDialog()
                        if (activity != null) {
                            activity.finish()
                        }
                    }

                    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                        Logger.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                        val adView: View? = adCommModel?.getAdView()
                        //adView为空可以直接关闭当前页面
                        try {
                            // Same guarded dismissal as dismissExitDialog, so a dialog left from
                            // an earlier call is closed before a new one replaces activeDialog.
                            if (activeDialog != null) {
                                if (activeDialog!!.isShowing()) {
                                    activeDialog!!.dismiss()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // A null model also lands here; with no view to show, the Activity is
                        // finished at once and no dialog is created.
                        if (adView == null) {
                            if (activity != null) {
                                activity.finish()
                            }
                            return
                        }

                        if (activity != null) {
                            //同时加载插屏view和控制view
                            val qjVideoAdTipExitView = QjVideoAdTipExitView(activity, object : QjVideoAdTipExitView.ExitListener {
                                //点击退出：上报后关闭当前页面
                                override fun onExit() {
                                    // Exit reports the click, finishes the Activity, then closes
                                    // the dialog.
                                    reportClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    if (activity != null) {
                                        activity.finish()
                                    }
                                    dismissExitDialog()
                                }

                                // Keeping on only closes the dialog, so the Activity stays open.
                                override fun onKeepOn() {
                                    reportClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    dismissExitDialog()
                                }
                            })
                            // 显示浮层
                            activeDialog = HomeInteractionDialog(activity, adView, qjVideoAdTipExitView)
                            // activeDialog now refers to this dialog, so the click and close
                            // callbacks and dismissExitDialog act on it.
                            activeDialog!!.show()
                        }
                    }
                })

            }
        }

        /**
         * The results go to ExitCallbackAdListener together with the callback and the Activity;
         * this method stores nothing in activeDialog.
         */
        fun showExitTipWithCallback(activity: Activity?, adPosition: String?, callback: TsAdExitTipView.ExitTipCallback?) {
            // 定义广告加载请求
            val osAdRequestParams = OsAdRequestParams()
            osAdRequestParams.setActivity(activity)
                .setAdPosition(adPosition)

            // 加载广告，结果交给 ExitCallbackAdListener 处理
            AdServiceManager2.getInstance().loadAd(osAdRequestParams, ExitCallbackAdListener(callback, activity))
        }

        /**
         * Dismisses only a dialog that exists and is showing, and any exception from dismiss is
         * printed and swallowed, so repeated calls just return.
         */
        fun dismissExitDialog() {
            try {
                if (activeDialog != null) {
                    if (activeDialog!!.isShowing()) {
                        activeDialog!!.dismiss()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun reportClick(information: String?) {
            //埋点
            val qjEventBean = QjEventBean()
            qjEventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            qjEventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            qjEventBean.elementContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Concatenating with an empty string turns a null information into the text "null".
            qjEventBean.clickContent = "" + information
            QjStatistic.onClick(qjEventBean)
        }

        /**
         * Shared by all calls; dismissal does not clear it, so it still refers to the last dialog
         * until a new one is stored.
         */
        @JvmField
        var activeDialog: HomeInteractionDialog? = null
    }
}
