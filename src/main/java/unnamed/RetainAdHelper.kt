/*
 * Loads ads for several positions through AdStatusManager and shows each result in the way its
 * listener decides: a retain dialog built by createRetainDialog, a full-screen interaction dialog,
 * a FullScreenAdDialog kept in retainDialog, or a view placed in a caller's container. Each public
 * load method builds OsAdRequestParams from the activity and a position, then passes a private
 * AdListener2 that reacts to success, error, click and close. Some listeners start further loads,
 * so one request can run as a chain: the HfRetainAdListener click starts loadRewardRetainAd, whose
 * close starts loadHfRetainAdNext. The retainDialog field is shared by those listeners and
 * dismissRetainDialog, so a new full-screen dialog replaces the one showing. Outcomes reach the
 * caller through the nested callback interfaces and AdResultCallback.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.ideal.element.R
import com.module.core.pay.activity.Qj29PayFailActivity
import com.module.core.pay.activity.QjPay19Activity

/**
 * Used as a singleton through instance, so every caller shares one retainDialog field.
 */
class RetainAdHelper {

    /**
     * The holder object is initialized on first access to instance, which creates the single
     * RetainAdHelper lazily.
     */
    private object SingletonHolder {
        val sInstance = RetainAdHelper()
    }
    /** 回调：挽留弹窗广告事件 */
    interface RetainActionCallback {
        /** 用户点击礼包广告 */
        fun onGiftClicked(giftName: String?) {
        }
        /**
         * Called when the user confirms or closes the simple retain dialog; its cancel button
         * finishes the activity instead.
         */
        fun onDismissed()

        /** 券加载完成，回调券ID列表 */
        fun onCouponsReady(couponIds: List<String>)

        /** 广告加载失败 */
        fun onAdFailed()
    }

    /** 回调：广告加载结束 */
    interface AdFinishCallback {
        /**
         * Ralistener calls this on both success and error, so it marks the end of the retain ad
         * load whatever the result.
         */
        fun onComplete()
    }

    /** 回调：商品（话费）广告结果 */

    interface CommodityCallback {
        /**
         * Called only when the commodity ad is clicked; close and error do not call it.
         */
        fun onComplete()
    }

    /**
     * The full-screen dialog currently owned by the helper; listeners dismiss the old one before
     * assigning a new one, and dismissRetainDialog closes it without clearing the reference.
     */
    private var retainDialog: FullScreenAdDialog? = null

