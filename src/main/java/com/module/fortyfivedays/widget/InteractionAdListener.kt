/*
 * Handles the callbacks for one ad load started by QjFortyFiveDaysItemView and steers that view
 * based on the result. A successful load for the view's interaction position opens an
 * InteractionAdDialog2. An error dismisses the dialog and goes straight to the next page. Closing
 * the ad moves on only if the video first reported completion. It writes the view's isRequestAd
 * and interactionDialogXt fields, so each instance is created for a single request.
 */
package com.module.fortyfivedays.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.HomeDay45AdClickEvent
import org.simple.eventbus.EventBus
import unnamed.AdListener2
import unnamed.InteractionAdDialog2

class InteractionAdListener(
    val adPosition: String,
    val view: QjFortyFiveDaysItemView,
    val context: Context
) : AdListener2 {

    /**
     * Set only by onAdVideoComplete, and it decides whether closing the ad counts as a finished
     * watch.
     */
    private var isVideoComplete = false//视频是否播放完成

    override fun onAdClose(ad: OsAdCommModel<*>?) {
        view.interactionDialogXt?.dismiss() // 关闭插屏广告
        // If the ad is closed before the video completes, nothing is saved and the user stays on
        // the current page.
        if (isVideoComplete) {
            view.saveSuccessTime()
            view.turnToNextPage()
            // QjFortyFiveDaysItemView.onAdCloseListener receives this event and passes its
            // isAdClose flag on to updateDay45Ad.
            EventBus.getDefault().post(HomeDay45AdClickEvent(true))
        }
    }

    override fun onAdError(ad: OsAdCommModel<*>?, code: Int, message: String?) {
        view.interactionDialogXt?.dismiss()//关闭插屏广告
        // Clearing the flag lets goToDetail start a new request on the next tap.
        view.isRequestAd = false
        view.turnToNextPage()

    }

    override fun onAdSuccess(ad: OsAdCommModel<*>?) {
        // Only a load for the view's interaction position shows a dialog here. isRequestAd is
        // still reset below for any other position.
        if (TextUtils.equals(adPosition, view.interactionAdPosition)) {//展示插屏广告
            val adView = ad?.adView

            // Any earlier dialog is dismissed before the new one replaces it, so two never stack.
            view.interactionDialogXt?.dismiss()
            //通过activity去初始化dialog
            if (adView != null) {
                view.interactionDialogXt = InteractionAdDialog2(context as Activity, adView, ad)
                view.interactionDialogXt!!.show()
            }
        }
        view.isRequestAd = false//重置为false
    }

    override fun onAdVideoComplete(ad: OsAdCommModel<*>?) {
        isVideoComplete = true
    }

    override fun onAdClicked(ad: OsAdCommModel<*>?) {
    }

    override fun onAdExposed(ad: OsAdCommModel<*>?) {
    }
}
