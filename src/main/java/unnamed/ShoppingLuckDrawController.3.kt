package unnamed

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjRightsBean
import com.service.user.bean.isShoppingVip
import com.service.weather.service.QjWeatherServerDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ShoppingLuckDrawController(
    val activity: FragmentActivity,
    val callback: AdCallback4
) {

    private val userService by lazy<QjUserService?> {
        ARouter.getInstance().navigation(QjUserService::class.java)
    }

    private val adConfigService by lazy<OsAdConfigService?> {
        ARouter.getInstance().navigation(OsAdConfigService::class.java)
    }

    private val weatherService by lazy<QjWeatherServerDelegate?> {
        ARouter.getInstance().navigation(QjWeatherServerDelegate::class.java)
    }

    val rights = ArrayList<QjRightsBean.RightDTO>()

    var status = 0
        private set
    val defaultStatus = 1

    private fun getStoredUuids(): MutableList<String> {
        val uuidStr = PreferenceStore.instance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        return (uuidStr ?: "").split(*arrayOf<String>()).toMutableList()
    }

    private fun saveUuids(list: List<String>) {
        PreferenceStore.instance().putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            list.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
    }

    private fun joinCommodityNames(pojos: List<QjCommodityBean>): String {
        return pojos.map { it.commodityName }.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun getAdDelayMillis(position: String): Long {
        val config = AdManager4.getInstance().getPositionConfig(position)
        return if (config == null) {
            0L
        } else {
            (config.delaySeconds()!! * 1000).toLong()
        }
    }

    fun pickCommodities(pojos: List<QjCommodityBean>, listSize: Int): ArrayList<QjCommodityBean> {
        val listUuid = getStoredUuids()

        val dataUuid = ArrayList<QjCommodityBean>()

        fun loopAdd() {
            for (pojo in pojos) {
                if (listUuid.contains(pojo.uuid)) {
                    continue
                }

                if (dataUuid.any { it.uuid == pojo.uuid }) {
                    continue
                }

                dataUuid.add(pojo)

                listUuid.add(pojo.uuid)
                saveUuids(listUuid)

                if (dataUuid.size >= listSize) {
                    break
                }
            }
        }

        loopAdd()

        if (dataUuid.size < listSize) {
            listUuid.clear()
            saveUuids(listUuid)

            loopAdd()
        }

        return dataUuid
    }

    private fun refreshAdapter(
        pojos: List<QjCommodityBean>,
        adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
        elementContent: String,
        listSize: Int
    ) {
        if (adapter == null) {
            return
        }

        val listCommodity = pickCommodities(pojos, listSize)
        adapter.setNewData(listCommodity)

        val dataCommodity = adapter.data

        QjLuckDrawStatisticHelper.choujiangEntryShow(
            elementContent,
            joinCommodityNames(dataCommodity)
        )
    }

    suspend fun pojoCommodity(
        datas: List<QjCommodityBean>,
        lastShowPosition: Int = -1,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Boolean = suspendCancellableCoroutine { cont ->
        val list = datas.toMutableList()
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(position)
        AdManager4.getInstance().requestAd(adParams, object : AdListener2() {
            override fun onResult(result: Any?) {
                cont.resume(result as? Boolean ?: false)
            }
        })
    }

    suspend fun loadRights(): Any? = suspendCancellableCoroutine { cont ->
        userService?.requestRights(object : RightsCallback {
            override fun onRights(list: ArrayList<QjRightsBean.RightDTO>) {
                rights.clear()
                rights.addAll(list)
                cont.resume(null)
            }
        })
    }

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
            rightsType = status
            dialogPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            dialogElementContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true
            || rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true
            || (rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true
                    && adConfigService?.getConfigInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0)
        ) {
            rightsType = defaultStatus
            dialogPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            dialogElementContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        val type = if (rightsType == status) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        CommodityListLoader.load({ list: List<QjCommodityBean>? ->
            if (!list.isNullOrEmpty()) {
                val adParams = OsAdRequestParams()
                adParams.setActivity(activity).setAdPosition(position)
                AdManager4.getInstance().requestAd(adParams, object : AdListener2() {
                    override fun onResult(result: Any?) {
                        cont.resume(result as? Boolean ?: false)
                    }
                })
            } else if (cont.isActive) {
                cont.resume(false)
            }
        }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
    }

    fun start(): Job = GlobalScope.launch(Dispatchers.Main) {
        loadRights()

        val groupId = AppSwitchConfig.adGroupType()
        val rightsRight = AppSwitchConfig.isVipEnabled() && rights.isShoppingVip()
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
                callback.onAdResult(false)
            }
        }
    }

    suspend fun showFullAd(
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Boolean = suspendCancellableCoroutine { cont ->
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(position)
        AdManager4.getInstance().requestAd(adParams, object : AdListener2() {
            override fun onResult(result: Any?) {
                cont.resume(result as? Boolean ?: false)
            }
        })
    }

    private suspend fun loadGoodsDialogAd(
        dialog: BaseCenterDialogLife,
        pojos: List<QjCommodityBean>,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): QjGoodsDialogResult? = suspendCancellableCoroutine { cont ->
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(position)
        AdManager4.getInstance().requestAd(adParams, object : AdListener2() {
            override fun onResult(result: Any?) {
                cont.resume(result as? QjGoodsDialogResult)
            }
        })
    }

    private suspend fun loadGoodsDialogAlternateAd(
        dialog: BaseCenterDialogLife,
        pojos: List<QjCommodityBean>,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): QjGoodsDialogResult? = suspendCancellableCoroutine { cont ->
        val adParams = OsAdRequestParams()
        adParams.setActivity(activity).setAdPosition(position)
        AdManager4.getInstance().requestAd(adParams, object : AdListener2() {
            override fun onResult(result: Any?) {
                cont.resume(result as? QjGoodsDialogResult)
            }
        })
    }
}