    /**
     * Holds the singleton accessor and the shared click handlers used by createRetainDialog.
     */
    companion object {

        @JvmStatic
        val instance: RetainAdHelper
            get() = SingletonHolder.sInstance

        /**
         * Records the click with Tracker and dismisses the dialog before notifying, so the
         * callback receives an already dismissed dialog; with a null callback the click only
         * dismisses.
         */
        private fun onConfirmClicked(
            dialog: BaseCenterDialogLife,
            callback: DialogButtonCallback?,
            view: View
        ) {
            Tracker.onClick(view)
            dialog.dismiss()
            if (callback != null) {
                callback.onConfirm(dialog)
            }
        }

        /**
         * Same order as the confirm handler: track, dismiss, then notify onCancel if a callback is
         * set.
         */
        private fun onCancelClicked(
            dialog: BaseCenterDialogLife,
            callback: DialogButtonCallback?,
            view: View
        ) {
            Tracker.onClick(view)
            dialog.dismiss()
            if (callback != null) {
                callback.onCancel(dialog)
            }
        }

        /**
         * Same order as the other handlers, ending in onClose; the close view is wired only if the
         * layout has it.
         */
        private fun onCloseClicked(
            dialog: BaseCenterDialogLife,
            callback: DialogButtonCallback?,
            view: View
        ) {
            Tracker.onClick(view)
            dialog.dismiss()
            if (callback != null) {
                callback.onClose(dialog)
            }
        }
    }
    private var tipText: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Tries three positions in order and starts at most one load; returns true when a load was
     * started, which does not mean a dialog appeared, since the listener shows nothing if the ad
     * has no view. Returns false when no position is ready.
     */
    fun showRetainAds(
        activity: ComponentActivity,
        callback: RetainActionCallback?
    ): Boolean {
        if (AdStatusManager.getInstance()
                .isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            && this.shouldShowRetainPopup()
        ) {
            // A one-element array lets the listener store the dialog it creates on success and
            // reach it again on click or close; it stays null until onAdSuccess runs.
            val retainLife = arrayOfNulls<BaseCenterDialogLife>(1)
            val params = OsAdRequestParams()
            params.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdStatusManager.getInstance().loadAd(
                params,
                RetainDialogAdListener(
                    retainLife,
                    callback,
                    activity,
                    this
                )
            )
            return true
        }

        // Reached when the first condition fails, either because its position is not ready or
        // because the frequency check returned false; uses the simple dialog listener.
        if (AdStatusManager.getInstance()
                .isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            val params = OsAdRequestParams()
            params.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdStatusManager.getInstance().loadAd(
                params,
                RetainSimpleAdListener(
                    callback,
                    this,
                    activity
                )
            )
            return true
        }

        // Last fallback, using the listener whose dialog reports no coupons.
        if (AdStatusManager.getInstance()
                .isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            val params = OsAdRequestParams()
            params.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdStatusManager.getInstance().loadAd(
                params,
                RetainSecondAdListener(
                    callback,
                    this,
                    activity
                )
            )
            return true
        }

        // No ready position, so no request was made and the caller should continue without a
        // retain dialog.
        return false
    }
    /**
     * Any exception from isShowing or dismiss, for example when the dialog's window is already
     * gone, is printed and swallowed; the field keeps its reference.
     */
    fun dismissRetainDialog() {
        try {
            if (retainDialog != null && retainDialog!!.isShowing) {
                retainDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 检查是否满足挽留弹窗条件 */

    fun shouldShowRetainPopup(): Boolean {
        // Shows the popup on every Nth visit counted under the pay page key. Example: frequency 3
        // with stored count 6 gives 6 % 3 == 0, so true; count 7 gives false. A missing count
        // reads as 0, which passes for any nonzero frequency.
        val AbsoFrequency: Int = RemoteConfig.getAbso2()
        val fromAH: Int = KeyValueStore2.getInstance().getInt(
            QjPay19Activity.KEY_PAY_PAGE_ACTIVITY, 0
        )
        // Zero turns the popup off and also avoids the ArithmeticException that Int modulo by zero
        // would throw.
        if (AbsoFrequency == 0) {
            return false
        }
        return fromAH % AbsoFrequency == 0
    }

    fun shouldShowPayFailPopup(): Boolean {
        // Same rule as shouldShowRetainPopup but the count defaults to 1. Example: no stored count
        // with frequency 1 gives 1 % 1 == 0, true; with frequency 2 gives 1 % 2 == 1, false.
        val ApsoFrequency: Int = RemoteConfig.getApso2()
        val fromAH: Int = KeyValueStore2.getInstance().getInt(
            Qj29PayFailActivity.KEY_PAYFAIL_PAGE_ACTIVITY, 1
        )
        if (ApsoFrequency == 0) {
            return false
        }
        return fromAH % ApsoFrequency == 0
    }

    /** 获取广告返回的券ID列表 */

    fun collectCouponIds(yywList: List<AdDisplayItem?>?): List<String> {
        // Only the first element of the list is inspected; each of its items whose type starts
        // with a decoded prefix adds its coupon ID. A null or empty list, or a null first element,
        // yields an empty list, and a new list is returned on every call.
        val couponIds: MutableList<String> =
            ArrayList()
        if (yywList == null || yywList.isEmpty()) {
            return couponIds
        }
        val items = yywList[0]?.getYywItems() ?: return couponIds
        for (item in items) {
            // A null type makes the comparison false, so such items are skipped.
            if (item.getType()?.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true) {
                // Items with a matching type but no coupon ID are skipped rather than adding null.
                couponIds.add(item.getCouponId() ?: continue)
            }
        }
        return couponIds
    }

    /**
     * The ad view is not displayed here; the caller only learns through onComplete that loading
     * ended.
     */
    fun loadRetainAd(
        activity: ComponentActivity,
        callBack: AdFinishCallback?
    ) {
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdStatusManager.getInstance().loadAd(
            params,
            Ralistener(callBack)
        )
    }

    /**
     * On success a FullInteractionDialogLife shows the ad view. A click dismisses it and starts
     * loadRetainAd with the same callBack, so onComplete arrives only after that second load;
     * close or error never reach callBack.
     */
    fun loadFullInteractionAd(
        activity: ComponentActivity,
        callBack: AdFinishCallback?
    ) {
        val holder = arrayOfNulls<FullInteractionDialogLife>(1)
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdStatusManager.getInstance().loadAd(
            params,
            FullInteractionAdListener(
                holder,
                activity,
                this,
                callBack
            )
        )
    }

    fun loadCommodityHuafeiAd(
        activity: ComponentActivity,
        commodityType: String,
        callBack: CommodityCallback?
    ) {
        // The position is one of two decoded values, chosen by whether commodityType equals a
        // decoded type; the listener repeats the same comparison to pick its statistic label.
        val slotId = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Filled by the listener on success so click and close can dismiss the dialog it created.
        val holder = arrayOfNulls<FullInteractionDialogLife>(1)
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(slotId)
        AdStatusManager.getInstance().loadAd(
            params,
            CommodityHuafeiAdListener(
                holder,
                activity,
                commodityType,
                callBack
            )
        )
    }






    /**
     * Starts a chain that ends in callBack.onDone: error or close of this ad calls it directly,
     * while a click starts the reward ad, whose close starts loadHfRetainAdNext, whose close or
     * error calls onDone.
     */
    fun loadHfRetainAd(activity: Activity, callBack: AdResultCallback?) {
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdStatusManager.getInstance()
            .loadAd(
                params,
                HfRetainAdListener(
                    activity,
                    this,
                    callBack
                )
            )
    }


    /**
     * 加载第二条保活广告
     *
     * @param activity Activity
     * @param callBack 广告结果
     */

    fun loadHfRetainAdNext(activity: Activity, callBack: AdResultCallback?) {

        // On success the new ad replaces whatever retainDialog holds; error and close dismiss it
        // and call onDone, and a click does nothing.
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdStatusManager.getInstance()
            .loadAd(
                params,
                SecondRetainAdListener(
                    activity,
                    this,
                    callBack
                )
            )
    }


    /**
     * 加载话费页面广告
     *
     * @param activity   Activity
     * @param viewGroup  广告容器
     */

    fun loadHuafeiPageAd(activity: Activity, viewGroup: ViewGroup) {
        // No callback: the container is made visible with the ad on success and hidden on error.
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdStatusManager.getInstance()
            .loadAd(
                params,
                HuafeiPageAdListener(
                    viewGroup
                )
            )
    }

    /**
     * isGift skips the frequency check. Otherwise the pay fail frequency decides whether a request
     * is made at all.
     */
    fun loadInlineRetainAd(
        activity: Activity,
        callBack: AdResultCallback?,
        rootview: ViewGroup, isGift: Boolean
    ) {

        if (isGift || shouldShowPayFailPopup()) {
            val params = OsAdRequestParams()
            params.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdStatusManager.getInstance()
                .loadAd(
                    params,
                    InlineRetainAdListener(
                        activity,
                        rootview,
                        callBack
                    )
                )
        } else {
            // When no ad is requested the container is hidden and emptied and onDone is reported
            // at once, so the caller continues in both branches.
            rootview.visibility = View.GONE
            rootview.removeAllViews()
            if (callBack != null) {
                callBack.onDone()
            }
        }
    }

    /**
     * Its listener shows nothing on success; onDone comes from an error, or later from the next
     * retain ad after this one closes.
     */
    fun loadRewardRetainAd(activity: Activity, callBack: AdResultCallback?) {
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdStatusManager.getInstance()
            .loadAd(
                params,
                TimedCloseAdListener(
                    callBack,
                    this,
                    activity
                )
            )
    }


    /**
     * 创建保活弹窗
     *
     * @param activity 拥有生命周期的 Activity
     * @param callback 按钮回调
     */
    private fun createRetainDialog(
        activity: ComponentActivity,
        callback: DialogButtonCallback?,
        @IdRes resId: Int
    ): BaseCenterDialogLife {
        // Builds the dialog from resId, plays the enter animation on root_view, wires the confirm,
        // cancel and close views to the companion handlers, and shows the dialog before returning
        // so callers add the ad view to a dialog already on screen.
        val dialog = BaseCenterDialogLife(activity, resId)
        val dialogView = dialog.dialogView

        DialogAnimator.playDialogEnterAnimation(activity, dialogView.findViewById(R.id.root_view))

        val tvConfirm = dialogView.findViewById<TextView>(R.id.tvConfirm)
        // The safe call leaves a missing button unwired, so layouts without some of these views
        // still work.
        tvConfirm?.setOnClickListener { v: View ->
            onConfirmClicked(
                dialog,
                callback,
                v
            )
        }

        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
        tvCancel?.setOnClickListener { v: View ->
            onCancelClicked(
                dialog,
                callback,
                v
            )
        }

        val vClose = dialogView.findViewById<View>(R.id.vClose)
        vClose?.setOnClickListener { v: View ->
            onCloseClicked(
                dialog,
                callback,
                v
            )
        }

        // All three settings stop touch outside and back from closing it; only the buttons or the
        // ad listener's own dismiss close it.
        dialog.setTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /** 挽留弹窗按钮回调接口 */
    interface DialogButtonCallback {
        /** 用户点击确定按钮 */
        fun onConfirm(dialog: Dialog)

        /** 用户点击取消按钮 */
        fun onCancel(dialog: Dialog)

        /** 用户点击关闭按钮 */
        fun onClose(dialog: Dialog)
    }

    /**
     * Passes a null button callback, so this dialog closes only through the ad itself: a click
     * reports the gift name and a close finishes the activity.
     */
    private class RetainDialogAdListener(
        private val retainLife: Array<BaseCenterDialogLife?>,
        private val callback: RetainActionCallback?,
        private val activity: ComponentActivity,
        private val helper: RetainAdHelper
    ) : AdListener2 {
        override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
            // Null when the click arrives before onAdSuccess created the dialog, in which case
            // there is nothing to dismiss.
            if (retainLife[0] != null) {
                retainLife[0]!!.dismiss()
            }
            QjUserPayStatisticHelper.nineteenRetainPopupClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            callback?.onGiftClicked(osAdCommModel?.getGiftName())
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            if (retainLife[0] != null) {
                retainLife[0]!!.dismiss()
            }
            QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Closing the ad ends the activity hosting the retain flow, not just the dialog.
            activity.finish()
        }

        override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
            if (osAdCommModel?.getAdView() != null) {
                // Stored in the shared array so later click and close events dismiss this dialog.
                retainLife[0] = helper.createRetainDialog(
                    activity,
                    null,
                    R.layout.qj_dialog_199_retain3
                )
                // Checked for null because this listener tolerates a layout without adContainer;
                // the dialog still shows, without the ad view.
                val adContainer: ViewGroup? =
                    retainLife[0]!!.dialogView.findViewById<ViewGroup>(R.id.adContainer)
                if (adContainer != null) {
                    adContainer.removeAllViews()
                }
                if (adContainer != null) {
                    adContainer.addView(osAdCommModel.getAdView())
                }
                if (callback != null) {
                    // Coupon IDs come from the ad's yyw list after the view is attached, and an
                    // empty list is still reported.
                    callback.onCouponsReady(helper.collectCouponIds(osAdCommModel.getYywList()))
                }
                QjUserPayStatisticHelper.nineteenRetainPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * Reports failure only; no dialog was created, so nothing needs dismissing.
         */
        override fun onAdError(osAdCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
            if (callback != null) {
                callback.onAdFailed()
            }
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }
    }

    /**
     * Shows the ad inside the simple retain layout and routes its buttons through
     * RetainSimpleDialogCallback; ad click and close events are ignored.
     */
    private class RetainSimpleAdListener(
        private val callback: RetainActionCallback?,
        private val helper: RetainAdHelper,
        private val activity: ComponentActivity
    ) : AdListener2 {
        override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
        }

        /**
         * Every button records a click statistic. Confirm and close hand control back through
         * onDismissed, while cancel finishes the activity; the dialog is already dismissed by the
         * companion handlers.
         */
        private class RetainSimpleDialogCallback(
            private val callback: RetainActionCallback?,
            private val activity: ComponentActivity
        ) : DialogButtonCallback {
            override fun onConfirm(dialog: Dialog) {
                QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (callback != null) {
                    callback.onDismissed()
                }
            }

            override fun onCancel(dialog: Dialog) {
                QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                activity.finish()
            }

            override fun onClose(dialog: Dialog) {
                QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (callback != null) {
                    callback.onDismissed()
                }
            }
        }

        override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
            if (osAdCommModel?.getAdView() != null) {
                val dialogLife = helper.createRetainDialog(
                    activity,
                    RetainSimpleDialogCallback(callback, activity),
                    R.layout.qj_dialog_199_retain
                )
                // This path expects adContainer in the layout and calls it without a null check.
                val adContainer =
                    dialogLife.dialogView.findViewById<ViewGroup>(R.id.adContainer)
                adContainer.removeAllViews()
                adContainer.addView(osAdCommModel.getAdView())
                if (callback != null) {
                    callback.onCouponsReady(helper.collectCouponIds(osAdCommModel.getYywList()))
                }
                QjUserPayStatisticHelper.nineteenRetainPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        override fun onAdError(osAdCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
            if (callback != null) {
                callback.onAdFailed()
            }
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }
    }

    /**
     * Like RetainSimpleAdListener but reports no coupons and never calls onDismissed; its callback
     * is used only for onAdFailed.
     */
    private class RetainSecondAdListener(
        private val callback: RetainActionCallback?,
        private val helper: RetainAdHelper,
        private val activity: ComponentActivity
    ) : AdListener2 {
        override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
        }

        /**
         * Only cancel changes the flow, by finishing the activity; confirm and close just record
         * statistics after the dialog is dismissed.
         */
        private class RetainSecondDialogCallback(private val activity: ComponentActivity) :
            DialogButtonCallback {
            override fun onConfirm(dialog: Dialog) {
                QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onCancel(dialog: Dialog) {
                QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                activity.finish()
            }

            override fun onClose(dialog: Dialog) {
                QjUserPayStatisticHelper.nineteenRetainPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
            if (osAdCommModel?.getAdView() != null) {
                val dialogLife = helper.createRetainDialog(
                    activity,
                    RetainSecondDialogCallback(activity),
                    R.layout.qj_dialog_199_retain2
                )

                val adContainer =
                    dialogLife.dialogView.findViewById<ViewGroup>(R.id.adContainer)
                adContainer.removeAllViews()
                adContainer.addView(osAdCommModel.getAdView())
                QjUserPayStatisticHelper.nineteenRetainPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        override fun onAdError(osAdCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
            if (callback != null) {
                callback.onAdFailed()
            }
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }
    }

    /**
     * Turns both success and error into onComplete and ignores the other events.
     */
    private class Ralistener(private val callBack: AdFinishCallback?) : AdListener2 {
        override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
            if (callBack != null) {
                callBack.onComplete()
            }
        }

        override fun onAdError(osAdCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
            if (callBack != null) {
                callBack.onComplete()
            }
        }
        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }
    }

    /**
     * Shows the ad in a FullInteractionDialogLife, kept in holder so click and close can dismiss
     * it.
     */
    private class FullInteractionAdListener(
        private val holder: Array<FullInteractionDialogLife?>,
        private val activity: ComponentActivity,
        private val helper: RetainAdHelper,
        private val callback: AdFinishCallback?
    ) : AdListener2 {
        override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
            // A null model is handled the same as a model with no view: nothing is shown.
            val view = if (osAdCommModel == null) null else osAdCommModel.getAdView()
            if (view != null) {
                holder[0] = FullInteractionDialogLife(activity, view)
                holder[0]!!.show()
                // The animation runs on the ad view after the dialog is shown.
                DialogAnimator.playDialogEnterAnimation(activity, view)
                QjStatisticHelper.huafeiPopupShow(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }

        /**
         * Errors are only logged when a message exists; the callback is not told, so a caller
         * waiting on onComplete gets nothing.
         */
        override fun onAdError(osAdCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
            if (s != null) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), s)
            }
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
            if (holder[0] != null) {
                holder[0]!!.dismiss()
            }
            // The click continues the flow by loading the retain ad, which passes the same
            // callback on to Ralistener.
            helper.loadRetainAd(activity, callback)

            ToastUtil.getInstance()
                .showToast(activity, R.mipmap.icon_toast_huafei_get)
            QjStatisticHelper.huafeiPopupClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            if (holder[0] != null) {
                holder[0]!!.dismiss()
            }
            QjStatisticHelper.huafeiPopupClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Same display logic as FullInteractionAdListener, but statistic labels depend on
     * commodityType and a click reports onComplete instead of loading another ad.
     */
    private class CommodityHuafeiAdListener(
        private val holder: Array<FullInteractionDialogLife?>,
        private val activity: ComponentActivity,
        private val commodityType: String,
        private val callback: CommodityCallback?
    ) : AdListener2 {
        override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
            val view = if (osAdCommModel == null) null else osAdCommModel.getAdView()
            if (view != null) {
                holder[0] = FullInteractionDialogLife(activity, view)
                holder[0]!!.show()
                DialogAnimator.playDialogEnterAnimation(activity, view)
                // The label uses the same comparison as the position choice in
                // loadCommodityHuafeiAd, so the two stay paired.
                QjStatisticHelper.huafeiPopupShow(
                    if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }

        /**
         * Only logs; the CommodityCallback is not called on failure.
         */
        override fun onAdError(osAdCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
            if (s != null) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), s)
            }
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
            if (holder[0] != null) {
                holder[0]!!.dismiss()
            }
            if (callback != null) {
                callback.onComplete()
            }
            QjStatisticHelper.huafeiPopupClick(
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            if (holder[0] != null) {
                holder[0]!!.dismiss()
            }
            QjStatisticHelper.huafeiPopupClick(
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == commodityType)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Owns the first full-screen retain ad of the chain started by loadHfRetainAd.
     */
    private class HfRetainAdListener(
        private val activity: Activity,
        private val helper: RetainAdHelper,
        private val callback: AdResultCallback?
    ) : AdListener2 {
        override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
            if (activity != null && osAdCommModel != null) {
                val view = osAdCommModel.getAdView()
                if (view != null) {
                    // A dialog cannot be shown for a destroyed activity, so the ad is dropped and
                    // no callback fires in that case.
                    if (!activity.isDestroyed) {
                        try {
                            // Any previous full-screen dialog is dismissed first so only one is
                            // showing, with the same exception handling as dismissRetainDialog.
                            if (helper.retainDialog != null && helper.retainDialog!!.isShowing) {
                                helper.retainDialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        helper.retainDialog = FullScreenAdDialog(activity, view)
                        if (helper.retainDialog != null) {
                            helper.retainDialog!!.show()
                        }
                        QjStatisticHelper.hfretainPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
        }

        override fun onAdError(
            osAdCommModel: OsAdCommModel<*>?,
            i: Int,
            s: String?
        ) {
            // An earlier dialog from this helper is dismissed before the caller continues with
            // onDone.
            helper.dismissRetainDialog()
            if (callback != null) {
                callback.onDone()
            }
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
            QjStatisticHelper.hfretainPopupClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // After the statistic, the dialog is dismissed and a toast shown, then the reward ad
            // is loaded with the same callback, so onDone is deferred to the rest of the chain.
            helper.dismissRetainDialog()
            ToastUtil.getInstance()
                .showToast(activity, R.mipmap.icon_toast_huafei_double)
            helper.loadRewardRetainAd(activity, callback)
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            QjStatisticHelper.hfretainPopupClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Closing without a click ends the chain here.
            helper.dismissRetainDialog()
            if (callback != null) {
                callback.onDone()
            }
        }
    }

    /**
     * Second full-screen retain ad, loaded after the reward ad closes; it replaces retainDialog
     * and ends the chain with onDone on error or close.
     */
    private class SecondRetainAdListener(
        private val activity: Activity,
        private val helper: RetainAdHelper,
        private val callback: AdResultCallback?
    ) : AdListener2 {
        override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
            val view = if (osAdCommModel == null) null else osAdCommModel.getAdView()
            // A missing view or a destroyed activity leaves the current dialog untouched and
            // reports nothing.
            if (view != null && !activity.isDestroyed) {
                helper.dismissRetainDialog()
                helper.retainDialog = FullScreenAdDialog(activity, view)
                if (helper.retainDialog != null) {
                    helper.retainDialog!!.show()
                }
            }
        }

        override fun onAdError(
            osAdCommModel: OsAdCommModel<*>?,
            i: Int,
            s: String?
        ) {
            helper.dismissRetainDialog()
            if (callback != null) {
                callback.onDone()
            }
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            helper.dismissRetainDialog()
            if (callback != null) {
                callback.onDone()
            }
        }
    }

    /**
     * loadHuafeiPageAd always passes a non-null container, which the non-null assertion on success
     * relies on.
     */
    private class HuafeiPageAdListener(private val viewGroup: ViewGroup?) : AdListener2 {
        override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
            if (osAdCommModel?.getAdView() != null) {
                // Emptying the container before adding keeps only the latest ad view in it.
                viewGroup!!.visibility = View.VISIBLE
                viewGroup.removeAllViews()
                viewGroup.addView(osAdCommModel.getAdView())
            }
        }

        override fun onAdError(osAdCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
            if (viewGroup != null) {
                viewGroup.visibility = View.GONE
            }
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
        }
    }

    /**
     * Listener for the reward ad; success does nothing, error reports onDone, and close records
     * state then moves to the next retain ad.
     */
    private class TimedCloseAdListener(
        private val callback: AdResultCallback?,
        private val helper: RetainAdHelper,
        private val activity: Activity
    ) : AdListener2 {
        override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdError(
            osAdCommModel: OsAdCommModel<*>?,
            i: Int,
            s: String?
        ) {
            if (callback != null) {
                callback.onDone()
            }
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            // A flag and the close time are stored under two decoded keys before the next ad
            // loads.
            PreferenceStore.getInstance()
                .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)

            PreferenceStore.getInstance()
                .putLong(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    System.currentTimeMillis()
                )

            // The same callback travels on, so onDone comes from SecondRetainAdListener.
            helper.loadHfRetainAdNext(activity, callback)
        }
    }

    /**
     * Places the ad in the caller's container; onDone is reported only on error, since click and
     * close are ignored.
     */
    private class InlineRetainAdListener(
        private val activity: Activity,
        private val rootview: ViewGroup,
        private val callback: AdResultCallback?
    ) : AdListener2 {
        override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
            if (osAdCommModel?.getAdView() != null) {
                rootview.visibility = View.VISIBLE
                rootview.removeAllViews()
                rootview.addView(osAdCommModel.getAdView())
            }
        }

        override fun onAdError(
            osAdCommModel: OsAdCommModel<*>?,
            i: Int,
            s: String?
        ) {
            // Unlike the branch that skips the request, the container is only hidden here, not
            // emptied.
            rootview.visibility = View.GONE
            if (callback != null) {
                callback.onDone()
            }
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
        }
    }
}
