package unnamed

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.overFlyingLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.ideal.element.R
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.weather.service.QjWeatherServerDelegate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * 购物引导弹窗与挽留弹窗控制器。
 */
class ShoppingLuckDrawController(
    private val statusProvider: () -> Int,
    private val defaultStatusProvider: () -> Int,
    private val activity: Activity
) {

    val userService: QjUserService? by lazy {
        ServiceLocator.getInstance().getService(QjUserService::class.java)
    }

    val weatherService: QjWeatherServerDelegate? by lazy {
        ServiceLocator.getInstance().getService(QjWeatherServerDelegate::class.java)
    }

    inner class RetainAdListener(
        private val commodities: List<QjCommodityBean>,
        private val lastShowPosition: Int,
        private val statisticTag: String,
        private val continuation: CancellableContinuation<Boolean>
    ) : AdListener2 {
        private var dialog: BaseCenterDialogLife? = null

        var adapter: QjHomeShoppingRetainAdapter? = null
            private set

        var recyclerView: RecyclerView? = null
            private set

        var layoutManager: OverFlyingLayoutManager? = null
            private set

        /** 商品轮播的切换间隔，默认 3 秒。 */
        var autoScrollDelay = 3000L
            private set

        /** 自动轮播所用的消息类型。 */
        private val messageWhat = 1

        val autoScrollHandler = RetainAutoScrollHandler(this)

        private fun openGoodsDetail(position: Int) {
            val currentAdapter = adapter ?: return
            if (currentAdapter.data.isNullOrEmpty()) {
                return
            }
            if (continuation.isActive) {
                continuation.resume(true)
            }
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
            val bean = currentAdapter.data[position]
            weatherService?.openUrl(
                HostConfig.getH5Host() + if (AppEnv.isNewUrlFormat()) {
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + bean.uuid +
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                } else {
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + bean.uuid
                }
            )
        }

        override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            dialog?.dismiss()
            if (continuation.isActive) {
                continuation.resume(true)
            }
        }

        override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
            if (adapter == null) {
                return
            }
            dialog?.dismiss()
            if (continuation.isActive) {
                continuation.resume(true)
            }
        }

        override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
            dialog?.dismiss()
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            QjShoppingStatisticHelper.goodsDetainPopupShow(statisticTag)
        }

        override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
            adCommModel ?: return
            val adView = adCommModel.adView ?: return

            val retainDialog = BaseCenterDialogLife(activity, R.layout.qj_dialog_home_retain)
            dialog = retainDialog
            val dialogView = retainDialog.dialogView
            dialogView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_dialog_bg_90))
            val animator = ObjectAnimator.ofFloat(
                dialogView.findViewById<View>(R.id.ivBg),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                1.0f, 0.3f, 1.0f, 0.3f, 1.0f, 0.3f, 1.0f
            )
            animator.duration = 9000L
            animator.start()
            autoScrollDelay = adCommModel.yywList?.getOrNull(0)?.getSwitchInterval() ?: 3000L
            dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
            val rootView = dialogView.findViewById<View>(R.id.rootView)
            playEnterAnimation(rootView, R.anim.os_dialog_enter_scale_anim)
            val recycler = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView = recycler
            val screenWidth = DisplayUtils.getScreenWidth(activity)
            val manager = recycler.overFlyingLayoutManager(
                0.8f,
                screenWidth / 375 * 6,
                maxVisibleCount = Int.MAX_VALUE
            )
            layoutManager = manager
            recycler.setOnTouchListener(RetainTouchListener(this))
            autoScrollHandler.sendEmptyMessageDelayed(messageWhat, autoScrollDelay)
            val retainAdapter = QjHomeShoppingRetainAdapter(View.OnClickListener { view ->
                Tracker.onClick(view)
                openGoodsDetail(view.getTag(R.id.position) as Int)
                QjShoppingStatisticHelper.goodsDetainPopupClick(
                    statisticTag,
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                    adapter?.data?.let { formatGoodsList(it) }
                )
            })
            adapter = retainAdapter
            recycler.adapter = retainAdapter
            retainAdapter.setNewData(commodities)
            manager.setOnPageChangeListener(RetainPageChangeListener(retainAdapter))
            if (!commodities.isNullOrEmpty()) {
                // 从上次展示位置的下一个开始，避免停在第一个
                var position = (lastShowPosition + 1) % commodities.size
                if (position == 0) {
                    position = 1 % commodities.size
                }
                recycler.scrollToPosition(position)
                retainAdapter.clickTag(position)
            }
            dialogView.findViewById<View>(R.id.vCancel).setOnClickListener(
                RetainCancelClickListener(this, adCommModel, statisticTag, this@ShoppingLuckDrawController)
            )
            dialogView.findViewById<View>(R.id.vConfirm).setOnClickListener(
                RetainConfirmClickListener(this, retainAdapter, statisticTag, this@ShoppingLuckDrawController)
            )
            retainDialog.setTouchOutside(false)
            retainDialog.setCancel(false)
            retainDialog.show()
        }
    }

    inner class GuideAdListener(
        private val popupTagRef: Ref.ObjectRef<String>,
        private val continuation: CancellableContinuation<Boolean>,
        private val popupNameRef: Ref.ObjectRef<String>,
        private val stateRef: Ref.IntRef,
        private val commodities: List<QjCommodityBean>
    ) : AdListener2 {
        private var dialog: BaseCenterDialogLife? = null

        override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
            adCommModel ?: return
            val adView = adCommModel.adView ?: return

            val guideDialog = BaseCenterDialogLife(activity, R.layout.qj_dialog_home_guide)
            dialog = guideDialog
            guideDialog.apply {
                dialogView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_dialog_bg_90))
                dialogView.findViewById<ViewGroup>(R.id.container).addView(adView)
                val lottieView = dialogView.findViewById<LottieAnimationView>(R.id.lottieBg)
                playLottieLoop(
                    lottieView,
                    24,
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                )
                setTouchOutside(false)
                setCancel(false)
                show()
            }
        }

        override fun onAdClicked(adCommModel: OsAdCommModel<*>?) = Unit

        override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            QjShoppingStatisticHelper.goodsEntryPopupShow(popupTagRef.element)
        }

        override fun onAdAnimShowNext(adCommModel: OsAdCommModel<*>?) {
            QjShoppingStatisticHelper.goodsEntryPopupClick(
                popupTagRef.element,
                popupNameRef.element + StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                ""
            )
            dialog?.let { activeDialog ->
                GlobalScope.launch(Dispatchers.Main) {
                    val goodsDialogResult = when (stateRef.element) {
                        statusProvider() -> loadGuideResult(activeDialog, commodities)
                        defaultStatusProvider() -> loadDefaultGuideResult(activeDialog, commodities)
                        else -> null
                    }

                    activeDialog.dismiss()

                    if (goodsDialogResult?.needShowRetainDialog() == true) {
                        showRetainDialog(commodities, goodsDialogResult.lastShowPosition)
                    }

                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }
            }
        }

        override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
            if (continuation.isActive) {
                continuation.resume(true)
            }

            if (adCommModel != null) {
                val adMode = AdsService.getInstance().getAdStatus(adCommModel.adPosition)

                dialog.dismissWithAnimation(activity, adMode)
            } else {
                dialog?.dismiss()
            }
        }

        override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }
    }

}
