/*
 * Shows a phone-bill ad inside a custom centered dialog and turns a click on it into a payment for
 * the commodity. onAdSuccess builds the dialog, adds the ad view, sets margins by whether the
 * phone field is shown, and keeps the EditText in etPhone. A click checks the phone number when
 * the field is shown, picks the first price whose sellOut matches a fixed value, and starts
 * payment, handing the continuation to PayResultCallback. Closing dismisses the dialog and passes
 * the continuation to an interstitial through CommodityResultCallback. A load error or a missing
 * view resumes it with false.
 */
package unnamed

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref

/**
 * 话费广告加载回调
 * @param dialogRef 对话框引用
 * @param helper 辅助对象
 * @param showPhoneInput 是否显示手机号输入
 * @param continuation 协程，用于返回结果
 * @param commodity 商品对象
 */
class HuaFeiAdCallback(
    private val dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>,
    private val helper: PayCouponAdHelper,
    private val showPhoneInput: Boolean,
    private val continuation: CancellableContinuation<Boolean>,
    private val commodity : QjCommodityBean
) : AdListener2 {
    /**
     * Set in onAdSuccess and read in onAdClicked to get the number the user entered.
     */
    private var  etPhone: EditText? = null
    /**
     * 广告点击回调
     * @param adCommModel 广告对象
     */
    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
        // 校验手机号
        val phone = etPhone?.text.toString().replace(" ","")
        // The check runs only when the phone row is visible, after spaces are removed (for example
        // "12 34" becomes "1234"). A failed check shows a toast and returns, so the dialog stays
        // open, payment is not started and the continuation is not resumed.
        if(showPhoneInput && !PatternUtils.matchesFirstPattern(phone)){
            AppLogger2.showShortToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // 查找商品价格
        val priceBean : QjPriceBean? = commodity.commodityPriceList.firstOrNull {
            // Only the first matching price is used. Any later matches are ignored.
            it.sellOut == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // Without a matching price the method returns before payment and before reporting.
        if(priceBean == null) return
        // 支付
        val payExtraBean = QjPayExtraBean(phone)
        // The continuation is not resumed here. It goes to PayResultCallback together with the
        // dialog ref, the chosen price and the phone data, and the literal 2 is passed through as
        // the pay call's fifth argument.
        helper.userService?.startPay(
            helper.activity,
            helper.userService?.getPayMode(helper.activity),
            priceBean,
            payExtraBean,
            2,
            PayResultCallback(continuation, dialogRef, helper, priceBean, payExtraBean)
        )
        // 上报
        QjStatisticHelper.huaFeiEntryClick(
            if(showPhoneInput) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * 广告关闭回调
     * @param adCommModel 广告对象
     */
    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        // 取消对话框
        val adStatus = if (adCommModel != null) {
            AdManager6.getInstance().getAdStatus(adCommModel.adPosition)
        } else {
            null
        }
        // The dismissal is animated when the ad position has a status. Otherwise the dialog closes
        // directly.
        adStatus?.let { status ->
            DialogDismissAnimator.dismissWithAnimation(
                dialogRef.element,
                helper.activity,
                status
            )
        } ?: run {
            dialogRef.element?.dismiss()
        }
        // Closing does not resume the continuation here. It is handed to CommodityResultCallback,
        // which is passed to the interstitial call.
        helper.userService?.showInterstitial(helper.activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()),CommodityResultCallback(continuation))
        // 上报
        QjStatisticHelper.huaFeiEntryClick(
            if(showPhoneInput) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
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
        // A failed load ends the wait with false, guarded in case a resume already happened.
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    /**
     * 广告曝光回调
     * @param adCommModel 广告对象
     */
    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+adCommModel?.adPosition)
    }

    /**
     * 广告渲染成功回调
     * @param adCommModel 广告对象
     */
    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
        val nativeView = adCommModel?.adView
        if(nativeView != null) {
            dialogRef.element = BaseCenterDialogLife(helper.activity, R.layout.dialog_home_huafei_29_new)
            // The !! assumes the dialog's view exists right after construction. The ad view is
            // placed in adContainer.
            val dialogView = dialogRef.element?.dialogView!!
            val adContainer = dialogView.findViewById<ViewGroup>(R.id.adContainer)
            adContainer.addView(nativeView)

            val tvDetail = dialogView.findViewById<TextView>(R.id.tvDetail)
            tvDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tvDetail.setOnClickListener(TvDetailClickListener(helper, continuation, dialogRef))
            // With the phone row shown, the detail link gets the smaller bottom margin (dp_5
            // instead of dp_30). The lottie view below gets the larger top offset (dp_446 instead
            // of dp_421).
            val bm = if (showPhoneInput) R.dimen.dp_5 else R.dimen.dp_30
            tvDetail.setBottomMargin(helper.activity.getDimenPixelOffset(bm))

            val lottieView = dialogView.findViewById<View>(R.id.lottieView)
            val tm = if (showPhoneInput) R.dimen.dp_446 else R.dimen.dp_421
            lottieView.setTopMargin(helper.activity.getDimenPixelOffset(tm))

            // Kept in a field so onAdClicked can read the number. Its focus listener sends a
            // statistic when the field gains focus.
            etPhone = dialogView.findViewById<EditText>(R.id.etPhone)
            etPhone?.onFocusChangeListener = PhoneFocusListener
            dialogView.findViewById<View>(R.id.llPhone).visibility = if (showPhoneInput) View.VISIBLE else View.GONE

            // Outside touches and cancel do not close this dialog. It is dismissed by the close
            // callback or by the detail link.
            dialogRef.element?.setTouchOutside(false)
            dialogRef.element?.setCancel(false)
            dialogRef.element?.show()
            // 上报
            QjStatisticHelper.huaFeiEntryShow(
                if(showPhoneInput) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (continuation.isActive) {
            // No ad view means no dialog is built, so the wait ends with false.
            continuation.resume(false)
        }
    }
}
