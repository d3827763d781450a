/*
 * Wraps ad loads from AdManager6 in suspend functions that each return a Boolean through a
 * CancellableContinuation, which the ad listener later resumes from its callbacks. Every request
 * builds OsAdRequestParams with this helper's activity and an ad position, and passes loadAd a
 * listener that shares a Ref.ObjectRef with it. The listener fills that ref with the dialog it
 * shows, so later close or click callbacks can dismiss that same dialog. Resumes are guarded by
 * isActive, so the first outcome (error, click, close or payment result) wins and later callbacks
 * only tidy up. One flow builds a bottom dialog with a phone field, a countdown and a price grid,
 * and starts payment through QjUserService. The companion keeps process-wide flags shared by all
 * instances.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.layoutmanager.OsGridSpaceItemDecoration
import com.comm.widget.dialog.BaseBottomDialogLife
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.helper.ad.adapter.OsConponPriceItemAdapter
import com.service.user.QjUserCallbackService
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine


/**
 * Holds the activity that every ad request and dialog is attached to, plus the AdCallback4
 * returned by getCallback; the nested listeners reach the activity and userService through this
 * instance.
 */
class PayCouponAdHelper(
    val activity: FragmentActivity,
    private val callback: AdCallback4
) {

    fun getCallback(): AdCallback4 = callback

    /**
     * The flags live in the companion, so every helper instance and every caller reads and writes
     * the same value for the whole process.
     */
    companion object {
        private var isAdShowing = false
        fun getAdShowing(): Boolean {
            return isAdShowing
        }

        fun setAdShowing(showing: Boolean) {
            isAdShowing = showing
        }

        private var enabled = false

        @JvmStatic
        val instance: Companion
            get() = this

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        fun isEnabled(): Boolean = enabled
    }


    /**
     * Looked up once on first access and then cached for this helper's lifetime; it may be null,
     * so every use below goes through ?. and the action is quietly skipped when the service is
     * missing.
     */
    val userService: QjUserService? by lazy { ServiceLocator.getInstance().getService(QjUserService::class.java) }
    val userCallbackService: QjUserCallbackService? by lazy { ServiceLocator.getInstance().getService(QjUserCallbackService::class.java) }


    /**
     * Treats delayTime as seconds and returns milliseconds, so delayTime 3 gives 3000. A position
     * that AdManager6 does not know gives 0 rather than failing.
     */
    fun getDelayMillis(position: String): Long {
        val manager = AdManager6.getInstance()
        val adInfo = manager.getAdInfo(position) ?: return 0L
        return adInfo.delayTime * 1000
    }


    /**
     * Suspends until the PayAdRequestCallback given this continuation resumes it; the Boolean
     * returned is whatever that callback resumes with.
     */
    suspend fun requestPayAd(): Boolean = suspendCancellableCoroutine { continuation ->
        val params = OsAdRequestParams()
        params.setActivity(this@PayCouponAdHelper.activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager6.getInstance().loadAd(params, PayAdRequestCallback(continuation))
    }


    /**
     * The dialog ref starts empty. PayAdListener fills it in onAdSuccess and reads it again in
     * onAdClose and in the pay click, so all three paths act on the same bottom dialog.
     */
    suspend fun requestBottomPayAd(commodityBean: QjCommodityBean): Boolean = suspendCancellableCoroutine { continuation ->
        val adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val dialogRef = Ref.ObjectRef<BaseBottomDialogLife?>()
        val params = OsAdRequestParams()
        params.setActivity(this@PayCouponAdHelper.activity).setAdPosition(adPosition)
        AdManager6.getInstance().loadAd(
            params,
            PayAdListener(dialogRef, this@PayCouponAdHelper, commodityBean, continuation)
        )
    }


    /**
     * withPhone picks one of two ad positions and is also passed on to HuaFeiAdCallback, which
     * receives the continuation and settles the result.
     */
    suspend fun requestCenterPayAd(commodityBean: QjCommodityBean, withPhone: Boolean): Boolean = suspendCancellableCoroutine { continuation ->
        val adPosition = if (withPhone) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        val dialogRef = Ref.ObjectRef<BaseCenterDialogLife?>()
        val params = OsAdRequestParams()
        params.setActivity(this@PayCouponAdHelper.activity).setAdPosition(adPosition)
        AdManager6.getInstance().loadAd(
            params,
            HuaFeiAdCallback(dialogRef, this@PayCouponAdHelper, withPhone, continuation, commodityBean)
        )
    }


    /**
     * The caller chooses the position. FullInteractionAdCallback gets the empty dialog ref and the
     * continuation, so the outcome is set wholly inside that callback.
     */
    suspend fun requestFullScreenAd(position: String): Boolean = suspendCancellableCoroutine { continuation ->
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        val params = OsAdRequestParams()
        params.setActivity(this@PayCouponAdHelper.activity).setAdPosition(position)
        AdManager6.getInstance().loadAd(
            params,
            FullInteractionAdCallback(dialogRef, this@PayCouponAdHelper, continuation)
        )
    }


    /**
     * Same shape as requestFullScreenAd, but elementContent and the commodity hf are passed
     * through to CommodityAdCallback for it to use once the ad loads.
     */
    suspend fun requestFullScreenAdWithContent(
        position: String,
        elementContent: String,
        hf: QjCommodityBean
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val params = OsAdRequestParams()
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        params.setActivity(this@PayCouponAdHelper.activity).setAdPosition(position)
        AdManager6.getInstance().loadAd(
            params,
            CommodityAdCallback(dialogRef, this@PayCouponAdHelper, elementContent, continuation, hf)
        )
    }


    /**
     * Through InteractionAdListener this resumes false on a load error or a missing ad view, and
     * true on the first click or close.
     */
    suspend fun requestInteractionAd(position: String): Boolean = suspendCancellableCoroutine { continuation ->
        val params = OsAdRequestParams()
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        params.setActivity(this@PayCouponAdHelper.activity).setAdPosition(position)
        AdManager6.getInstance().loadAd(
            params,
            InteractionAdListener(dialogRef, this@PayCouponAdHelper, continuation)
        )
    }


    /**
     * Looks up the configured delay for a fixed position and posts AdLoadRunnable to the main
     * thread after that delay; with delayTime 2 the runnable runs about 2000 ms later. If the
     * position has no ad info, the request ends at once with false.
     */
    suspend fun requestTimedAd(): Boolean = suspendCancellableCoroutine { continuation ->
        val adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val manager = AdManager6.getInstance()
        val adInfo = manager.getAdInfo(adPosition)
        if (adInfo != null) {
            val delayMillis = adInfo.delayTime * 1000
            val runnable = AdLoadRunnable(continuation, this@PayCouponAdHelper)
            if (delayMillis >= 0L) {
                QjMainApp.postToMainThreadDelayed(runnable, delayMillis)
            }
        } else if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    /**
     * Loads the commodity list and hands it to CommodityListCallback.handleCommodities, which is
     * bound to jobCallback and this helper; the function itself returns right away without
     * waiting.
     */
    fun runJob(jobCallback: JobCallback) {
        val job = Ref.ObjectRef<Job?>()
        CommodityFetcher.loadCommodities(
            CommodityListCallback(job.element, jobCallback, this@PayCouponAdHelper)::handleCommodities
        )
    }


    /**
     * Drives the bottom pay dialog. A successful load builds and shows the dialog, and the
     * continuation then stays suspended until a load error, the payment result or the interstitial
     * result after close resumes it.
     */
    class PayAdListener(
        private val dialogRef: Ref.ObjectRef<BaseBottomDialogLife?>,
        private val helper: PayCouponAdHelper,
        private val commodityBean: QjCommodityBean,
        private val continuation: CancellableContinuation<Boolean>
    ) : AdListener2 {

        /**
         * Dismisses the dialog with an animation when the model carries a position, and without
         * one otherwise. It then shows an interstitial whose CommodityResultCallback owns the
         * continuation, so closing does not resume the request here.
         */
        override fun onAdClose(model: OsAdCommModel<*>?) {
            if (model != null) {
                val status = AdManager6.getInstance().getAdStatus(model.adPosition)
                DialogDismissAnimator.dismissWithAnimation(dialogRef.element, helper.activity, status)
            } else {
                dialogRef.element?.dismiss()
            }
            helper.userService?.showInterstitial(
                helper.activity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CommodityResultCallback(continuation)
            )
            QjStatisticHelper.huaFeiEntryClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * Resuming a CancellableContinuation twice throws IllegalStateException, so the isActive
         * check makes a late error harmless after another path has already resumed.
         */
        override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        /**
         * Exposure is only logged with the ad position, which prints as null when the model is
         * null; it does not affect the result.
         */
        override fun onAdExposed(model: OsAdCommModel<*>?) {
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.adPosition
            )
        }

        /**
         * The dialog is built only when the ad supplied a view. Every listener is wired before
         * show(), so a tap can never reach a control that has no handler yet.
         */
        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            val adView = model?.adView
            if (adView != null) {
                // Stored in the shared ref first so that PayClickListener and onAdClose see this
                // exact instance; the !! on the next line relies on this assignment.
                dialogRef.element = BaseBottomDialogLife(helper.activity, R.layout.dialog_home_huafei_29_bottom)
                val dialogView = dialogRef.element!!.dialogView
                dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
                val phoneEdit = dialogView.findViewById<EditText>(R.id.etPhone)
                // PhoneFocusListener is a single object, so every dialog built here shares the
                // same stateless handler.
                phoneEdit.onFocusChangeListener = PhoneFocusListener
                dialogView.findViewById<View>(R.id.vRule).setOnClickListener(RuleClickListener(helper))
                dialogView.findViewById<View>(R.id.vService).setOnClickListener(ServiceClickListener(helper))
                // The listener gets the EditText itself rather than its text, so the phone number
                // is read when the button is tapped, not when the dialog opens.
                dialogView.findViewById<View>(R.id.paycoupon_now_pay)
                    .setOnClickListener(PayClickListener(phoneEdit, commodityBean, helper, continuation, dialogRef))
                // The countdown shown in the dialog ends at this moment
                val endTime = System.currentTimeMillis() + RemoteConfig.getAcdtMillis()
                // These three views are written on every tick by CountdownTickListener, which
                // receives them together with the fixed endTime computed above.
                val minuteView = dialogView.findViewById<TextView>(R.id.paycoupon_endtime_minute)
                val secondView = dialogView.findViewById<TextView>(R.id.paycoupon_endtime_second)
                val millisecondView = dialogView.findViewById<TextView>(R.id.paycoupon_endtime_millisecond)
                // The tick listener ignores the timer's own count and recomputes the time left
                // from endTime, so the display follows the wall clock even if ticks arrive late.
                CountDownTimer2("").start(100000L, 10L, CountdownTickListener(endTime, minuteView, secondView, millisecondView))
                val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
                // A three-column grid; OsGridSpaceItemDecoration is given the same span count 3 so
                // the spacing lines up with the columns.
                recyclerView.layoutManager = GridLayoutManager(helper.activity, 3)
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                recyclerView.addItemDecoration(
                    OsGridSpaceItemDecoration(
                        3,
                        helper.activity.getDimenPixelOffset(R.dimen.dp_5),
                        helper.activity.getDimenPixelOffset(R.dimen.dp_4)
                    )
                )
                // The adapter shows commodityPriceList as given. The item callback is an empty
                // PriceItemCallback that overrides nothing.
                val adapter = OsConponPriceItemAdapter(commodityBean.commodityPriceList)
                adapter.setItemCallback(object : PriceItemCallback {})
                recyclerView.adapter = adapter
                // Both flags are turned off before show(), so the dialog is closed through the
                // listener paths here rather than by an outside touch or the back key.
                dialogRef.element?.setTouchOutside(false)
                dialogRef.element?.setCancel(false)
                dialogRef.element?.show()
                QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        /**
         * Clicks are ignored here; in this flow the pay button and the close callback are what
         * move things forward.
         */
        override fun onAdClicked(model: OsAdCommModel<*>?) {}


        /**
         * Tracker.onFocusChange sees every focus change, but the statistic is recorded only when
         * the field gains focus, once for each time it gains focus.
         */
        object PhoneFocusListener : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                Tracker.onFocusChange(view, hasFocus)
                if (hasFocus) {
                    QjStatisticHelper.huaFeiEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }


        /**
         * Starts payment for the first price entry whose sellOut matches a fixed value, passing
         * along the phone number typed into the dialog.
         */
        class PayClickListener(
            private val phoneEdit: EditText,
            private val commodityBean: QjCommodityBean,
            private val helper: PayCouponAdHelper,
            private val continuation: CancellableContinuation<Boolean>,
            private val dialogRef: Ref.ObjectRef<BaseBottomDialogLife?>
        ) : View.OnClickListener {

            override fun onClick(view: View?) {
                Tracker.onClick(view)
                // All spaces are removed, so an entry typed as "123 456 789" is sent as
                // "123456789"; other characters are kept as typed.
                val phone = phoneEdit.editableText.toString().replace(" ", "")
                // Pick the price entry whose sell-out flag matches
                val priceBean = commodityBean.commodityPriceList.firstOrNull {
                    it.sellOut == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } ?: return
                // Reached only when a matching price entry exists; otherwise the click returns
                // early with no payment, no statistic and the continuation still suspended.
                val payExtra = QjPayExtraBean(phone)
                // Pay mode comes from the same service, and the call passes the constant 2.
                // PayResultCallback gets the continuation and the dialog ref, so the request is
                // resumed from the payment result and not from this click.
                helper.userService?.startPay(
                    helper.activity,
                    helper.userService?.getPayMode(helper.activity),
                    priceBean,
                    payExtra,
                    2,
                    PayResultCallback(continuation, dialogRef, helper, priceBean, payExtra)
                )
                // Recorded once startPay has been called, and recorded even if userService is null
                // and no payment started.
                QjStatisticHelper.huaFeiEntryClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }


        /**
         * Draws the remaining time until a fixed endTime into three TextViews on each timer tick.
         */
        class CountdownTickListener(
            private val endTime: Long,
            private val minuteView: TextView,
            private val secondView: TextView,
            private val millisecondView: TextView
        ) : CountDownTimer2.CountDownListener {

            /**
             * With endTime 90500 ms ahead, remaining / 1000 passes 90 to formatDuration, so the
             * part below a whole second is dropped before formatting. Once endTime has passed, the
             * same fixed texts are written on every tick.
             */
            override fun onTick(time: Long) {
                val remaining = endTime - System.currentTimeMillis()
                if (remaining > 0L) {
                    val endTimeBean = CountdownFormatter.formatDuration(remaining / 1000)
                    minuteView.text = endTimeBean.minutes
                    secondView.text = endTimeBean.second
                    millisecondView.text = endTimeBean.millisecond
                } else {
                    minuteView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    secondView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    millisecondView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }

            /**
             * Nothing happens on completion; the views keep whatever the last tick wrote.
             */
            override fun onComplete(adPosition: String?) {}
        }
    }

    /**
     * Runs on the main thread after requestTimedAd's delay and loads a second ad position, with
     * the continuation settled by the inline listener below.
     */
    private class AdLoadRunnable(
        private val continuation: CancellableContinuation<Boolean>,
        private val owner: PayCouponAdHelper,
    ) : Runnable {
        override fun run() {
            // If the caller was cancelled while the delay ran, no ad is loaded.
            if (continuation.isCancelled) {
                continuation.resume(false)
                return
            }

            val localDialog = Ref.ObjectRef<FullInteractionDialogLife?>()
            val adRequestParams = OsAdRequestParams()
            adRequestParams.setActivity(owner.activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            AdManager6.getInstance().loadAd(adRequestParams, object : AdListener2 {
                override fun onAdError(adInfoModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }

                // Shows the full-screen dialog and plays its enter animation on the ad view; the
                // continuation stays suspended until a click leads to success or the ad is closed.
                override fun onAdSuccess(adInfoModel: OsAdCommModel<*>?) {
                    val adView = adInfoModel?.getAdView()
                    if (adView != null) {
                        localDialog.element =
                            FullInteractionDialogLife(owner.activity, adView).apply {
                                show()
                            }
                        DialogAnimator.playDialogEnterAnimation(owner.activity, adView)
                    } else if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }

                // Shows a toast, then launches requestPayAd on the main dispatcher. Only when that
                // returns true is a reward granted, the request resumed with true and the dialog
                // dismissed.
                override fun onAdClicked(adInfoModel: OsAdCommModel<*>?) {
                    ToastUtil.getInstance().showToast(owner.activity, R.mipmap.icon_toast_huafei_get)

                    owner.apply {
                        // GlobalScope is not bound to the caller, so this coroutine keeps running
                        // after the request it came from has finished. When requestPayAd returns
                        // false nothing resumes here, and a later onAdClose resumes with true.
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

                    // Recorded right after the launch, before requestPayAd has finished, so it is
                    // logged whatever the pay ad's outcome.
                    QjStatisticHelper.huaFeiEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                // Closing counts as success. The request is resumed before the dismissal, and the
                // animated dismissal is used only when the model gives a position to look up the
                // ad status.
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

                // Logs the exposed position and records the entry-show statistic; the result is
                // not changed.
                override fun onAdExposed(adInfoModel: OsAdCommModel<*>?) {
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adInfoModel?.getAdPosition())
                    QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            })
        }
    }

    /**
     * Shows an interstitial in a full-screen dialog. Error or a missing view gives false, and the
     * first click or close gives true.
     */
    private class InteractionAdListener(
        private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife?>,
        private val owner: PayCouponAdHelper,
        private val continuation: CancellableContinuation<Boolean>
    ) : AdListener2 {

        override fun onAdSuccess(adInfoModel: OsAdCommModel<*>?) {
            val adView = adInfoModel?.getAdView()
            if (adView != null) {
                dialogRef.element =
                    FullInteractionDialogLife(owner.activity, adView).apply {
                        show()
                    }
                DialogAnimator.playDialogEnterAnimation(owner.activity, adView)
            } else if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        /**
         * Because a click already resumes with true, the resume in a later onAdClose is skipped by
         * isActive, and only the dismissal and statistic there still run. The coupon page opens
         * only when userService is present.
         */
        override fun onAdClicked(adInfoModel: OsAdCommModel<*>?) {
            if (continuation.isActive) continuation.resume(true)
            dialogRef.element?.dismiss()
            owner.userService?.openCouponPage(owner.activity)
            QjStatisticHelper.huaFeiEntryClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onAdError(adInfoModel: OsAdCommModel<*>?, code: Int, msg: String?) {
            if (continuation.isActive) continuation.resume(false)
        }

        /**
         * Reached without a click, this resumes with true. Either way it dismisses the dialog,
         * animated when a position is known, and records the same click statistic as onAdClicked.
         */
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
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onAdExposed(adInfoModel: OsAdCommModel<*>?) {
            // 上报广告曝光事件
            QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * This and the following overrides only forward to AdListener2's own implementations and
         * add no behaviour.
         */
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
