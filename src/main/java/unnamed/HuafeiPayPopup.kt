/*
 * Shows a discount payment dialog built around a loaded ad, plus a separate phone-number dialog.
 * showHuafeiAd fetches a commodity and then loads an ad. Its HuafeiAdListener builds the dialog
 * once the ad view is ready and UserRightsHelper.checkProducts reports true, embedding the ad and
 * offering payment rows picked by remote config flags. A click on the ad looks up a price and
 * coupons and starts a payment through the user service, and the pay result closes the dialog. The
 * listener and its companion helpers share one dialog holder and two icon views, and showPayPopup
 * must set the icons before a click reads which row is chosen.
 */
package unnamed

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.ComponentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.widget.PhoneLimitEditText
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.ideal.element.R
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjCouponBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import com.service.user.event.QjPayEvent

import kotlin.jvm.internal.Ref

/**
 * Holds the host activity that is passed to the dialogs, the ad request and the payment calls made
 * by the popup and its listener.
 */
class HuafeiPayPopup(val activity: ComponentActivity) {

    /**
     * The user service is resolved through ARouter on first access only and may be null. Callers
     * wrap each payment step in ?.let, so those steps are skipped when it is null.
     */
    private val userServiceLazy = lazy { ARouter.getInstance().navigation(QjUserService::class.java) }
    val userService: QjUserService? by userServiceLazy

    /**
     * adPosition is both the ad slot to load and the taskId that the listener compares against
     * fixed values to choose which statistics to send. costPrice gets onFinish here only when no
     * commodity comes back, and the listener reports the later outcomes.
     */
    fun showHuafeiAd(adPosition: String, costPrice: PayCallback?) {
        PayApi.fetchCommodity(StringFog.decrypt(byteArrayOf(), byteArrayOf()), object :
            CommodityCallback {
            override fun onCommodityLoaded(bean: QjCommodityBean?) {
                if (bean == null) {
                    costPrice?.onFinish()
                    return
                }
                // Each call gets a fresh, empty holder. showPayPopup fills it later and onPayEvent
                // and onAdClose read it, so a dialog created inside an async callback can be
                // reached from the others.
                val dialogRef = Ref.ObjectRef<BaseCenterDialogLife?>()
                val params = OsAdRequestParams()
                params.setActivity(activity).setAdPosition(adPosition)
                AdStatusManager.getInstance().loadAd(params, HuafeiAdListener(this@HuafeiPayPopup, dialogRef, adPosition, costPrice, bean))
            }
        })
    }

    /**
     * Builds a dialog with a phone field. PhoneTextWatcher receives the confirm view and the
     * dialog, and the close button only records the click and dismisses.
     */
    fun showPhoneDialog() {
        val dialog = BaseCenterDialogLife(activity, R.layout.qj_dialog_29new_phone)
        val view = dialog.dialogView
        val etPhoneView = view.findViewById<PhoneLimitEditText>(R.id.etPhone)
        val vConfirmView = view.findViewById<TextView>(R.id.vConfirm)
        etPhoneView.addTextChangedListener(PhoneTextWatcher(vConfirmView, dialog))
        val vCloseView = view.findViewById<View>(R.id.vClose)
        vCloseView.setOnClickListener {
            Tracker.onClick(it)
            dialog.dismiss()
        }
        DialogAnimator.playDialogEnterAnimation(activity, view.findViewById(R.id.rl1))
        dialog.setTouchOutside(false)
        dialog.setCancel(false)
        dialog.show()
        QjUserPayStatisticHelper.huafeiPaidSuccessPopShow()
    }

