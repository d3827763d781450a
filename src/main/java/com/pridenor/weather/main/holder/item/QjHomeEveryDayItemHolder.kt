/*
 * Shows a home-page forecast card whose days start at today, as either a short list or a chart,
 * with ad-gated entry points. bindData trims the day list with resetData, then initView builds the
 * list, the list/chart switch and an optional video-entry ad, and initListener wires the "more"
 * and voice buttons. The isListChecked flag is shared by the switch listener, initView and
 * onAdCloseListener, so a rebind or an ad event restores the view the user last picked. The holder
 * registers itself with EventBus in its initializer so the subscriber method receives
 * HomeDay45AdClickEvent posts.
 */
package com.pridenor.weather.main.holder.item

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.event.HomeVideoGuideEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.databinding.QjItemHome45dayWeatherBinding
import com.pridenor.weather.main.adapter.QjVideo45DayAdapter
import com.pridenor.weather.main.bean.QjDayBean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.service.fortyfive.FortyFiveDaysService
import com.service.video.QjVideoService
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AdListener2
import unnamed.AdManager6
import unnamed.AdPopupController2
import unnamed.ClickGuard
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.JsonHelper
import unnamed.Logger
import unnamed.NetworkUtils4
import unnamed.PageNavigator
import unnamed.RemoteConfig
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.setTopMargin

/**
 *
 * Desc: 45天天气
 */
