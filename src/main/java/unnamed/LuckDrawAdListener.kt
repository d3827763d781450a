/*
 * Handles one multi-commodity ad request. On success it chooses a dialog layout from the ad style,
 * places the ad view above a grid of commodities, wires the rule, change and item-click handlers,
 * and then resumes the waiting coroutine. The three onAdSuccess variants differ in layout, grid
 * arguments, adapter class, and how many commodities refreshAdapter picks (4, 3 or 2). Each
 * variant stores its adapter in the adapter field, which click and onAdClose read later. The
 * shared dialog reference is set on success and dismissed by click and onAdClose. Each resume
 * checks isActive, so only the first result counts: false on error, a missing view or an unknown
 * style, and true on a click or close.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.utils.gridLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.common.webviewservice.OsAppJsActionService
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.helper.ad.adapter.QjHomeLuckDrawFourProductAdapter
import com.pridenor.weather.helper.ad.adapter.QjHomeLuckDrawTwoProductAdapter
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * 多商品广告事件监听器
 *
 * 根据广告样式展示对应产品对话框，处理广告事件
 */
class LuckDrawAdListener(
    val continuation: CancellableContinuation<Boolean>,
    val dialog: Ref.ObjectRef<BaseCenterDialogLife?>,
    val loader: LuckDrawAdLoader,
    val zones: List<QjZonePojo>,
    val commodities: List<QjCommodityBean>,
    val elementContent: String,
    val position: String
) : AdListener2 {

    /**
     * Adapter of the dialog currently shown. It stays null until an onAdSuccess variant runs, so
     * click returns early before then.
     */
    private var adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = null

    /**
     * 点击商品后跳转到抽奖详情
     */
    private fun click(position: Int, adStyle: String?) {
        // With no adapter or no items, it returns without resuming the caller or dismissing the
        // dialog.
        val data = adapter?.data ?: return
        if (data.isEmpty()) return
        // Choosing a commodity counts as success for the caller.
        if (continuation.isActive) continuation.resume(true)
        dialog.element?.dismiss()
        // Switches the home screen to the luck-draw tab through the event bus before routing.
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB))
        val bundle = Bundle()
        // The id comes from the adapter's current data at the given index. Item taps pass their
        // tagged position, while onAdClicked passes 0, the first commodity shown.
        bundle.putInt(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            adapter!!.data[position].id
        )
        bundle.putBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)
        // User parameters are null when the user service is not registered.
        bundle.putString(StringCodec.decode(byteArrayOf(), byteArrayOf()), loader.userService?.getUserParams(loader.mActivity))
        bundle.putString(StringCodec.decode(byteArrayOf(), byteArrayOf()), StringCodec.decode(byteArrayOf(), byteArrayOf()))
        // The value depends on adStyle: each of three decoded styles maps to its own decoded
        // value. Any other style, including null, gets the default decoded value.
        bundle.putString(
            StringCodec.decode(byteArrayOf(), byteArrayOf()), when (adStyle) {
                StringCodec.decode(byteArrayOf(), byteArrayOf()) -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                StringCodec.decode(byteArrayOf(), byteArrayOf()) -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                StringCodec.decode(byteArrayOf(), byteArrayOf()) -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                else -> StringCodec.decode(byteArrayOf(), byteArrayOf())
            }
        )
        // Routes to a decoded path with the bundle, using the loader's activity as context.
        ServiceLocator.getInstance().route(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .with(bundle).navigation(loader.mActivity)
        // The report lists every name currently in the adapter, joined by joinToString45String,
        // not only the tapped commodity.
        QjLuckDrawStatisticHelper.choujiangEntryClick(
            elementContent,
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            adapter?.data?.let { with(loader) { it.joinToString45String() } }
        )
    }

    /**
     * 展示4个商品的对话框
     */
    private fun onAdSuccess1(view: View, business: String?) {
        // Four-product dialog. It is stored in the shared reference before use so later callbacks
        // can dismiss it.
        dialog.element = BaseCenterDialogLife(loader.mActivity, R.layout.dialog_home_luck_draw_four_product)
        val dialogView = dialog.element!!.dialogView
        val adContainer = dialogView.findViewById<ViewGroup>(R.id.adContainer)
        adContainer.addView(view)

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        // Grid arguments here are (2, 1). The three-product dialog uses (3, 0) and the two-product
        // dialog uses (2, 0).
        recyclerView.gridLayoutManager(2, 1)
        // This adapter gets a new mutable copy of zones, while the other two layouts pass zones as
        // is to the two-product adapter.
        adapter = QjHomeLuckDrawFourProductAdapter(
            zones.toMutableList(),
            View.OnClickListener {
                // Relies on the adapter having tagged each clicked view with its Int position
                // under R.id.position, and forwards this dialog's style to click.
                click(it.getTag(R.id.position) as Int, business)
            }
        )
        recyclerView.adapter = adapter
        // Fills the grid with up to four unshown commodities from the group record and reports
        // their exposure.
        loader.refreshAdapter(commodities, adapter, elementContent, 4, true)
        // Opens the static rule page when the web-view service exists, then reports the names
        // currently shown.
        dialogView.findViewById<View>(R.id.vRule).setOnClickListener {
            if (FastClickGuard.isFastClick()) return@setOnClickListener
            ServiceLocator.getInstance().getService(OsAppJsActionService::class.java)
                ?.openWebPage(UrlConstants.URL_STATIC)
            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { with(loader) { it.joinToString45String() } }
            )
        }
        // Reports the names shown before the change, then replaces the grid with the next four
        // unshown commodities.
        dialogView.findViewById<View>(R.id.vChange).setOnClickListener {
            if (FastClickGuard.isFastClick()) return@setOnClickListener
            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { with(loader) { it.joinToString45String() } }
            )
            loader.refreshAdapter(commodities, adapter, elementContent, 4, true)
        }
        // Outside touches and cancelling are turned off, so the dialog closes through an item tap
        // or the ad's own callbacks.
        dialog.element?.setTouchOutside(false)
        dialog.element?.setCancel(false)
        dialog.element?.show()
    }

    /**
     * 展示3个商品的对话框
     */
    private fun onAdSuccess2(view: View, business: String?) {
        // Three-product dialog. It follows the same steps as the four-product one, with its own
        // layout and a grid of (3, 0).
        dialog.element = BaseCenterDialogLife(loader.mActivity, R.layout.dialog_home_luck_draw_three_product)
        val dialogView = dialog.element!!.dialogView
        dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(view)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.gridLayoutManager(3, 0)
        // Uses the two-product adapter class with zones passed directly. Items are still looked up
        // by their tagged position.
        adapter = QjHomeLuckDrawTwoProductAdapter(
            zones,
            View.OnClickListener {
                click(it.getTag(R.id.position) as Int, business)
            }
        )
        recyclerView.adapter = adapter
        // Picks up to three unshown commodities from the group record and reports them.
        loader.refreshAdapter(commodities, adapter, elementContent, 3, true)
        dialogView.findViewById<View>(R.id.vRule).setOnClickListener {
            if (FastClickGuard.isFastClick()) return@setOnClickListener
            ServiceLocator.getInstance().getService(OsAppJsActionService::class.java)
                ?.openWebPage(UrlConstants.URL_STATIC)
            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { with(loader) { it.joinToString45String() } }
            )
        }
        // The change button reports the current names first, then refreshes with three new picks.
        dialogView.findViewById<View>(R.id.vChange).setOnClickListener {
            if (FastClickGuard.isFastClick()) return@setOnClickListener
            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { with(loader) { it.joinToString45String() } }
            )
            loader.refreshAdapter(commodities, adapter, elementContent, 3, true)
        }
        dialog.element?.setTouchOutside(false)
        dialog.element?.setCancel(false)
        dialog.element?.show()
    }

    /**
     * 展示2个商品的对话框
     */
    private fun onAdSuccess3(view: View, business: String?) {
        // Two-product dialog. It follows the same steps with its own layout and a grid of (2, 0).
        dialog.element = BaseCenterDialogLife(loader.mActivity, R.layout.dialog_home_luck_draw_two_product)
        val dialogView = dialog.element!!.dialogView
        dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(view)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.gridLayoutManager(2, 0)
        adapter = QjHomeLuckDrawTwoProductAdapter(
            zones,
            View.OnClickListener {
                click(it.getTag(R.id.position) as Int, business)
            }
        )
        recyclerView.adapter = adapter
        // Picks up to two unshown commodities from the group record and reports them.
        loader.refreshAdapter(commodities, adapter, elementContent, 2, true)
        dialogView.findViewById<View>(R.id.vRule).setOnClickListener {
            if (FastClickGuard.isFastClick()) return@setOnClickListener
            ServiceLocator.getInstance().getService(OsAppJsActionService::class.java)
                ?.openWebPage(UrlConstants.URL_STATIC)
            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { with(loader) { it.joinToString45String() } }
            )
        }
        // The change button reports the current names first, then refreshes with two new picks.
        dialogView.findViewById<View>(R.id.vChange).setOnClickListener {
            if (FastClickGuard.isFastClick()) return@setOnClickListener
            QjLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { with(loader) { it.joinToString45String() } }
            )
            loader.refreshAdapter(commodities, adapter, elementContent, 2, true)
        }
        dialog.element?.setTouchOutside(false)
        dialog.element?.setCancel(false)
        dialog.element?.show()
    }

    /**
     * A failed request tells the caller false. The isActive check stops double resumes.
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
        // The style string chooses the layout and is passed on for later clicks. A style matching
        // none of the three decoded values resumes false and shows no dialog, even though an ad
        // view arrived.
        when (commModel.adStyle.toString()) {
            StringCodec.decode(byteArrayOf(), byteArrayOf()) ->
                onAdSuccess1(commModel.adView, commModel.adStyle.toString())
            StringCodec.decode(byteArrayOf(), byteArrayOf()) ->
                onAdSuccess2(commModel.adView, commModel.adStyle.toString())
            StringCodec.decode(byteArrayOf(), byteArrayOf()) ->
                onAdSuccess3(commModel.adView, commModel.adStyle.toString())
            else -> {
                if (continuation.isActive) continuation.resume(false)
            }
        }
    }

    /**
     * An ad click acts like tapping the first commodity shown. A null model is ignored.
     */
    override fun onAdClicked(commModel: OsAdCommModel<*>?) {
        commModel ?: return
        click(0, commModel.adStyle.toString())
    }

    override fun onAdExposed(commModel: OsAdCommModel<*>?) {}

    /**
     * If the ad asks to be shown again on close, a new multi-commodity request runs in
     * GlobalScope, and the caller is resumed true after it finishes. Otherwise the caller is
     * resumed true at once.
     */
    override fun onAdClose(commModel: OsAdCommModel<*>?) {
        if (commModel?.closeShowAgain == true) {
            GlobalScope.launch {
                loader.fetchAdOrFallback(position, elementContent)
                if (continuation.isActive) continuation.resume(true)
            }
        } else {
            if (continuation.isActive) continuation.resume(true)
        }
        commModel?.let {
            // With a model, the dialog closes with an animation chosen from the position's ad
            // status. Without one, it is simply dismissed.
            val adStatus = AdManager6.getInstance().getAdStatus(it.adPosition)
            dialog.element?.dismissWithAnimation(loader.mActivity, adStatus)
        } ?: run {
            dialog.element?.dismiss()
        }
        // The close is reported with every name still in the adapter, or null if no adapter was
        // created.
        QjLuckDrawStatisticHelper.choujiangEntryClick(
            elementContent,
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            adapter?.data?.let { with(loader) { it.joinToString45String() } }
        )
    }
}
