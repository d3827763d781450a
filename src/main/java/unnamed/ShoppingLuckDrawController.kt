/*
 * Runs a chain of shopping popups and reports through callback.onAdResult whether any of them was
 * shown. start() waits for loadRights to fill rights, reads a remote group id, and then tries
 * checkRightsAndShowAd and/or showFullAd in a group-specific order. Each ad step wraps an
 * AdManager4 request in suspendCancellableCoroutine, and a listener resumes it from the ad
 * callbacks; the isActive checks mean only the first callback decides the result. The guide
 * listener hands its own dialog on to a goods dialog, and may then open the retain dialog.
 * pickCommodities keeps a persisted uuid history so that repeated calls rotate through the goods.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.gridLayoutManager
import com.comm.common_sdk.utils.overFlyingLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.ideal.element.R
import com.module.shopping.adapter.QjHomeShoppingMemberAdapter
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjRightsBean
import com.service.user.bean.isShoppingVip
import com.service.weather.service.QjWeatherServerDelegate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.simple.eventbus.EventBus

/**
 * Shopping-module helper: shows the goods entry dialogs, the full-screen ad and the retain dialog in turn,
 * and tells the dialog queue whether one was shown.
 */
class ShoppingLuckDrawController(
    val activity: FragmentActivity,
    val callback: AdCallback4
) {

    /**
     * Resolved through ARouter on first use and may be null, so every use goes through a safe
     * call.
     */
    private val userService by lazy<QjUserService?> {
        ARouter.getInstance().navigation(QjUserService::class.java)
    }

    private val adConfigService by lazy<OsAdConfigService?> {
        ARouter.getInstance().navigation(OsAdConfigService::class.java)
    }

    /**
     * Public because the goods listeners open commodity URLs through it.
     */
    val weatherService by lazy<QjWeatherServerDelegate?> {
        ARouter.getInstance().navigation(QjWeatherServerDelegate::class.java)
    }

    /**
     * Filled by loadRights, cleared on each delivery, and read by checkRightsAndShowAd and by
     * start via isShoppingVip.
     */
    val rights = ArrayList<QjRightsBean.RightDTO>()

    /**
     * status (0) and defaultStatus (1) tag the two rights cases; GuideAdListener maps status to
     * loadGoodsDialogAd and defaultStatus to loadGoodsDialogAlternateAd, and any other value (such
     * as -1) to no goods dialog.
     */
    var status = 0
        private set
    val defaultStatus = 1

    /**
     * Reads the persisted list of goods uuids already shown; a missing preference is treated like
     * a stored empty value.
     */
    private fun getStoredUuids(): MutableList<String> {
        val uuidStr = PreferenceStore.instance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        return (uuidStr ?: "").split(*arrayOf<String>()).toMutableList()
    }

    /**
     * Writes to the same key that getStoredUuids reads, so a saved list can be read back by the
     * next pick.
     */
    private fun saveUuids(list: List<String>) {
        PreferenceStore.instance().putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            list.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
    }

    /**
     * Builds the single names string passed to the statistics helpers, in list order.
     */
    fun joinCommodityNames(pojos: List<QjCommodityBean>): String {
        return pojos.map { it.commodityName }.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * The configured delay is counted in seconds: delayTime 3 gives 3000 ms; with no config the
     * result is 0, so start does not wait.
     */
    private fun getAdDelayMillis(position: String): Long {
        val config = AdManager4.getInstance().getAdInfo(position)
        return if (config == null) {
            0L
        } else {
            config.delayTime * 1000
        }
    }

    /**
     * Picks up to listSize goods not shown before, in pojos order. Example: goods A–F, history
     * [A,B,C,D], listSize 4; the first pass adds E and F, the history is cleared, and the second
     * pass adds A and B, giving [E,F,A,B] with history [A,B]. With fewer distinct goods than
     * listSize, the result is shorter.
     */
    fun pickCommodities(pojos: List<QjCommodityBean>, listSize: Int): ArrayList<QjCommodityBean> {
        val listUuid = getStoredUuids()

        val dataUuid = ArrayList<QjCommodityBean>()

        // Local function so that both passes share listUuid and dataUuid.
        fun loopAdd() {
            for (pojo in pojos) {
                if (listUuid.contains(pojo.uuid)) {
                    continue
                }

                // Drops duplicate uuids inside pojos and keeps the second pass from re-adding
                // goods picked in the first.
                if (dataUuid.any { it.uuid == pojo.uuid }) {
                    continue
                }

                dataUuid.add(pojo)

                listUuid.add(pojo.uuid)
                // The history is saved after every addition, not once at the end.
                saveUuids(listUuid)

                if (dataUuid.size >= listSize) {
                    break
                }
            }
        }

        loopAdd()

        // Not enough unseen goods: the history is reset and a second pass fills the remaining
        // slots from the start of pojos.
        if (dataUuid.size < listSize) {
            listUuid.clear()
            saveUuids(listUuid)

            loopAdd()
        }

        return dataUuid
    }

    /**
     * Shared by the member dialog's first fill and its change button, so each call advances the
     * rotation. A null adapter makes it a no-op, with no statistics.
     */
    fun bindMemberAdapter(
        pojos: List<QjCommodityBean>,
        adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
        elementContent: String?,
        listSize: Int
    ) {
        if (adapter == null) {
            return
        }

        val listCommodity = pickCommodities(pojos, listSize)
        adapter.setNewData(listCommodity)

        // The statistic uses whatever the adapter now holds, so it reports the goods actually
        // displayed.
        val dataCommodity = adapter.data

        QjLuckDrawStatisticHelper.choujiangEntryShow(
            elementContent,
            joinCommodityNames(dataCommodity)
        )
    }

    /** Shows the retain dialog from the goods after [lastShowPosition]; true when it was shown. */
    suspend fun showRetainDialog(
        datas: List<QjCommodityBean>,
        lastShowPosition: Int = -1,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Boolean = suspendCancellableCoroutine { cont ->
        val list = datas.toMutableList()
        // The retain listener owns the continuation and resumes it when the dialog is left or
        // fails.
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(position)
        AdManager4.getInstance().requestAd(adParams, RetainAdDialog(this, list, lastShowPosition, elementContent, cont))
    }

    /**
     * Suspends until the observer's first delivery and resumes with null; the isActive guard keeps
     * later deliveries from resuming again, though they still refresh rights.
     */
    suspend fun loadRights(): Any? = suspendCancellableCoroutine { cont ->
        userService?.registerObserver(StateListener { list ->
            rights.clear()
            rights.addAll(list)
            if (cont.isActive) cont.resume(null)
        })
    }

    /**
     * Sets rightsType from the rights and a config flag, fetches a commodity list of the matching
     * type, then requests the guide ad. When neither rights branch matches, rightsType stays -1,
     * the second list type is fetched, and the guide step later opens no goods dialog.
     */
    suspend fun checkRightsAndShowAd(
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Boolean = suspendCancellableCoroutine { cont ->
        var rightsType = -1
        var dialogPosition = ""
        var dialogElementContent = ""

        // The rights the user holds decide which commodity list and dialog are requested
        if (rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                .let { it != null && !it.status }
            && rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                .let { it != null && !it.status }
            && adConfigService?.getConfigInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0
        ) {
            // Tagged as status, which makes the guide listener open loadGoodsDialogAd.
            rightsType = status
            dialogPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            dialogElementContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true
            || rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true
            || (rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true
                    && adConfigService?.getConfigInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0)
        ) {
            // Tagged as defaultStatus, which makes the guide listener open
            // loadGoodsDialogAlternateAd.
            rightsType = defaultStatus
            dialogPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            dialogElementContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        // Only the status case takes the first type; defaultStatus and the unmatched -1 both take
        // the second.
        val type = if (rightsType == status) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        CommodityApi2.fetchCommodities({ list: List<QjCommodityBean>? ->
            if (!list.isNullOrEmpty()) {
                // The Ref holders carry the chosen values into GuideAdListener, which reads them
                // through .element in its callbacks.
                val popupTag = Ref.ObjectRef<String>().apply { element = dialogElementContent }
                val popupName = Ref.ObjectRef<String>().apply { element = dialogPosition }
                val state = Ref.IntRef().apply { element = rightsType }
                val adParams = OsAdRequestParams()
                adParams.setActivity(activity).setAdPosition(position)
                AdManager4.getInstance().requestAd(adParams, GuideAdListener(popupTag, cont, popupName, state, list))
            } else if (cont.isActive) {
                cont.resume(false)
            }
        }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
    }

    /**
     * Runs on the main thread in GlobalScope, so it is not bound to the activity; the returned Job
     * is the only way to cancel it. Every branch calls onAdResult exactly once. Example, group 0
     * with a shopping VIP: the rights ad fails, rightsState is 1, so false is reported without
     * trying the full-screen ad.
     */
    fun start(): Job = GlobalScope.launch(Dispatchers.Main) {
        loadRights()

        val groupId = RemoteConfig.getApgt2()
        // Both the remote switch and VIP rights are needed; rightsState 1 skips the full-screen ad
        // in both groups.
        val rightsRight = RemoteConfig.isAosmOn() && rights.isShoppingVip()
        val rightsState = if (rightsRight) 1 else 0

        // Group 0 tries the rights ad first; group 1 tries the full-screen ad first unless the user is a shopping VIP
        when (groupId) {
            0 -> {
                delay(getAdDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                if (checkRightsAndShowAd()) {
                    callback.onAdResult(true)
                    return@launch
                }
                if (rightsState != 0) {
                    callback.onAdResult(false)
                    return@launch
                }
                if (showFullAd()) {
                    callback.onAdResult(true)
                    return@launch
                }
                callback.onAdResult(false)
            }

            1 -> {
                delay(getAdDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                if (rightsState == 0) {
                    if (showFullAd()) {
                        callback.onAdResult(true)
                        return@launch
                    }
                }
                if (checkRightsAndShowAd()) {
                    callback.onAdResult(true)
                    return@launch
                }
                callback.onAdResult(false)
            }

            else -> {
                // Unknown group ids report false at once, with no delay and no ad request.
                callback.onAdResult(false)
            }
        }
    }

    /**
     * The empty Ref is filled by the listener once the ad view exists, so click, close and error
     * can dismiss that dialog.
     */
    suspend fun showFullAd(
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Boolean = suspendCancellableCoroutine { cont ->
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(position)
        AdManager4.getInstance().requestAd(adParams, FullInteractionAdListener(Ref.ObjectRef(), this, cont))
    }

    /**
     * Fills an already shown dialog with member goods; the listener always resumes with a non-null
     * result.
     */
    suspend fun loadGoodsDialogAd(
        dialog: BaseCenterDialogLife,
        pojos: List<QjCommodityBean>,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): QjGoodsDialogResult? = suspendCancellableCoroutine { cont ->
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(position)
        AdManager4.getInstance().requestAd(adParams, MemberDialogAdListener(dialog, this, pojos, elementContent, cont, position))
    }

    /**
     * Same inputs as loadGoodsDialogAd, handled by GoodsDialogAdListener instead.
     */
    suspend fun loadGoodsDialogAlternateAd(
        dialog: BaseCenterDialogLife,
        pojos: List<QjCommodityBean>,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): QjGoodsDialogResult? = suspendCancellableCoroutine { cont ->
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(position)
        AdManager4.getInstance().requestAd(adParams, GoodsDialogAdListener(dialog, this, pojos, cont, elementContent, position))
    }

    /**
     * Listener for the full-screen interaction ad; resumes with true when the ad is clicked or closed,
     * with false when it fails.
     */
    class FullInteractionAdListener(private val adDialog: Ref.ObjectRef<FullInteractionDialogLife?>,
                                    private val controller: ShoppingLuckDrawController,
                                    private val continuation: CancellableContinuation<Boolean>) : AdListener2 {
        /**
         * Dismisses the dialog only if it is still showing, then resumes true.
         */
        override fun onAdClicked(adModel: OsAdCommModel<*>?) {
            QjShoppingStatisticHelper.goodsEntryPopupClick(StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()), "")
            if (adDialog.element?.isShowing == true) adDialog.element?.dismiss()
            if (continuation.isActive) continuation.resumeWith(Result.success(true))
        }

        /**
         * With a model, the dismiss animation follows the ad status of its position; without one,
         * the dialog is dismissed plainly.
         */
        override fun onAdClose(adModel: OsAdCommModel<*>?) {
            QjShoppingStatisticHelper.goodsEntryPopupClick(StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()), "")
            if (adModel != null) {
                AdManager4.getInstance().getAdStatus(adModel.adPosition).let {
                    DialogDismissAnimator.dismissWithAnimation(adDialog.element, controller.activity, it)
                }
            } else {
                if (adDialog.element?.isShowing == true) adDialog.element?.dismiss()
            }
            if (continuation.isActive) continuation.resumeWith(Result.success(true))
        }

        /**
         * Resumes false before dismissing; the order does not matter to the caller, which only
         * reads the result.
         */
        override fun onAdError(adModel: OsAdCommModel<*>?, code: Int, msg: String?) {
            if (continuation.isActive) continuation.resumeWith(Result.success(false))
            if (adDialog.element?.isShowing == true) adDialog.element?.dismiss()
        }

        override fun onAdExposed(adModel: OsAdCommModel<*>?) {}

        /**
         * A successful load does not resume; showFullAd keeps waiting until the ad is clicked,
         * closed or fails. A load without a view resumes false at once.
         */
        override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
            val adView = adModel?.adView
            if (adView == null) {
                if (continuation.isActive) continuation.resumeWith(Result.success(false))
                return
            }
            // Stored in the shared Ref so that the other callbacks can reach the dialog.
            adDialog.element = FullInteractionDialogLife(controller.activity, adView)
            adDialog.element?.show()
            DialogAnimator.playDialogEnterAnimation(controller.activity, adView)
            QjShoppingStatisticHelper.goodsEntryPopupShow(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Listener for the member goods dialog ad; fills the dialog with the goods grid once the ad is loaded.
     */
    class MemberDialogAdListener(private val life: BaseCenterDialogLife,
                                 private val controller: ShoppingLuckDrawController,
                                 private val commodities: List<QjCommodityBean>,
                                 private val entryName: String?,
                                 private val continuation: CancellableContinuation<QjGoodsDialogResult?>,
                                 private val sourceName: String) : AdListener2 {

        /**
         * Null until onAdSuccess builds the goods grid; onAdClose and itemClick do nothing while
         * it is null.
         */
        var adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = null

        /**
         * Resumes with the single-argument result, which carries no last shown position.
         */
        override fun onAdClicked(adModel: OsAdCommModel<*>?) {
            if (continuation.isActive) continuation.resumeWith(Result.success(
                QjGoodsDialogResult(true)))
        }

        override fun onAdClose(adModel: OsAdCommModel<*>?) {
            val tmpAdapter = adapter ?: return
            if (adModel != null && adModel.closeShowAgain) {
                // Show the dialog again, then report the result of this one
                AppScope.scope.launch {
                    controller.loadGoodsDialogAd(life, commodities, sourceName, entryName ?: "")
                    if (continuation.isActive) continuation.resumeWith(Result.success(buildDialogResult(tmpAdapter)))
                }
            } else {
                if (continuation.isActive) continuation.resumeWith(Result.success(buildDialogResult(tmpAdapter)))
            }
            // Logged after the resume, with the names of the goods on screen.
            QjShoppingStatisticHelper.goodsEntryPopupClick(entryName,
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { controller.joinCommodityNames(it) })
        }

        override fun onAdError(adModel: OsAdCommModel<*>?, code: Int, msg: String?) {
            if (continuation.isActive) continuation.resumeWith(Result.success(
                QjGoodsDialogResult(false)))
        }

        override fun onAdExposed(adModel: OsAdCommModel<*>?) {
            QjShoppingStatisticHelper.goodsEntryPopupShow(entryName)
        }

        /**
         * Builds into the dialog passed in, already shown by GuideAdListener, instead of creating
         * a new one. The 4 passed to bindMemberAdapter and ChangeClickListener is the batch size.
         * A load without a view resumes with a false result.
         */
        override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
            val adView = adModel?.adView
            if (adView == null) {
                if (continuation.isActive) continuation.resumeWith(Result.success(
                    QjGoodsDialogResult(false)))
                return
            }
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
                    // The adapter stores each item's index in the R.id.position tag; that index is
                    // passed to itemClick.
                    itemClick(v.getTag(R.id.position) as Int)
                }
            })
            adapter = memberAdapter
            recyclerView.adapter = memberAdapter
            controller.bindMemberAdapter(commodities, adapter, entryName, 4)
            dialogView.findViewById<View>(R.id.vChange)
                .setOnClickListener(ChangeClickListener(entryName, this, controller, commodities, 4))
        }

        /**
         * Resumes before switching to the shopping tab and opening the goods URL, so the waiting
         * coroutine can go on. The URL is the primary URL, a path part and the uuid, plus a suffix
         * when the remote switch is on.
         */
        private fun itemClick(position: Int) {
            val tmpAdapter = adapter ?: return
            tmpAdapter.data.takeUnless { it.isNullOrEmpty() }
                ?: return
            if (continuation.isActive) continuation.resumeWith(Result.success(
                QjGoodsDialogResult(true)))
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
            // The tag index must lie inside the adapter's current data, which the change button
            // may have replaced.
            val commodity = tmpAdapter.data[position]
            (controller.weatherService)?.openUrl(ServerUrls.getPrimaryUrl() + if (RemoteConfig.isAogcdOn()) {
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + commodity.uuid +
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            } else {
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + commodity.uuid
            })
            QjShoppingStatisticHelper.goodsEntryPopupClick(entryName,
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { controller.joinCommodityNames(it) })
        }

        /**
         * Swaps the goods shown in the dialog for the next batch.
         */
        class ChangeClickListener(private val entryName: String?,
                                  private val memberListener: MemberDialogAdListener,
                                  private val controller: ShoppingLuckDrawController,
                                  private val commodities: List<QjCommodityBean>,
                                  private val position: Int) : View.OnClickListener {
            /**
             * Fast repeat clicks are ignored. The statistic names the goods being replaced, read
             * before bindMemberAdapter swaps in the next batch; position is passed on as the
             * listSize.
             */
            override fun onClick(view: View) {
                Tracker.onClick(view)
                if (FastClickGuard.isFastClick()) return
                QjShoppingStatisticHelper.goodsEntryPopupClick(entryName,
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                    memberListener.adapter?.data?.let { controller.joinCommodityNames(it) })
                controller.bindMemberAdapter(commodities, memberListener.adapter, entryName, position)
            }
        }

        /**
         * Gives the index in commodities of the last good shown, or -1 if it is not found.
         * Example: goods A–F with [E,F,A,B] on screen gives 1, and the retain dialog then starts
         * at (1 + 1) % 6 = 2, which is C.
         */
        private fun buildDialogResult(tmpAdapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>): QjGoodsDialogResult {
            return QjGoodsDialogResult(true, true, commodities.indexOf(tmpAdapter.data.last()))
        }
    }

    /**
     * Inner class so it can reach activity, status, defaultStatus and the controller's suspend
     * functions.
     */
    inner class GuideAdListener(
        private val popupTagRef: Ref.ObjectRef<String>,
        private val continuation: CancellableContinuation<Boolean>,
        private val popupNameRef: Ref.ObjectRef<String>,
        private val stateRef: Ref.IntRef,
        private val commodities: List<QjCommodityBean>
    ) : AdListener2 {
        /**
         * Set on success and reused as the container of the goods dialog in onAdAnimShowNext.
         */
        private var dialog: BaseCenterDialogLife? = null

        override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
            val adView = adCommModel?.adView
            if (adView == null) {
                if (continuation.isActive) {
                    continuation.resume(false)
                }
                return
            }

            // The guide dialog cannot be cancelled or closed by an outside touch, so it is left
            // only through the ad callbacks.
            val guideDialog = BaseCenterDialogLife(activity, R.layout.qj_dialog_home_guide)
            dialog = guideDialog
            guideDialog.apply {
                dialogView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_dialog_bg_90))
                dialogView.findViewById<ViewGroup>(R.id.container).addView(adView)
                val lottieView = dialogView.findViewById<LottieAnimationView>(R.id.lottieBg)
                lottieView.playLottieLoop(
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

        /**
         * Keeps the guide continuation pending while a goods dialog runs in the same dialog and,
         * if asked, the retain dialog too; only then does it resume true. With no dialog yet,
         * nothing beyond the statistic happens.
         */
        override fun onAdAnimShowNext(adCommModel: OsAdCommModel<*>?) {
            QjShoppingStatisticHelper.goodsEntryPopupClick(
                popupTagRef.element,
                popupNameRef.element + StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                ""
            )
            dialog?.let { activeDialog ->
                GlobalScope.launch(Dispatchers.Main) {
                    // Any value other than status or defaultStatus gives null, so the dialog is
                    // just dismissed and no retain dialog follows.
                    val goodsDialogResult = when (stateRef.element) {
                        status -> loadGoodsDialogAd(activeDialog, commodities)
                        defaultStatus -> loadGoodsDialogAlternateAd(activeDialog, commodities)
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

        /**
         * Resumes true before dismissing; with a model, the dismiss animation follows the ad
         * status of its position.
         */
        override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
            if (continuation.isActive) {
                continuation.resume(true)
            }

            if (adCommModel != null) {
                val adMode = AdManager4.getInstance().getAdStatus(adCommModel.adPosition)

                dialog?.dismissWithAnimation(activity, adMode)
            } else {
                dialog?.dismiss()
            }
        }

        /**
         * Resumes false without touching the dialog.
         */
        override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }
    }
}

/**
 * The retain dialog's ad listener: once the ad is loaded it shows the goods carousel, which scrolls on by itself
 * until the user touches it, and resumes with true when the dialog is left.
 */
class RetainAdDialog(
    private val controller: ShoppingLuckDrawController,
    private val commodities: List<QjCommodityBean>,
    private val lastShowPosition: Int,
    private val statisticTag: String,
    private val continuation: CancellableContinuation<Boolean>
) : AdListener2 {
    /**
     * Set in onAdSuccess; the click, close and error callbacks dismiss it.
     */
    private var dialog: BaseCenterDialogLife? = null

    /**
     * Null until onAdSuccess; onAdClose returns early while it is null, and handleClick returns
     * early while it is null or empty.
     */
    var adapter: QjHomeShoppingRetainAdapter? = null
        private set

    var recyclerView: RecyclerView? = null
        private set

    /**
     * Set when the carousel is built; exposed through a read-only getter.
     */
    var layoutManager: OverFlyingLayoutManager? = null
        private set

    /** Switch interval of the goods carousel. */
    var delayMillis = 3000L
        private set

    /** Message type of the auto-scroll. */
    val messageWhat = 1

    /**
     * Built with this listener; onAdSuccess posts messages of type messageWhat to it, and
     * onAdClose removes them.
     */
    val handler = RetainScrollHandler(this)

    /**
     * Resumes true before switching to the shopping tab and opening the goods URL, which is built
     * like the member dialog's item URL.
     */
    fun handleClick(position: Int) {
        val currentAdapter = adapter ?: return
        if (currentAdapter.data.isNullOrEmpty()) {
            return
        }
        if (continuation.isActive) {
            continuation.resume(true)
        }
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
        val bean = currentAdapter.data[position]
        controller.weatherService?.openUrl(
            ServerUrls.getPrimaryUrl() + if (RemoteConfig.isAogcdOn()) {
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

    /**
     * Pending auto-scroll messages are removed before the dialog is dismissed.
     */
    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        if (adapter == null) {
            return
        }
        handler.removeMessages(messageWhat)
        dialog?.dismiss()
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    /**
     * Dismisses the dialog if one exists, then resumes false.
     */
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
        val adView = adCommModel?.adView
        if (adView == null) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
            return
        }
        val activity = controller.activity

        val retainDialog = BaseCenterDialogLife(activity, R.layout.qj_dialog_home_retain)
        dialog = retainDialog
        val dialogView = retainDialog.dialogView
        dialogView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_dialog_bg_90))
        // Seven keyframes make six segments over 9000 ms, so the value moves between 1.0 and 0.3
        // every 1500 ms, three pulses in all.
        val animator = ObjectAnimator.ofFloat(
            dialogView.findViewById<View>(R.id.ivBg),
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            1.0f, 0.3f, 1.0f, 0.3f, 1.0f, 0.3f, 1.0f
        )
        animator.duration = 9000L
        animator.start()
        dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
        val rootView = dialogView.findViewById<View>(R.id.rootView)
        rootView.animateView(R.anim.os_dialog_enter_scale_anim)
        val recycler = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView = recycler
        // Integer division comes first: a 1080-pixel width gives 1080 / 375 = 2, times 6 = 12; a
        // 720-pixel width gives 6.
        val screenWidth = DisplayUtils.getScreenWidth(activity)
        val manager = recycler.overFlyingLayoutManager(
            0.8f,
            screenWidth / 375 * 6,
            maxVisibleItemCount = Int.MAX_VALUE
        )
        layoutManager = manager
        recycler.setOnTouchListener(RetainTouchListener(this))
        // The first auto-scroll message is queued before the adapter and its data are set.
        handler.sendEmptyMessageDelayed(messageWhat, delayMillis)
        val retainAdapter = QjHomeShoppingRetainAdapter(View.OnClickListener { view ->
            Tracker.onClick(view)
            handleClick(view.getTag(R.id.position) as Int)
            QjShoppingStatisticHelper.goodsDetainPopupClick(
                statisticTag,
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                adapter?.data?.let { controller.joinCommodityNames(it) }
            )
        })
        adapter = retainAdapter
        recycler.adapter = retainAdapter
        retainAdapter.setNewData(commodities)
        // The page listener is given the adapter so it can follow the carousel's current page.
        manager.setOnPageChangeListener(RetainPageListener(retainAdapter))
        if (!commodities.isNullOrEmpty()) {
            // Start from the goods after the last one shown, not from the first
            var position = (lastShowPosition + 1) % commodities.size
            if (position == 0) {
                position = 1 % commodities.size
            }
            recycler.scrollToPosition(position)
            // Marks the starting item in the adapter so it matches the scroll position.
            retainAdapter.clickTag(position)
        }
        // Both buttons get this listener, so they can reach its dialog state and continuation.
        dialogView.findViewById<View>(R.id.vCancel).setOnClickListener(
            DetainCloseClickListener(this, adCommModel, statisticTag, controller)
        )
        dialogView.findViewById<View>(R.id.vConfirm).setOnClickListener(
            DetainSelectClickListener(this, retainAdapter, statisticTag, controller)
        )
        // Outside touches and cancel are disabled; the dialog is left only through its buttons or
        // the ad callbacks.
        retainDialog.setTouchOutside(false)
        retainDialog.setCancel(false)
        retainDialog.show()
    }
}
