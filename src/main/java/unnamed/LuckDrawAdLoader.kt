/*
 * Drives the luck-draw ad flow for one activity. startLoad waits for the configured delay, runs
 * one of two suspend loaders, and passes the Boolean outcome to mCallback. Each loader fetches
 * commodities through ShopApi, builds a listener that holds the suspended continuation and this
 * loader, and starts an ad load. The coroutine stays suspended until that listener resumes it on
 * an error, click or close. pickCommodities, loadShownUuids and saveShownUuids keep a persisted
 * record of shown commodity uuids per group, so successive dialogs rotate through the list.
 * refreshAdapter applies one pick to a grid adapter and reports it.
 */
package unnamed

import unnamed.PreferenceStore.SpStorage
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 抽奖广告加载器
 *
 * 处理两种广告场景：
 * 1. 多商品广告：根据广告样式展示不同产品列表对话框
 * 2. 2100号广告：展示单个商品信息，点击跳转抽奖页面
 */
class LuckDrawAdLoader(
    val mActivity: FragmentActivity,
    val mCallback: AdCallback4
) {

    /**
     * Both services are looked up from ServiceLocator only on first access, then cached by lazy.
     */
    val configLazy: Lazy<*> = lazy { ServiceLocator.getInstance().getService(OsAdConfigService::class.java) }
    val userServiceLazy: Lazy<QjUserService?> = lazy { ServiceLocator.getInstance().getService(QjUserService::class.java) }
    /**
     * Null when the user service is not registered, so callers reach it through safe calls.
     */
    val userService: QjUserService? get() = userServiceLazy.value

    /**
     * 商品名称拼接，用于统计上报
     */
    fun List<QjCommodityBean>.joinToString45String(): String {
        // Joins the commodity names with a decoded separator for statistics reports.
        return map { it.commodityName }.joinToString(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 获取广告延迟时长（毫秒）
     */
    private fun getCountdownMillis(position: String): Long {
        val adInfo = AdManager6.getInstance().getAdInfo(position)
        // delayTime is in seconds and is multiplied by 1000; for example, delayTime 3 gives 3000
        // ms. A position with no ad info gets no delay.
        return if (adInfo == null) 0L else adInfo.delayTime * 1000
    }

    /**
     * 根据广告位加载对应广告
     *
     * @param order 广告位标识
     */
    fun startLoad(order: String): Job {
        // Runs on the main dispatcher in GlobalScope, so it is not tied to the activity's
        // lifecycle. Cancelling the returned Job also cancels the continuation a loader is waiting
        // on.
        return GlobalScope.launch(
                context = Dispatchers.Main
            ) {

                // Each of two decoded orders runs its loader after the delay configured for a
                // decoded position. Any other order reports false immediately.
                if (order == StringCodec.decode(byteArrayOf(), byteArrayOf())) {
                    // 加载多商品广告
                    delay(getCountdownMillis(StringCodec.decode(byteArrayOf(), byteArrayOf())))
                    // Suspends until the multi-commodity listener resumes the continuation.
                    val result = fetchAdOrFallback()
                    mCallback.onResult(result)
                    return@launch
                }

                if (order == StringCodec.decode(byteArrayOf(), byteArrayOf())) {
                    // 加载2100号广告
                    delay(getCountdownMillis(StringCodec.decode(byteArrayOf(), byteArrayOf())))
                    // Suspends until the single-commodity listener resumes the continuation.
                    val result = requestAdAndWait()
                    mCallback.onResult(result)
                    return@launch
                }
                mCallback.onResult(false)
            }
    }

    /**
     * 请求并等待2100号广告展示结果
     */
    suspend fun requestAdAndWait(
        position: String = StringCodec.decode(byteArrayOf(), byteArrayOf()),
        element: String = StringCodec.decode(byteArrayOf(), byteArrayOf())
    ): Boolean = suspendCancellableCoroutine { continuation ->
        ShopApi.loadCommodities { list ->
            if (list.isNullOrEmpty()) {
                // A null or empty commodity list gives false without any ad request.
                if (continuation.isActive) {
                    continuation.resume(false)
                }
                return@loadCommodities
            }

            // The listener gets the continuation and a fresh dialog reference, so resuming this
            // call is left to it. Null entries are dropped from the commodity list.
            val listener = CommodityAdListener  (
                dialog = Ref.ObjectRef<BaseCenterDialogLife?>(),
                loader = this@LuckDrawAdLoader,
                continuation = continuation,
                elementContent = element,
                position = position,
                commodities = list.filterNotNull()
            )

            val adParams = OsAdRequestParams().apply {
                setActivity(mActivity).setAdPosition(position)
            }

            // The ad manager reports the outcome only through the listener; nothing here resumes
            // the call after this point.
            AdManager6.getInstance().loadAd(adParams, listener)

        }
    }


    /**
     * 获取并显示多商品广告
     */
    suspend fun fetchAdOrFallback(
        position: String = StringCodec.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringCodec.decode(byteArrayOf(), byteArrayOf())
    ): Boolean = suspendCancellableCoroutine { continuation ->
        ShopApi.loadCommodities { list ->
            if (list.isNullOrEmpty()) {
                if (continuation.isActive) {
                    continuation.resume(false)
                }
                return@loadCommodities
            }
            // Zones are read from LuckDrawConstant.getExistZoneList() each time a request is made.
            val listener = LuckDrawAdListener(
                continuation,
                Ref.ObjectRef<BaseCenterDialogLife?>(),
                this,
                LuckDrawConstant.getExistZoneList(),
                list.filterNotNull(),
                elementContent,
                position
            )
            val adParams = OsAdRequestParams().apply {
                setActivity(mActivity).setAdPosition(position)
            }

            AdManager6.getInstance().loadAd(adParams, listener)
        }
    }

    /**
     * 按顺序选取未展示过的商品，保证不重复展示；数量不足时清空展示记录后重新选取
     *
     * @param list 商品列表
     * @param take 选取数量
     * @param isGroup 选择对应的展示记录
     */
    fun pickCommodities(
        list: List<QjCommodityBean>,
        take: Int,
        isGroup: Boolean
    ): ArrayList<QjCommodityBean> {
        // Works on the stored uuid record for the chosen group. Each new pick is appended and the
        // whole record saved right away, so a pick is remembered even if the dialog never shows
        // it.
        val shownUuids = loadShownUuids(isGroup)
        val result = ArrayList<QjCommodityBean>()
        // One pass adds items, in list order, whose uuid is neither recorded nor already in the
        // result, and stops as soon as take items are held.
        val pick: () -> Unit = pick@{
            list.forEachIndexed { _, item ->
                if (!shownUuids.contains(item.uuid)) {
                    if (result.firstOrNull { it.uuid == item.uuid } == null) {
                        result.add(item)
                        shownUuids.add(item.uuid)
                        saveShownUuids(shownUuids, isGroup)
                        if (result.size >= take) return@pick
                    }
                }
            }
        }
        pick()
        // A short first pass clears the record, and a second pass tops up the result while
        // skipping items already picked. Example: with list A,B,C,D, A,B,C recorded and take 3,
        // the first pass gives D; after clearing, the second pass adds A and B, so the result is
        // D,A,B and the record is A,B.
        if (result.size < take) {
            shownUuids.clear()
            saveShownUuids(shownUuids, isGroup)
            pick()
        }
        return result
    }

    /**
     * 从本地存储加载已展示的商品UUID集合
     *
     * @param isGroup 选择对应的存储key
     */
    fun loadShownUuids(isGroup: Boolean): MutableList<String> {
        // Reads the string under the key chosen by isGroup, treats a missing value as empty, and
        // returns a new mutable list for pickCommodities to edit.
        return SpStorage.prefs().getString(
            if (isGroup) StringCodec.decode(byteArrayOf(), byteArrayOf())
            else StringCodec.decode(byteArrayOf(), byteArrayOf()),
            ""
        ).orEmpty().split(*arrayOf<String>()).toMutableList()
    }

    /**
     * 将已展示的商品UUID集合持久化到本地存储
     *
     * @param shownUuids 已展示的UUID集合
     * @param isGroup 选择对应的存储key
     */
    fun saveShownUuids(shownUuids: List<String>, isGroup: Boolean) {
        // Overwrites the whole record under the key chosen by isGroup, joining the uuids with a
        // decoded separator.
        SpStorage.prefs().putString(
            if (isGroup) StringCodec.decode(byteArrayOf(), byteArrayOf())
            else StringCodec.decode(byteArrayOf(), byteArrayOf()),
            shownUuids.joinToString(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        )
    }

    /**
     * 为商品适配器刷新数据列表
     *
     * @param pojos 全部商品列表
     * @param adapter 商品适配器
     * @param elementContent 上报元素标识
     * @param listSize 展示商品数量
     * @param isGroup 选择对应的展示记录
     */
    fun refreshAdapter(
        pojos: List<QjCommodityBean>,
        adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
        elementContent: String,
        listSize: Int,
        isGroup: Boolean
    ) {
        // A null adapter means there is no grid to fill, so nothing is picked or recorded.
        adapter ?: return
        val data = pickCommodities(pojos, listSize, isGroup)
        adapter.setNewData(data)
        val dataList = adapter.data
        // Reports the adapter's data after setNewData, which is the list just picked.
        QjLuckDrawStatisticHelper.choujiangEntryShow(elementContent, dataList.joinToString45String())
    }
}
