/*
 * Loads an ad for the calling activity and, once it arrives, shows it in a full-screen coupon
 * dialog that also holds an exit tip view, whose buttons decide what happens next. show stores the
 * activity and callback in companion fields so the listener, showAd and dismissDialog can reach
 * them later. dialog is the dialog currently tracked, and it is dismissed before a new one
 * replaces it. Confirm records a statistic, closes the dialog, shows a toast and loads a further
 * ad through showAd, while cancel closes the dialog and reports onSuccess. A load error reports
 * onFailure, and an ad close only dismisses the dialog.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.main.main.helper.QjFullInteractionDialogCoupons
import com.pridenor.main.main.view.QjCouponsAdTipExitView
import com.service.user.QjUserService

/**
 * 描述：花费卡券广告业务封装类
 */
class CouponsAdDialogManager {
    companion object {
        /**
         * Set by show and read later by the ad callbacks and showAd; nothing here clears it, so it
         * keeps the last activity passed in.
         */
        var activity: FragmentActivity? = null
        var callback: AdCallback? = null
        /**
         * Replaced on each successful load; dismissDialog only dismisses it and never sets it back
         * to null.
         */
        var dialog: QjFullInteractionDialogCoupons? = null

        /**
         * onSuccess fires when the user cancels the tip view or an old dialog fails to dismiss;
         * onFailure fires when the ad fails to load.
         */
        interface AdCallback {
            fun onSuccess()
            fun onFailure()
        }

        /**
         * 展示花费卡的广告
         */
        @JvmStatic
        fun show(activity: FragmentActivity, callback: AdCallback) {
            // These are stored in companion fields because the listener below and showAd run later
            // and read them from there; a second call overwrites the first caller's activity and
            // callback.
            CouponsAdDialogManager.activity = activity
            CouponsAdDialogManager.callback = callback

            var aosAdRequestParams = OsAdRequestParams()

            aosAdRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager3.getInstance().loadAd(aosAdRequestParams, object : AdListener2 {
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    // The stored activity is checked again because the load finishes later; if it
                    // is null or destroyed, or the model has no ad view, nothing is shown and
                    // neither callback method fires.
                    if (CouponsAdDialogManager.activity != null && model != null) {
                        val adView: View? = model.adView
                        val currentActivity = CouponsAdDialogManager.activity
                        if (adView == null || currentActivity == null || currentActivity.isDestroyed) {
                            return
                        }
                        // A dialog left from an earlier load is closed first; if dismissing
                        // throws, the new ad is not shown and the caller is told onSuccess
                        // instead.
                        try {
                            if (dialog != null && dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            dismissDialog()
                            callback.onSuccess()
                            return
                        }

                        var exitView = QjCouponsAdTipExitView(CouponsAdDialogManager.activity!!, object : QjCouponsAdTipExitView.ExitCallback {
                            override fun onConfirm() {
                                QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                dismissDialog()
                                ToastUtil.getInstance().showToast(CouponsAdDialogManager.activity, R.mipmap.icon_toast_huafei_get)
                                // The caller's callback is not invoked on this path; what follows
                                // depends on CouponsAdShowListener.
                                showAd()
                            }

                            override fun onCancel() {
                                dismissDialog()
                                callback.onSuccess()
                                QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        })
                        dialog = QjFullInteractionDialogCoupons(CouponsAdDialogManager.activity!!, adView, exitView!!)
                        dialog!!.show()
                    }
                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {

                }

                // Only a load error reports onFailure; onAdClose below dismisses the dialog
                // without calling either callback method.
                override fun onAdError(model: OsAdCommModel<*>?, errCode: Int, errMsg: String?) {
                    dismissDialog()
                    callback.onFailure()
                }

                override fun onAdClose(model: OsAdCommModel<*>?) {
                    dismissDialog()
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {
                    QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

            })

        }

        /**
         * Reads the stored activity, so show must have run first.
         */
        private fun showAd() {
            var aosAdRequestParams = OsAdRequestParams()

            aosAdRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager3.getInstance().loadAd(aosAdRequestParams, CouponsAdShowListener())
        }

        /**
         * Exceptions from dismiss are printed and swallowed so callers can carry on; dialog keeps
         * its reference afterwards.
         */
        private fun dismissDialog() {
            try {
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Asks the QjUserService obtained from ServiceLocator to log in with the stored activity.
         */
        private fun goToLogin() {
            ServiceLocator.getInstance().getService(QjUserService::class.java).login(activity)
        }
    }
}