    /**
     * Receives the ad callbacks for one showHuafeiAd call. taskId carries that call's adPosition
     * and originalParcelPay carries the loaded commodity.
     */
    class HuafeiAdListener(
        private val popup: HuafeiPayPopup,
        private val dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>,
        private val taskId: String,
        private val costPrice: PayCallback?,
        private val originalParcelPay: QjCommodityBean
    ) : AdListener2 {

        /**
         * These are the icon views of the two payment rows, set by showPayPopup. onCouponsLoaded
         * reads costPricePerSecond's isSelected to choose the pay type, and while it is null the
         * else branch is used.
         */
        var costPricePerSecond: View? = null
        var alipayIcon: View? = null

        override fun onAdClicked(model: OsAdCommModel<*>?) {
            // When ClickGuard.pass() returns true, the click is ignored and nothing is looked up
            // or paid.
            if (ClickGuard.pass())
                return
            // Takes the first price whose sellOut matches a fixed value. With no match, the click
            // does nothing.
            val dto = originalParcelPay.commodityPriceList.find { it.sellOut == StringFog.decrypt(byteArrayOf(), byteArrayOf()) }
                ?: return
            // The rights check supplies the coupon list that onCouponsLoaded needs before any
            // payment can start.
            UserRightsHelper.checkProducts {
                onCouponsLoaded(popup, this@HuafeiAdListener, dto, taskId, costPrice, dialogRef, it)
            }
        }

        companion object {
            /**
             * Selects this row's icon and clears the other, so the two icons behave as a single
             * choice. selectAlipay below does the mirror image.
             */
            private fun selectWeixin(
                listener: HuafeiAdListener,
                view: View
            ) {
                Tracker.onClick(view)
                listener.costPricePerSecond?.setSelected(true)
                listener.alipayIcon?.setSelected(false)
            }

            private fun selectAlipay(
                listener: HuafeiAdListener,
                view: View
            ) {
                Tracker.onClick(view)
                listener.costPricePerSecond?.setSelected(false)
                listener.alipayIcon?.setSelected(true)
            }

            /**
             * Finishes the caller's callback and dismisses the dialog held in the shared holder,
             * if one was created, before handing the event, price and coupon params to the user
             * service.
             */
            private fun onPayEvent(
                costPrice: PayCallback?,
                dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>,
                popup: HuafeiPayPopup,
                dto: QjPriceBean,
                qjPayParamsBean: QjPayExtraBean,
                qjPayEvent: QjPayEvent
            ) {
                costPrice?.onFinish()
                dialogRef.element?.dismiss()
                val userService = popup.userService
                userService?.let { us ->
                    val activity = popup.activity
                    us.handlePayEvent(activity, qjPayEvent, dto, qjPayParamsBean)
                }
            }

            /**
             * A payment starts only when at least one coupon exists. A null or empty list shows a
             * toast, and no payment is attempted.
             */
            private fun onCouponsLoaded(
                popup: HuafeiPayPopup,
                listener: HuafeiAdListener,
                dto: QjPriceBean,
                taskId: String,
                costPrice: PayCallback?,
                dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>,
                coupons: List<QjCouponBean>?
            ) {
                if (!coupons.isNullOrEmpty()) {
                    // Only the first coupon's number is sent. For example, with three coupons the
                    // payment uses coupons[0].couponNo.
                    val qjPayParamsBean = QjPayExtraBean(couponNo = coupons[0].couponNo)
                    val userService = popup.userService
                    userService?.let { us ->
                        val activity = popup.activity
                        // The pay type follows the selected payment method
                        us.requestPay(
                            activity,
                            if (listener.costPricePerSecond?.isSelected == true) {
                                // This value is chosen when the costPricePerSecond icon is
                                // selected. An unselected or null icon falls through to the other
                                // value.
                                StringFog.decrypt(byteArrayOf(), byteArrayOf())
                            } else {
                                StringFog.decrypt(byteArrayOf(), byteArrayOf())
                            },
                            dto,
                            qjPayParamsBean,
                            2
                        ) { qjPayEvent ->
                            onPayEvent(costPrice, dialogRef, popup, dto, qjPayParamsBean, qjPayEvent)
                        }
                    }
                    when {
                        // Click statistics are sent right after the requestPay step, whatever its
                        // result and even when the user service is null. A taskId that matches
                        // neither value sends nothing.
                        taskId == StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> {
                            QjStatisticHelper.huaFeiEntryClick(
                                StringFog.decrypt(byteArrayOf(), byteArrayOf()),
                                StringFog.decrypt(byteArrayOf(), byteArrayOf())
                            )
                        }

                        taskId == StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> {
                            QjUserPayStatisticHelper.feedbackPopupClick(
                                StringFog.decrypt(byteArrayOf(), byteArrayOf())
                            )
                        }
                    }
                } else {
                    AppLogger2.showShortToast(StringFog.decrypt(byteArrayOf(), byteArrayOf()))
                }
            }

            /**
             * Runs after the rights check. When isAd is false, the flow ends with onFinish and no
             * dialog is built.
             */
            private fun showPayPopup(
                dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>,
                popup: HuafeiPayPopup,
                view: View,
                listener: HuafeiAdListener,
                taskId: String,
                costPrice: PayCallback?,
                isAd: Boolean
            ) {
                if (!isAd) {
                    costPrice?.onFinish()
                    return
                }
                // The dialog is stored in the shared holder first, so the pay and close callbacks
                // can dismiss this same instance.
                dialogRef.element = BaseCenterDialogLife(popup.activity, R.layout.qj_dialog_huafei_29_discounts)
                val dialog = dialogRef.element!!
                val dialogView = dialog.dialogView
                (dialogView.findViewById<View>(R.id.adContainer) as ViewGroup).addView(view)
                val weixinView = dialogView.findViewById<View>(R.id.rlWeixin)
                val alipayView = dialogView.findViewById<View>(R.id.rlAlipay)
                val comingSoonView = dialogView.findViewById<View>(R.id.rlComingSoon)
                listener.costPricePerSecond = dialogView.findViewById(R.id.ivWeixin)
                listener.alipayIcon = dialogView.findViewById(R.id.ivAlipay)
                // The flags choose the rows. With both off, both pay rows are hidden and
                // rlComingSoon shows. With aosw off and aosa on, only rlAlipay shows. With both
                // on, both rows show and rlComingSoon hides. With aosw on alone, only rlWeixin
                // shows. The matching icon starts selected, which sets the default pay type.
                if (!RemoteConfig.isAoswOn() && !RemoteConfig.isAosaOn()) {
                    weixinView.visibility = View.GONE
                    alipayView.visibility = View.GONE
                    comingSoonView.visibility = View.VISIBLE
                    listener.costPricePerSecond?.let { it.isSelected = false }
                    listener.alipayIcon?.let { it.isSelected = true }
                } else if (!RemoteConfig.isAoswOn()) {
                    weixinView.visibility = View.GONE
                    alipayView.visibility = View.VISIBLE
                    comingSoonView.visibility = View.VISIBLE
                    listener.costPricePerSecond?.let { it.isSelected = false }
                    listener.alipayIcon?.let { it.isSelected = true }
                } else if (RemoteConfig.isAosaOn()) {
                    weixinView.visibility = View.VISIBLE
                    alipayView.visibility = View.VISIBLE
                    comingSoonView.visibility = View.GONE
                    listener.costPricePerSecond?.let { it.isSelected = true }
                    listener.alipayIcon?.let { it.isSelected = false }
                } else {
                    weixinView.visibility = View.VISIBLE
                    alipayView.visibility = View.GONE
                    comingSoonView.visibility = View.VISIBLE
                    listener.costPricePerSecond?.let { it.isSelected = true }
                    listener.alipayIcon?.let { it.isSelected = false }
                }
                weixinView.setOnClickListener { selectWeixin(listener, it) }
                alipayView.setOnClickListener { selectAlipay(listener, it) }
                val tvTime = dialogView.findViewById<TextView>(R.id.tvTime)
                // Shows the remaining seconds of the 60 second countdown
                object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 59,400 ms remaining shows 59.
                        tvTime.text = (millisUntilFinished / 1000).toString() + ""
                    }

                    override fun onFinish() {
                    }
                }.start()
                // The holder was filled just above, so each of these three null checks passes.
                val refDialog = dialogRef.element
                if (refDialog != null) {
                    refDialog.setTouchOutside(false)
                }
                val refDialogCancel = dialogRef.element
                if (refDialogCancel != null) {
                    refDialogCancel.setCancel(false)
                }
                val refDialogShow = dialogRef.element
                if (refDialogShow != null) {
                    refDialogShow.show()
                }
                // The show statistics are keyed on the same taskId comparison as the click
                // statistics in onCouponsLoaded and onAdClose.
                if (taskId.equals(StringFog.decrypt(byteArrayOf(), byteArrayOf()), ignoreCase = false)) {
                    QjStatisticHelper.huaFeiEntryShow(StringFog.decrypt(byteArrayOf(), byteArrayOf()))
                } else if (taskId == StringFog.decrypt(byteArrayOf(), byteArrayOf())) {
                    QjUserPayStatisticHelper.feedbackPopupShow()
                }
            }
        }

        /**
         * Without a model or an ad view, nothing is shown. Otherwise extractNames turns the ad's
         * yywList into the name list for the rights check, and its boolean result decides whether
         * showPayPopup builds the dialog.
         */
        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            model ?: return
            val adView = model.adView
            if (adView != null) {
                UserRightsHelper.checkProducts({ isAd ->
                    showPayPopup(dialogRef, popup, adView, this@HuafeiAdListener, taskId, costPrice, isAd)
                }, popup.extractNames(model.yywList))
            }
        }

        override fun onAdExposed(model: OsAdCommModel<*>?) {
            // Only logs the adPosition of the exposed ad.
            Log.e(StringFog.decrypt(byteArrayOf(), byteArrayOf()), StringFog.decrypt(byteArrayOf(), byteArrayOf()) + model?.adPosition)
        }

        /**
         * Finishes the callback first, then closes the dialog. With a model, the dismissal goes
         * through the animator using the ad status for that position. Without one, the dialog is
         * dismissed directly, and only if it exists and is showing.
         */
        override fun onAdClose(model: OsAdCommModel<*>?) {
            costPrice?.onFinish()
            if (model != null) {
                val adStatus = AdStatusManager.getInstance().getAdStatus(model.adPosition)
                DialogDismissAnimator.dismissWithAnimation(dialogRef.element, popup.activity, adStatus)
            } else {
                if (dialogRef.element != null && dialogRef.element!!.isShowing) {
                    dialogRef.element?.dismiss()
                }
            }
            when {
                taskId.equals(StringFog.decrypt(byteArrayOf(), byteArrayOf()), ignoreCase = false) -> {
                    QjStatisticHelper.huaFeiEntryClick(
                        StringFog.decrypt(byteArrayOf(), byteArrayOf()),
                        StringFog.decrypt(byteArrayOf(), byteArrayOf())
                    )
                }

                taskId == StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> {
                    QjUserPayStatisticHelper.feedbackPopupClick(
                        StringFog.decrypt(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }

        /**
         * Any ad error ends the flow through onFinish, and no dialog is created.
         */
        override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, message: String?) {
            costPrice?.onFinish()
        }
    }

    // Collects the names of the first item's entries whose type has the expected prefix
    private fun extractNames(
        yywList: List<AdDisplayItem?>?
    ): MutableList<String> {
        // A null or empty list yields a new empty mutable list.
        if (yywList.isNullOrEmpty()) {
            return mutableListOf()
        }
        // Only index 0 is read, so a null first item or null yywItems also yields an empty list. A
        // null type fails the prefix check, and mapNotNull drops null names. For example, entries
        // (prefixed type, name a), (other type, name b) and (null type) give [a].
        return yywList[0]?.yywItems?.mapNotNull {
            if (it.type?.startsWith(StringFog.decrypt(byteArrayOf(), byteArrayOf())) == true) {
                it.name
            } else {
                null
            }
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Records the click, sends the paid-success popup click statistic and then dismisses the
     * dialog it was given.
     */
    class DismissOnClickListener(private val dialog: BaseCenterDialogLife) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            QjUserPayStatisticHelper.huafeiPaidSuccessPopClick(StringFog.decrypt(byteArrayOf(), byteArrayOf()))
            dialog.dismiss()
        }
    }
}
