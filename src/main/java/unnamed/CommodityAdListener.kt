/*
 * Handles the events of one ad request. On success it builds a centered dialog that holds the ad
 * view beside a single commodity card, then resumes the waiting coroutine with the outcome.
 * onAdSuccess creates the dialog and stores it in the shared dialog reference. QrcodeAdListener
 * then fills the card, and onAdClicked and onAdClose later read the same reference to dismiss the
 * dialog. The continuation is resumed false when the request fails or brings no ad view, and true
 * on a click or close. Every resume checks isActive first, so only the first result reaches the
 * caller.
 */
package unnamed

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.widget.dialog.BaseCenterDialogLife
import com.common.webviewservice.OsAppJsActionService
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.ideal.element.R
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * 2100号广告事件监听器
 *
 * 展示单个商品信息，并处理广告事件
 */
class CommodityAdListener(
    private val dialog: Ref.ObjectRef<BaseCenterDialogLife?>,
    private val loader: LuckDrawAdLoader,
    private val continuation: CancellableContinuation<Boolean>,
    private val elementContent: String,
    private val position: String,
    private val commodities: List<QjCommodityBean>
) : AdListener2 {

    /**
     * Commodity shown on the card. It stays null until pickCommodities returns at least one item,
     * and onAdClicked ignores clicks while it is null.
     */
    private var selectedCommodity: QjCommodityBean? = null

    /**
     * 显示商品信息到广告弹窗
     */
    private fun QrcodeAdListener(view: View) {
        // Asks for one commodity from the group record. getOrNull(0) gives null for an empty pick;
        // the card is then left unfilled, but the rule and change buttons are still wired.
        val commodity = loader.pickCommodities(commodities, take = 1, isGroup = true).getOrNull(0)
        if (commodity != null) {
            selectedCommodity = commodity
            // Zone data for the commodity's luckDrawZone arrives asynchronously, so all views are
            // filled inside the callback. A null pojo falls back to a default QjZonePojo so the
            // surplus text still renders.
            ShopApi.loadZoneById({ pojo ->
                val surplusData = pojo ?: QjZonePojo()
                // Surplus text is a decoded prefix followed by the value of surplusData.random().
                view.findViewById<TextView>(R.id.tvSurplus).text =
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) + surplusData.random() + ""
                // Built from the first price entry's commodityPrice with a decoded suffix removed.
                // If the price list is empty, a decoded placeholder is used instead, so indexing
                // [0] only happens on a non-empty list.
                view.findViewById<TextView>(R.id.tvCommodityPrice).apply {
                    text = "${StringCodec.decode(byteArrayOf(), byteArrayOf())}${
                        if (commodity.commodityPriceList.isEmpty()) StringCodec.decode(byteArrayOf(), byteArrayOf())
                        else NumberFormatUtils.formatStringValue(commodity.commodityPriceList[0].commodityPrice)
                            .removeSuffix(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }元"
                    // Assigning flags replaces every existing paint flag, so anti-aliasing has to
                    // be set again together with strike-through.
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                // Reads price rather than commodityPrice from the same first entry, with the same
                // empty-list fallback and suffix removal.
                view.findViewById<TextView>(R.id.tvPrice).text =
                    if (commodity.commodityPriceList.isEmpty()) StringCodec.decode(byteArrayOf(), byteArrayOf())
                    else NumberFormatUtils.formatStringValue(commodity.commodityPriceList[0].price)
                        .removeSuffix(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                view.findViewById<TextView>(R.id.tvCommodityName).text = commodity.commodityName
                val ivProduct = view.findViewById<ImageView>(R.id.ivProduct)
                // The product image is centre-cropped, then rounded by 10 dp on all four corners,
                // with the transforms applied in the listed order.
                val roundedCorners = RoundedCornersTransform(loader.mActivity, ScreenUtils.dpToPx(loader.mActivity, 10f))
                roundedCorners.setCorners(true, true, true, true)
                val options = ImageRequestOptions().transform(CenterCropTransform(), roundedCorners)
                ImageLoader4.loadImage(loader.mActivity, ivProduct, commodity.commodityCoverUrl, options)
                // Exposure is reported only once the zone callback has filled the card, using the
                // shown commodity's name.
                QjLuckDrawStatisticHelper.choujiangEntryShow(
                    elementContent,
                    commodity.commodityName
                )
            }, commodity.luckDrawZone)
        }
        // Opens the static rule page through the web-view service when that service is registered.
        // It then reports a click with the commodity picked in this call, or null if none was
        // picked.
        view.findViewById<View>(R.id.vRule).setOnClickListener {
            // Taps that FastClickGuard treats as too quick are dropped, for both the page and the
            // report.
            if (FastClickGuard.isFastClick()) return@setOnClickListener
            ServiceLocator.getInstance().getService(OsAppJsActionService::class.java)
                ?.openWebPage(UrlConstants.URL_STATIC)
            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                commodity?.commodityName
            )
        }
        // Calls QrcodeAdListener again on the same view. That picks the next unshown commodity,
        // refills the card, and replaces both click listeners with ones bound to the new pick.
        view.findViewById<View>(R.id.vChange).setOnClickListener {
            if (FastClickGuard.isFastClick()) return@setOnClickListener
            QrcodeAdListener(view)
            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                commodity?.commodityName
            )
        }
    }

    /**
     * A failed request tells the caller false. The isActive check stops a second resume or a
     * resume after cancellation.
     */
    override fun onAdError(commModel: OsAdCommModel<*>?, errorCode: Int, msg: String?) {
        if (continuation.isActive) continuation.resume(false)
    }

    override fun onAdSuccess(commModel: OsAdCommModel<*>?) {
        // With no ad view there is nothing to host, so the caller gets false and no dialog is
        // created.
        if (commModel?.adView == null) {
            if (continuation.isActive) continuation.resume(false)
            return
        }
        // The dialog is stored in the shared reference first, so the click and close callbacks can
        // dismiss it later.
        dialog.element = BaseCenterDialogLife(loader.mActivity, R.layout.dialog_home_luck_draw_2100)
        val dialogView = dialog.element!!.dialogView
        dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(commModel.adView)
        // The card is filled after the ad view has been added to adContainer.
        QrcodeAdListener(dialogView)
        // Outside touches and cancelling are turned off, so the dialog closes through the ad's
        // click or close callbacks.
        dialog.element?.setTouchOutside(false)
        dialog.element?.setCancel(false)
        dialog.element?.show()
    }

    override fun onAdClicked(commModel: OsAdCommModel<*>?) {
        // The navigation bundle needs the selected commodity's id, so clicks before a pick do
        // nothing.
        selectedCommodity ?: return
        // A click counts as success for the caller.
        if (continuation.isActive) continuation.resume(true)

        dialog.element?.dismiss()

        // Switches the home screen to the luck-draw tab through the event bus before routing.
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB))
        // Carries the selected id, a true flag, the user parameters, two decoded strings, all
        // under decoded keys. The user parameters are null if the user service is missing.
        val bundle = Bundle().apply {
            putInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), selectedCommodity!!.id)
            putBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)

            putString(StringCodec.decode(byteArrayOf(), byteArrayOf()), loader.userService?.getUserParams(loader.mActivity))
            putString(StringCodec.decode(byteArrayOf(), byteArrayOf()), StringCodec.decode(byteArrayOf(), byteArrayOf()))
            putString(StringCodec.decode(byteArrayOf(), byteArrayOf()), StringCodec.decode(byteArrayOf(), byteArrayOf()))
        }

        // Routes to a decoded path with the bundle, using the loader's activity as context.
        ServiceLocator.getInstance().route(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .with(bundle).navigation(loader.mActivity)

        QjLuckDrawStatisticHelper.choujiangEntryClick(
            elementContent,
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            selectedCommodity!!.commodityName
        )
    }

    override fun onAdExposed(commModel: OsAdCommModel<*>?) {}

    /**
     * If the ad asks to be shown again on close, a new single-commodity request runs in
     * GlobalScope, and the caller is resumed true only after that request finishes. Otherwise the
     * caller is resumed true at once.
     */
    override fun onAdClose(commModel: OsAdCommModel<*>?) {
        if (commModel?.closeShowAgain == true) {
            GlobalScope.launch {
                loader.requestAdAndWait(position, elementContent)
                if (continuation.isActive) continuation.resume(true)
            }
        } else {
            if (continuation.isActive) continuation.resume(true)
        }
        commModel?.let {
            // With a model, the dialog closes with an animation chosen from that ad position's
            // status. Without one, it is simply dismissed.
            val adStatus = AdManager6.getInstance().getAdStatus(it.adPosition)
            dialog.element?.dismissWithAnimation(loader.mActivity, adStatus)
        } ?: run {
            dialog.element?.dismiss()
        }
        // The close is reported with the selected commodity's name, or null if none was picked.
        QjLuckDrawStatisticHelper.choujiangEntryClick(
            elementContent,
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            selectedCommodity?.commodityName
        )
    }
}
