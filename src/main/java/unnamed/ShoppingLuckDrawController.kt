package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.utils.gridLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.ideal.element.R
import com.module.shopping.adapter.QjHomeShoppingMemberAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.bean.QjCommodityBean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus

/**
 * Shopping-module helper: shows shopping banner ads and goods-pick entry dialogs.
 */
class ShoppingLuckDrawController(val activity: Activity) {

    private val adConfigService: OsAdConfigService by lazy {
        ServiceRouter.getInstance().navigation(OsAdConfigService::class.java)
    }

    /**
     * Listener for the full-screen interaction ad; resumes with true when the ad is clicked or closed,
     * with false when it fails.
     */
    class FullInteractionAdListener(private val adDialog: Ref.ObjectRef<FullInteractionDialogLife?>,
                                    private val controller: ShoppingLuckDrawController,
                                    private val continuation: CancellableContinuation<Boolean>) : AdListener2 {
        override fun onAdClicked(adModel: OsAdCommModel<*>?) {
            QjShoppingStatisticHelper.goodsEntryPopupClick(entryName = StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                sourceName = StringCipher.decrypt(byteArrayOf(), byteArrayOf()), goodsName = "")
            if (adDialog.element?.isShowing == true) adDialog.element?.dismiss()
            if (continuation.isActive) continuation.resumeWith(Result.success(true))
        }

        override fun onAdClose(adModel: OsAdCommModel<*>?) {
            QjShoppingStatisticHelper.goodsEntryPopupClick(entryName = StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                sourceName = StringCipher.decrypt(byteArrayOf(), byteArrayOf()), goodsName = "")
            if (adModel != null) {
                CommContext.getAdManager4().getAdStatus(adModel.adPosition).let {
                    DialogDismissAnimator.dismissWithAnimation(adDialog.element, controller.activity, it)
                }
            } else {
                if (adDialog.element?.isShowing == true) adDialog.element?.dismiss()
            }
            if (continuation.isActive) continuation.resumeWith(Result.success(true))
        }

        override fun onAdError(adModel: OsAdCommModel<*>?, code: Int, msg: String?) {
            if (continuation.isActive) continuation.resumeWith(Result.success(false))
            if (adDialog.element?.isShowing == true) adDialog.element?.dismiss()
        }

        override fun onAdExposed(adModel: OsAdCommModel<*>?) {}

        override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
            if (adModel == null) return
            val adView = adModel.adView ?: return
            adDialog.element = FullInteractionDialogLife(controller.activity, adView)
            adDialog.element?.show()
            DialogAnimator.playDialogEnterAnimation(controller.activity, adView)
            QjShoppingStatisticHelper.goodsEntryPopupShow(entryName = StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Listener for the member goods dialog ad; fills the dialog with the goods grid once the ad is loaded.
     */
    class MemberDialogAdListener(private val life: BaseCenterDialogLife,
                                 private val controller: ShoppingLuckDrawController,
                                 private val commodities: List<QjCommodityBean>,
                                 private val entryName: String?,
                                 private val continuation: CancellableContinuation<QjGoodsDialogResult>,
                                 private val sourceName: String?) : AdListener2 {

        var adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = null

        override fun onAdClicked(adModel: OsAdCommModel<*>?) {
            if (continuation.isActive) continuation.resumeWith(Result.success(
                QjGoodsDialogResult(click = true)))
        }

        override fun onAdClose(adModel: OsAdCommModel<*>?) {
            val tmpAdapter = adapter ?: return
            if (adModel != null && adModel.closeShowAgain) {
                // Show the dialog again, then report the result of this one
                AppScope.scope.launch {
                    controller.suspendMemberDialogShow(life, commodities, sourceName, entryName)
                    if (continuation.isActive) continuation.resumeWith(Result.success(buildDialogResult(tmpAdapter)))
                }
            } else {
                if (continuation.isActive) continuation.resumeWith(Result.success(buildDialogResult(tmpAdapter)))
            }
            QjShoppingStatisticHelper.goodsEntryPopupClick(entryName = entryName,
                sourceName = StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                goodsName = adapter?.data?.let { controller.joinCommodityNames(it) })
        }

        override fun onAdError(adModel: OsAdCommModel<*>?, code: Int, msg: String?) {
            if (continuation.isActive) continuation.resumeWith(Result.success(
                QjGoodsDialogResult(click = false)))
        }

        override fun onAdExposed(adModel: OsAdCommModel<*>?) {
            QjShoppingStatisticHelper.goodsEntryPopupShow(entryName)
        }

        override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
            if (adModel == null) return
            val adView = adModel.adView ?: return
            val dialogView = life.dialogView
            val container = dialogView.findViewById<ViewGroup>(R.id.container)
            controller.activity.layoutInflater.inflate(R.layout.qj_dialog_home_nonmember, container, true)
            dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
            val rootView = dialogView.findViewById<View>(R.id.rootView)
            rootView.animateView(R.anim.os_dialog_enter_scale_anim)
            val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.gridLayoutManager(4, 0)
            val memberAdapter = QjHomeShoppingMemberAdapter(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    itemClick(v.getTag(R.id.position) as Int)
                }
            })
            adapter = memberAdapter
            recyclerView.adapter = memberAdapter
            controller.bindMemberAdapter(commodities, adapter, entryName, 4)
            dialogView.findViewById<View>(R.id.vChange)
                .setOnClickListener(ChangeClickListener(entryName, this, controller, commodities, 4))
        }

        private fun itemClick(position: Int) {
            val tmpAdapter = adapter ?: return
            tmpAdapter.data.takeUnless { it.isNullOrEmpty() }
                ?: return
            if (continuation.isActive) continuation.resumeWith(Result.success(
                QjGoodsDialogResult(click = true)))
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
            val commodity = tmpAdapter.data[position]
            (controller.weatherService)?.openUrl(ServerUrls.altPrimaryUrl + if (RemoteConfig.isGoodsUrlSuffixOn) {
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + commodity.uuid +
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            } else {
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + commodity.uuid
            })
            QjShoppingStatisticHelper.goodsEntryPopupClick(entryName = entryName,
                sourceName = StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                goodsName = adapter?.data?.let { controller.joinCommodityNames(it) })
        }

        /**
         * Swaps the goods shown in the dialog for the next batch.
         */
        class ChangeClickListener(private val entryName: String?,
                                  private val memberListener: MemberDialogAdListener,
                                  private val controller: ShoppingLuckDrawController,
                                  private val commodities: List<QjCommodityBean>,
                                  private val position: Int) : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                if (FastClickGuard.isFastClick()) return
                QjShoppingStatisticHelper.goodsEntryPopupClick(entryName = entryName,
                    sourceName = StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                    goodsName = memberListener.adapter?.data?.let { controller.joinCommodityNames(it) })
                controller.bindMemberAdapter(commodities, memberListener.adapter, entryName, position)
            }
        }

        private fun buildDialogResult(tmpAdapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>): QjGoodsDialogResult {
            return QjGoodsDialogResult(true, true, commodities.indexOf(tmpAdapter.data.last()))
        }
    }
}