class QjHomeEveryDayItemHolder(binding: QjItemHome45dayWeatherBinding, fragment: Fragment) :
    CommItemHolder<QjDays45ItemBean>(
        binding.root, fragment
    ) {

    /**
     * Rebuilt by initRecyclerView on each full bind: cleared, then filled with one QjDayBean per
     * day of nowDays16Entity, of which the adapter shows at most the first five.
     */
    var tsDayBeans: MutableList<QjDayBean> = ArrayList()
    /**
     * Days from today onward as returned by resetData; null when the bound list was null or empty,
     * which makes initView hide the card.
     */
    private var nowDays16Entity: List<D45WeatherX>? = null
    private val itemBinding: QjItemHome45dayWeatherBinding = binding

    private var adapter: QjVideo45DayAdapter? = null
    private var cityName: String? = null
    private var areaCode: String? = null

    // 是否是左侧列表选中
    private var isListChecked = true

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Returns early on a null item, on refresh == false, or on a non-empty payload list, so a
     * partial update such as payloads = listOf("x") leaves the views as they are.
     */
    override fun bindData(days16ItemBean: QjDays45ItemBean?, payloads: List<Any?>?) {
        super.bindData(days16ItemBean, payloads)
        if (days16ItemBean == null || !days16ItemBean.refresh || payloads != null && payloads.isNotEmpty()) return
        areaCode = days16ItemBean.areaCode
        cityName = days16ItemBean.cityName
        // 从今天开始截取数据
        nowDays16Entity = resetData(days16ItemBean.day45List)
        // Must run after nowDays16Entity is assigned, because initView reads it to decide whether
        // the card is shown at all.
        initView()
        val eventBean = QjEventBean()
        eventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        eventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onShow(eventBean)
        // Rebinding calls this again; setOnClickListener replaces the previous listener, so
        // handlers do not pile up.
        initListener()
    }

    private fun initListener() {
        itemBinding.tv24hourMoreRlyt.setOnClickListener {
            // Drops rapid repeat taps so the page or the ad popup is not opened twice.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // When no ad is required the tap goes straight to the page; otherwise both popup
            // callbacks end in the same navigation, and the first also switches the card back to
            // the list.
            if (!isShowAd()) {
                // 统计
                QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                turnToFortyFiveDaysPage(mContext)
                return@setOnClickListener
            }
            QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdPopupController2.showAd(
                mContext as Activity,
                {
                    itemBinding.layoutWeatherList.visibility = View.VISIBLE
                    itemBinding.layoutChart.visibility = View.GONE
                    turnToFortyFiveDaysPage(mContext)
                },
                {
                    // 跳转到45天的页面
                    turnToFortyFiveDaysPage(mContext)
                }
            )
        }
        // Posts a tab-switch event with the voice tab instead of navigating directly, leaving the
        // switch to whatever listens for TsHomeTabEvent.
        itemBinding.tv24hourVoiceRlyt.setOnClickListener {
            EventBus.getDefault()
                .post(
                    TsHomeTabEvent(
                        QjMainTabItem.VOICE_TAB,
                        81,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                )
            // 统计
            QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun initView() {
        // 如果没有数据，就隐藏掉这个模块
        if (nowDays16Entity == null || nowDays16Entity!!.size < 3) {
            // Fewer than three days hides the whole card; with two days nothing below runs.
            setViewGone(itemBinding.llHomeFifteenRoot)
            return
        }
        // 天的入口
        if (isShowAd()) {
            // The arrow icon reflects isShowAd, so it matches whether tapping "more" shows the ad
            // popup.
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
        }

        initRecyclerView()
        setNormalBottomMargin(itemBinding.llHomeFifteenRoot)
        itemBinding.llHomeFifteenRoot.setTopMargin(DensityUtils.dp2px(mContext, 40f))


        // Index 0 means the list side, any other index means the chart; the chart is given the
        // negated ad flag and at most 15 days from getDayEntity.
        itemBinding.switchView.setOnChangeListener { index: Int ->
            if (index == 0) {
                //左侧选中
                isListChecked = true
                itemBinding.layoutWeatherList.visibility = View.VISIBLE
                itemBinding.layoutChart.visibility = View.GONE
                QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            } else {
                //右侧选中
                isListChecked = false
                itemBinding.layoutWeatherList.visibility = View.GONE
                itemBinding.layoutChart.visibility = View.VISIBLE
                itemBinding.layoutChart.updateAdState(!isShowAd(), getDayEntity(15, nowDays16Entity))
                QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            }
        }
        // Applies the remembered side on rebind, since isListChecked survives between binds of the
        // same holder.
        if (isListChecked) {
            itemBinding.layoutWeatherList.visibility = View.VISIBLE
            itemBinding.layoutChart.visibility = View.GONE
        } else {
            itemBinding.layoutWeatherList.visibility = View.GONE
            itemBinding.layoutChart.visibility = View.VISIBLE
            itemBinding.layoutChart.updateAdState(!isShowAd(), getDayEntity(15, nowDays16Entity))
        }

        // The first popup callback passes the chart the full day list, not the 15-day cut, along
        // with the current negated ad flag; the second passes true.
        itemBinding.layoutChart.setOnLookAdOsAdListener {
            if (ClickGuard.isFastClick()) return@setOnLookAdOsAdListener
            // 统计
            QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdPopupController2.showAd(
                mContext as Activity, {
                    itemBinding.layoutWeatherList.visibility = View.GONE
                    itemBinding.layoutChart.visibility = View.VISIBLE
                    itemBinding.layoutChart.updateAdState(
                        !isShowAd(),
                        nowDays16Entity
                    )
                },
                {
                    itemBinding.layoutChart.updateAdState(
                        true,
                        nowDays16Entity
                    )
                }
            )
        }

        // 附近天主动入口
        if (RemoteConfig.isAoviOn())
            // Loaded only when the remote switch is on; otherwise the container stays hidden.
            loadVideoAd()
        else
            itemBinding.videoAdRlyt.visibility = View.GONE

    }

    // 判断是否需要显示广告
    private fun isShowAd(): Boolean {
        // Every ad decision in this holder (icon, popup, chart state) goes through this one call,
        // so they agree at the moment each is made.
        return AdPopupController2.shouldShowAd()
    }

    // 获取数据
    private fun getDayEntity(
        size: Int, nowDays16Entity: List<D45WeatherX>?
    ): List<D45WeatherX>? {
        // Null or empty input yields null, which the chart receives as is.
        if (nowDays16Entity == null || nowDays16Entity.isEmpty()) return null

        // Callers pass 15, so a 20-day list gives its first 15 days, and a list of 15 or fewer is
        // returned unchanged.
        return if (nowDays16Entity.size > size) {
            nowDays16Entity.subList(0, 15)
        } else {
            nowDays16Entity
        }
    }

    private fun initRecyclerView() {
        // initView has already ensured at least three days, so this only guards direct calls.
        if (nowDays16Entity.isNullOrEmpty()) {
            return
        }
        tsDayBeans.clear()
        nowDays16Entity!!.forEach {
            val tsDayBean = QjDayBean(it)
            tsDayBeans.add(tsDayBean)
        }
        // A new adapter tied to the fragment's lifecycle is created on each full bind.
        adapter = QjVideo45DayAdapter(mFragment.lifecycle, true)
        itemBinding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        itemBinding.recyclerView.adapter = adapter
        // Example: 10 days shows the first 5, 4 days shows all 4; below 3 the adapter gets no
        // data.
        if (tsDayBeans.size > 5) {
            adapter!!.setData(tsDayBeans.subList(0, 5))
        } else if (tsDayBeans.size >= 3) {
            adapter!!.setData(tsDayBeans)
        }
    }

    // 准备主动入口的广告
    private fun loadVideoAd() {
        // The ad request needs an Activity; with any other context the video container keeps its
        // current visibility.
        if (mContext !is Activity) {
            return
        }
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(mContext as Activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager6.getInstance().loadAd(osAdRequestParams, object : AdListener2 {
            override fun onAdSuccess(osAD: OsAdCommModel<*>?) {
                // A missing ad or ad view leaves the container unchanged.
                osAD?.adView?.let { view ->
                    // 增加统计
                    QjStatisticHelper.videoEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    itemBinding.videoAdRlyt.visibility = View.VISIBLE
                    // Clearing first keeps repeated loads from stacking several ad views.
                    itemBinding.videoAdRlyt.removeAllViews()
                    itemBinding.videoAdRlyt.addView(view)

                    // The click handler goes on the second child of the ad view's first child; any
                    // other layout gets no handler.
                    if (view is ViewGroup && view.childCount > 0) {
                        val child = view.getChildAt(0)
                        if (child is ViewGroup && child.childCount > 1) {
                            val closeX = child.getChildAt(1)
                            closeX.setOnClickListener {
                                // Read at click time; with no entries the tap does nothing.
                                val yywList = osAD.yywList
                                if (yywList.isNullOrEmpty()) {
                                    return@setOnClickListener
                                }
                                val result = yywList[0]
                                // The first entry is serialised and re-parsed so two string fields
                                // can be read by key.
                                val jsonString = JsonHelper().toJson(result)
                                val clickUrl = JSONObject(jsonString)
                                val position = osAD.adPosition
                                var jumpTarget = ""
                                var jumpExtra = ""
                                // A missing key throws JSONException, which is logged; if the
                                // first key fails, jumpTarget stays empty, and if only the second
                                // fails, jumpTarget keeps its value and jumpExtra stays empty.
                                try {
                                    jumpTarget = clickUrl.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    jumpExtra = clickUrl.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                // A blank target falls back to the video page; otherwise the
                                // target opens as a web page along with the ad position.
                                if (jumpTarget.isBlank()) {
                                    QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    gotoDetailPage()
                                } else { //跳转广告地址
                                    PageNavigator.openWebPageWithSource(jumpTarget, jumpExtra, position)
                                    QjStatisticHelper.operationIconClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                            }
                        }
                    }


                }
            }

            // A failed load hides the entry so no empty slot shows.
            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, message: String?) {
                itemBinding.videoAdRlyt.visibility = View.GONE
            }

            // Closing the ad hides the entry and records a statistic.
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                itemBinding.videoAdRlyt.visibility = View.GONE
                QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {

            }
        })
    }

    // 跳转到45天的页面
    private fun turnToFortyFiveDaysPage(context: Context) {
        // If the service is not registered, the safe call makes this a no-op.
        ServiceLocator.getInstance()
            .getService(FortyFiveDaysService::class.java)?.openActivity(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // 重组数据
    private fun resetData(queryResult: List<D45WeatherX>?): List<D45WeatherX>? {
        // Null or empty input returns null, which later hides the card.
        if (queryResult == null || queryResult.isEmpty()) return null

        // Finds the first day whose millisecond date falls on the current calendar day.
        val index = queryResult.indexOfFirst { m ->
            val date = Date(m.date)
            DateUtils2.isSameDay(date, Date())
        }
        // With no match the whole list is kept; example: the list starts yesterday and today is at
        // index 1, so subList(1, size) drops one day, as a view over the input list.
        return if (index == -1) queryResult
        else {
            if (index >= queryResult.size) queryResult
            else queryResult.subList(index, queryResult.size)
        }
    }

    /**
     * Restores the side held in isListChecked, passes the event's isAdClose as the chart's ad
     * state when the chart is shown, and refreshes the arrow icon.
     */
    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        val adClose = event.isAdClose
        if (isListChecked) {
            itemBinding.layoutWeatherList.visibility = View.VISIBLE
            itemBinding.layoutChart.visibility = View.GONE
        } else {
            itemBinding.layoutWeatherList.visibility = View.GONE
            itemBinding.layoutChart.visibility = View.VISIBLE
            itemBinding.layoutChart.updateAdState(adClose, getDayEntity(15, nowDays16Entity))
        }
        if (isShowAd()) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
        }
    }

    // 跳转到视频页面
    private fun gotoDetailPage() {
        Logger.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Without a network only a toast appears; the page is not opened and no event is posted.
        if (!NetworkUtils4.isNetworkAvailable(mContext)) {
            ToastHelper.showCentered(mContext.getString(R.string.toast_string_tips_no_net))
            return
        }
        ServiceLocator.getInstance().getService(QjVideoService::class.java)
            ?.openVideoPage(mContext!!, "", "", true)
        // Posted after the video page is requested, so listeners for HomeVideoGuideEvent can react
        // to it.
        EventBus.getDefault()
            .post(HomeVideoGuideEvent("", false))
    }

}
