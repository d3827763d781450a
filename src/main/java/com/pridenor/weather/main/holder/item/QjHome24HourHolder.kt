/*
 * Shows a home-screen weather card with summaries for today and tomorrow and a horizontal list of
 * the hours after a selected hour. The full list appears only while AdCountdownDialog.shouldShowAd
 * returns true; otherwise at most five hours show, and a drag, the right arrow or the more button
 * starts an ad through toLoadAd. bindData sizes the ad and red-packet containers, picks either the
 * red-packet lifecycle observer or the operational ad request, then sets up the list, button, day
 * summaries, hour data and click listeners in that order. EventBus events and the
 * isNeedScrollRight and isColdOrHot flags tie the ad and red-packet callbacks back to the views.
 */
package com.pridenor.weather.main.holder.item

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.event.TsHotStartEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.gridLayoutManager
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.databinding.QjLayoutItemHome24Binding
import com.pridenor.weather.main.adapter.QJJHome24HourAdapter
import com.pridenor.weather.main.adapter.QjHomeRedpacketAdapter
import com.pridenor.weather.main.bean.QjHourBean
import com.pridenor.weather.main.bean.item.QjHours72ItemBean
import com.pridenor.weather.main.event.QjHour24VideoFinishEvent
import com.pridenor.weather.main.event.QjShow24HourEvent
import com.service.redpacket.QjRedPacketService
import com.service.user.QjUserService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCountdownDialog
import unnamed.AdListener2
import unnamed.AppConfig
import unnamed.Base64Util
import unnamed.ClickGuard
import unnamed.DateUtils2
import unnamed.FastClickGuard
import unnamed.FragmentCallback
import unnamed.ItemSelectCallback
import unnamed.Logger
import unnamed.PageNavigator
import unnamed.RedPacketApi
import unnamed.RemoteConfig
import unnamed.ScreenUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TimeUtils2
import unnamed.WeatherUtils2

/**
 * Binds one QjHours72ItemBean into the card. The fragment supplies the activity for ad requests
 * and the lifecycle that runs the red-packet onResume; mFragmentCallback handles the voice button.
 */
class QjHome24HourHolder(
    private val itemBinding: QjLayoutItemHome24Binding,
    val fragment: Fragment,
    private val mFragmentCallback: FragmentCallback,
) : CommItemHolder<QjHours72ItemBean>(itemBinding.root, fragment), LifecycleObserver {
    /**
     * First and last visible adapter positions, updated in onScrolled; the arrow buttons scroll
     * three items past them.
     */
    var firstPosition: Int = 0
    var lastPosition: Int = 0
    var linearLayoutManager: LinearLayoutManager? = null
    private var adapter: QJJHome24HourAdapter? = null
    /**
     * Hours after the selected hour up to the end of the two-day data; partList is the first five
     * of those. Both are subList views of the list built in initHours.
     */
    var allList: MutableList<QjHourBean>? = null
    var partList: MutableList<QjHourBean>? = null
    /**
     * Index within allList of the first hour dated tomorrow; while it is -1, firstPosition < -3 is
     * never true, so onScrolled always picks the second top background.
     */
    var indexOfTomorrowFirstHour: Int = -1

    //是否是已解锁
    var isUnmock: Boolean = false


    init {
        // Registering at construction is what lets onTsHotStartEvent and onVideoFinish receive
        // events for this holder.
        EventBus.getDefault().register(this)
    }

    //获取今天和明天24小时的数据
    private fun getTwoDayHourData(bean: QjHours72ItemBean): MutableList<QjHourBean> {

        //循环添加到新的数据
        var hours72Data: MutableList<QjHourBean> = ArrayList()
        // Stops at the first entry dated neither today nor tomorrow, so only a leading run of
        // today/tomorrow hours is kept; if the first entry is dated yesterday, the result is
        // empty. A null date is parsed as an empty string.
        bean.hour72Data.forEach {
            var parseDate = DateUtils2.parseDate(it.date ?: "")
            if (TimeUtils2.isToday(parseDate) || TimeUtils2.isTomorrow(parseDate)) {
                //如果是今日或者明日的数据就添加
                var qjHourBean: QjHourBean = QjHourBean()
                qjHourBean.setHoursEntity(it)
                hours72Data.add(qjHourBean)
            } else {
                // This return sits inside the inline forEach lambda, so it leaves
                // getTwoDayHourData itself, not just the current iteration.
                return hours72Data//其他时间直接结束循环
            }
        }
        return hours72Data
    }

    /**
     * Opens the daily detail page with today's key; used by the more button when unlocked and by
     * both ad callbacks in toLoadAd.
     */
    private fun gotoDetail24Hour() {
        PageNavigator.launchEverydayDetail(
            context,
            AppConfig.getInstance().locale,
            AppConfig.getInstance().timezone,
            Base64Util.getTodayDetailKey()
        )

    }

    //初始化可见按钮状态
    private fun initButton() {
        //是否解锁
        isUnmock = AdCountdownDialog.shouldShowAd()
        // A true result counts as unlocked, and setButtonView picks the arrow icon and label;
        // otherwise it shows the video icon.
        setButtonView(isUnmock)
    }

    //初始化小时列表状态
    private fun initHours(bean: QjHours72ItemBean) {
        try {
            var hours72Data: MutableList<QjHourBean>? = getTwoDayHourData(bean)
            // On empty data the hour list is replaced by the failure layout, and the adapter keeps
            // whatever it showed before.
            if (hours72Data.isNullOrEmpty()) {
                //数据为空手动适配读取失败的样式
                itemBinding.hoursLayout.visibility = View.GONE
                itemBinding.bottomLayout.visibility = View.VISIBLE
                return
            }
            itemBinding.hoursLayout.visibility = View.VISIBLE
            itemBinding.bottomLayout.visibility = View.GONE

            //获取当前选中天气，默认为0
            var selectPosition: Int = 0
            //从头开始查找第一个匹配的位置
            var i = 0
            while (i < hours72Data.size) {
                val next = hours72Data[i].hoursEntity
                // Picks the first hour whose time matches the decoded constant. With no match,
                // selectPosition stays 0 and no item is marked selected.
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == next.time) {
                    //相等，设置选中，记录下标后跳出循环
                    selectPosition = i
                    hours72Data[i].isSelect = true
                    break
                }
                i++
            }
            //判断当前记录下标是否超出数组上边界，下边界拦截
            if (selectPosition >= hours72Data.size || selectPosition < 0) {
                selectPosition = 0
            }
            //当前位置向后平移6个，
            if (selectPosition + 6 <= hours72Data.size)
                partList = hours72Data.subList(selectPosition + 1, selectPosition + 6)
            else partList = hours72Data.subList(selectPosition + 1, hours72Data.size)
            //当前位置之后到列表末尾
            allList = hours72Data.subList(selectPosition + 1, hours72Data.size)
            // The check is made again here rather than reusing isUnmock, so the list and the
            // button each follow the ad state at the moment they are set.
            if (AdCountdownDialog.shouldShowAd())
                adapter?.setData(allList!!)
            else
                adapter?.setData(partList!!)

            //获取第一个明日的位置
            allList?.let { it ->
                if (it.isNullOrEmpty()) return

                // Only a match overwrites indexOfTomorrowFirstHour; with no tomorrow hour, it
                // keeps the value from an earlier bind (-1 on the first).
                var i = 0
                while (i < it.size) {
                    val next = it[i].hoursEntity
                    if (TimeUtils2.isTomorrow(
                            DateUtils2.parseDate(next.date ?: "")
                        )
                    ) {
                        indexOfTomorrowFirstHour = i
                        break
                    }
                    i++
                }
            }
        } catch (e: Exception) {
            // Any exception is only printed, and views and lists stay as far as they had been
            // updated.
            e.printStackTrace()
        }
    }

    private fun initListener() {
        //跳转详情
        itemBinding.homeHourMoreLayout.setOnClickListener {
            if (ClickGuard.fastClickGuard) {
                return@setOnClickListener
            }
            // When unlocked, the more button goes straight to the detail page; otherwise it starts
            // the ad. Once the ad closes or fails, toLoadAd's callbacks decide between details and
            // scrolling from isNeedScrollRight.
            if (isUnmock) {
                //统计
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                gotoDetail24Hour()
            } else {
                //统计
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                toLoadAd()
            }
        }

        //语音播报
        itemBinding.homeHourVoiceLayout.setOnClickListener {
            if (ClickGuard.fastClickGuard) {
                return@setOnClickListener
            }
            if (mFragmentCallback != null) {
                mFragmentCallback.navigate(
                    AppConfig.getInstance().locale,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            //统计
            QjStatisticHelper.hour24Click(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        //向左按钮
        itemBinding.homeHourGotoLeft.setOnClickListener {
            // The left arrow is hidden while firstPosition < 3, so while it is visible this target
            // is zero or more.
            itemBinding.homeHourRecyclerview.smoothScrollToPosition(firstPosition - 3)
        }

        //向右按钮
        itemBinding.homeHourGotoRight.setOnClickListener {
            // While locked, the arrow sets isNeedScrollRight so that the ad callbacks scroll the
            // list instead of opening details.
            if (!AdCountdownDialog.shouldShowAd()) {
                toLoadAd()
                isNeedScrollRight = true
            } else
                itemBinding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
        }

        //今日点击
        itemBinding.homeHourTodayLayout.setOnClickListener {
            // Today and tomorrow open the same detail page and differ only in the detail key
            // passed.
            PageNavigator.launchEverydayDetail(
                context,
                AppConfig.getInstance().locale,
                AppConfig.getInstance().timezone,
                Base64Util.getTodayDetailKey()
            )
            //统计
            QjStatisticHelper.homeClick(
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        //明日点击
        itemBinding.homeHourTomorrowLayout.setOnClickListener {
            PageNavigator.launchEverydayDetail(
                context,
                AppConfig.getInstance().locale,
                AppConfig.getInstance().timezone,
                Base64Util.getTomorrowDetailKey()
            )
            //统计
            QjStatisticHelper.homeClick(
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Set to true by the right arrow and by drags before an ad starts; nothing in this class sets
     * it back to false, so later ad callbacks scroll the list instead of opening the detail page.
     */
    private var isNeedScrollRight: Boolean = false

    private fun initRecyclerView() {
        // initRecyclerView runs on every bindData, so each bind creates a new adapter and adds one
        // more scroll listener to the same RecyclerView.
        adapter = QJJHome24HourAdapter(lifecycle)
        adapter?.mCallback = object : ItemSelectCallback {
            override fun onItemSelected(position: Int) {
                var data = adapter!!.getData()
                //当点击某个item的时候，循环items，只高亮显示当前点击的，其余不高亮
                var index = data.size - 1
                while (index >= 0) {
                    val next: CommItemBean = data.get(index)
                    if (index == position) {
                        if (next is QjHourBean) next.isSelect = true
                    } else {
                        if (next is QjHourBean) next.isSelect = false

                    }
                    index--
                }
                //刷新数据
                adapter?.notifyDataSetChanged()
            }
        }

        linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager!!.setOrientation(LinearLayoutManager.HORIZONTAL) // 设置横向

        itemBinding.homeHourRecyclerview.setAdapter(adapter)
        itemBinding.homeHourRecyclerview.setLayoutManager(linearLayoutManager)
        itemBinding.homeHourRecyclerview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            //监听列表滑动状态，滑动的时候判断
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //非拖拽状态直接返回
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) return
                //未解锁，弹窗
                if (!AdCountdownDialog.shouldShowAd()) {
                    // The guard is checked after the lock check, so fast repeated drags while
                    // unlocked are not affected.
                    if (ClickGuard.fastClickGuard) {
                        return
                    }
                    toLoadAd()
                    isNeedScrollRight = true
                }
            }

            //滚动后处理向左、向右按钮的显示
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (linearLayoutManager != null) {
                    firstPosition = linearLayoutManager!!.findFirstVisibleItemPosition()
                    lastPosition = linearLayoutManager!!.findLastVisibleItemPosition()

                    //左边界显示
                    if (firstPosition < 3)
                        itemBinding.homeHourGotoLeft.visibility = View.GONE
                    else
                        itemBinding.homeHourGotoLeft.visibility = View.VISIBLE

                    //右边界显示
                    if (allList != null)
                        // The right arrow follows allList's size even while the adapter holds only
                        // partList. Example: five items shown, allList of 47 and lastPosition 4
                        // give 7 < 47, so the arrow stays visible and a tap while locked starts
                        // the ad.
                        if ((lastPosition + 3) >= allList!!.size)
                            itemBinding.homeHourGotoRight.visibility = View.GONE
                        else itemBinding.homeHourGotoRight.visibility = View.VISIBLE

                    //第2日引导切换体验
                    if (firstPosition < (indexOfTomorrowFirstHour - 2)) {
                        itemBinding.homeHourTwoTop.setBackgroundResource(R.mipmap.qj_icon_home_hour_top)
                    } else {
                        itemBinding.homeHourTwoTop.setBackgroundResource(R.mipmap.qj_icon_home_hour_top1)
                    }


                }
            }
        })

        if (AdCountdownDialog.shouldShowAd()) {
        }
    }


    private fun initTwoDays(bean: QjHours72ItemBean) {
        try {
            // Both day entries are needed; with fewer, the summary views keep their earlier
            // content.
            if (bean.day2List.size < 2) return
            var todayPojo = bean.day2List.get(0)
            if (null != todayPojo) {
                //今日温度
                itemBinding.homeHourTodayTemp.setText(todayPojo.getTempScopeValue())
                //今日白天天气
                itemBinding.homeHourTodayDayDesc.setText(
                    WeatherUtils2.translateWeather(
                        todayPojo.skycon?.day
                    )
                )
                //今日晚上天气
                itemBinding.homeHourTodayNightDesc.setText(
                    WeatherUtils2.translateWeather(
                        todayPojo.skycon?.night
                    )
                )
                //今日白天icon
                itemBinding.homeHourTodayDayIcon.setImageDrawable(
                    WeatherUtils2.getWeatherBgDrawable(
                        mContext,
                        todayPojo.skycon?.day,
                        false
                    )
                )
                //今日晚上icon
                itemBinding.homeHourTodayNightIcon.setImageDrawable(
                    WeatherUtils2.getWeatherBgDrawable(
                        mContext,
                        todayPojo.skycon?.night,
                        true
                    )
                )
            }
            var tomorrowPojo = bean.day2List.get(1)
            if (null != tomorrowPojo) {
                //明日温度
                itemBinding.homeHourTomorrowTemp.setText(tomorrowPojo.getTempScopeValue())
                //明日白天天气
                itemBinding.homeHourTomorrowDayDesc.setText(
                    WeatherUtils2.translateWeather(
                        tomorrowPojo.skycon?.day
                    )
                )
                //明日晚上天气
                itemBinding.homeHourTomorrowNightDesc.setText(
                    WeatherUtils2.translateWeather(
                        tomorrowPojo.skycon?.night
                    )
                )
                //明日白天icon
                itemBinding.homeHourTomorrowDayIcon.setImageDrawable(
                    WeatherUtils2.getWeatherBgDrawable(
                        mContext,
                        tomorrowPojo.skycon?.day,
                        false
                    )
                )
                //明日晚上icon
                itemBinding.homeHourTomorrowNightIcon.setImageDrawable(
                    WeatherUtils2.getWeatherBgDrawable(
                        mContext,
                        tomorrowPojo.skycon?.night,
                        true
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun loadYyw() {
        var osAdLibService =
            ServiceLocator.instance().getService(OsAdLibService::class.java)
        var params: OsAdRequestParams = OsAdRequestParams()
        // requireActivity throws IllegalStateException if the fragment is not attached, and this
        // method does not catch it.
        params.activity = mFragment.requireActivity();
        params.adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        osAdLibService.requestYywAd(params, object : AdListener2 {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                Logger.info(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                model?.let {
                    // Entries with yywOrAd equal to 3 send an extra event before the general
                    // operation click event, which every clicked model sends.
                    if (it.yywOrAd == 3) {
                        QjStatisticHelper.threeDBannerEntryClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    QjStatisticHelper.homeOperationClick(
                        it.yywOrAd.toString(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                Logger.info(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // INVISIBLE, unlike GONE, keeps the container's height set in bindData, so the
                // card layout does not shift when the ad closes.
                itemBinding.home24hourAdContainer.visibility = View.INVISIBLE

                model?.let {
                    if (it.yywOrAd == 3) {
                        QjStatisticHelper.threeDBannerEntryClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    QjStatisticHelper.homeOperationClick(
                        it.yywOrAd.toString(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                Logger.info(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorMsg
                )
                itemBinding.home24hourAdContainer.visibility = View.INVISIBLE
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
                Logger.info(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                Logger.info(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                model?.let {
                    // The container is cleared before adding so that repeated successes leave one
                    // ad view; a model with no view changes nothing.
                    val adView = it!!.adView
                    if (adView != null) {
                        if (it!!.yywOrAd == 3) {
                            QjStatisticHelper.threeDEntryShow(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                        QjStatisticHelper.homeOperationShow(it.yywOrAd.toString())

                        itemBinding.home24hourAdContainer.removeAllViews()
                        itemBinding.home24hourAdContainer.addView(adView)
                        itemBinding.home24hourAdContainer.visibility = View.VISIBLE
                    }
                }


            }

        })


    }

    /**
     * The parameter shadows the field of the same name; this method only updates the icon and
     * label and does not change isUnmock.
     */
    private fun setButtonView(isUnmock: Boolean) {
        if (isUnmock) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
            itemBinding.tv24hoursMore.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
            itemBinding.tv24hoursMore.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun toLoadAd() {
        AdCountdownDialog.getInstance()
            .start2(mFragment.getActivity(), object : AdListener2 {

                override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                }

                override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                }

                // An ad error still gives access. For a scroll it loads allList and scrolls right;
                // otherwise it opens details and posts QjShow24HourEvent after 1000 ms. No
                // QjHour24VideoFinishEvent is posted, so isUnmock and the button stay as they
                // were.
                override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                    if (isNeedScrollRight) {
                        adapter?.setData(allList!!)
                        itemBinding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
                    } else {
                        gotoDetail24Hour()
                        QjMainApp.postToMainThreadDelayed(
                            {
                                EventBus.getDefault().post(QjShow24HourEvent())
                            }, 1000
                        )
                    }
                }

                override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                    // After the ad closes, the full list is loaded, and QjHour24VideoFinishEvent
                    // reaches this holder's onVideoFinish to switch the button to unlocked before
                    // the scroll or detail step.
                    adapter?.setData(allList!!)
                    EventBus.getDefault().post(QjHour24VideoFinishEvent())
                    if (isNeedScrollRight) {
                        itemBinding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
                    } else {
                        gotoDetail24Hour()
                    }
                }

                override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                }
            })
    }


    /**
     * True at start and after each hot-start event; the first red-packet tap clears it. Along with
     * pojo.hasPaid() it chooses between the red-packet page and the paid-card page.
     */
    var isColdOrHot = true


    override fun bindData(bean: QjHours72ItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        // Nothing is bound unless both the day list and the hour list have entries, so a partial
        // bean leaves the card as it was.
        if (bean?.day2List != null && !bean.day2List.isEmpty()) {
            if (bean.hour72Data != null && !bean.hour72Data.isNullOrEmpty()) {
                //适配宽高
                var layoutParams = itemBinding.home24hourAdContainer.layoutParams
                var screenWidth: Int =
                    ScreenUtils.screenWidth(mContext) - ScreenUtils.dpToPx(mContext, 29f)
                // Keeps a 346:98 aspect ratio over the screen width minus 29dp. Example: 1080 px
                // at density 3 gives 1080 - 87 = 993 and 993 * 98 / 346 = 281 px, with integer
                // division dropping the fraction.
                layoutParams.height = screenWidth * 98 / 346
                var layoutParams1 = itemBinding.homeRedPacket.getLayoutParams()
                layoutParams1.height =
                    (ScreenUtils.screenWidth(mContext) - ScreenUtils.dpToPx(mContext, 29f)) * 98 / 346
                if (RemoteConfig.isAohbOn()) {
                    // Adding an observer to a lifecycle that is already resumed makes the
                    // lifecycle library send it ON_RESUME at once, so the red-packet request also
                    // runs right after binding. The observer is added on each bind.
                    fragment.lifecycle.addObserver(this)
                    //出现红包封面埋点
                    QjRedPacketStatisticHelper.redPacketIconShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    // The operational ad is requested only in this branch, so the red-packet area
                    // and the operational ad are never both loaded by one bind.
                    itemBinding.homeRedPacket.setVisibility(View.GONE)
                    //红包关闭的时候才会加载yyw
                    loadYyw()
                }

                // initRecyclerView has to come before initHours: initHours hands its lists to
                // adapter through a safe call, which would do nothing if the adapter did not exist
                // yet.
                initRecyclerView()
                initButton()
                initTwoDays(bean)
                initHours(bean)
                //点击事件
                initListener()
            }
        }
    }


    //页面可见时请求红包信息
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Runs on every resume; a null result hides the red-packet area, and a non-null one
        // rebuilds its list adapter and click listener.
        RedPacketApi.requestRedPacket { pojo ->
            if (pojo != null) { //有红包信息才显示
                itemBinding.recyclerView.gridLayoutManager(5, 1)

                val adapter = QjHomeRedpacketAdapter()
                itemBinding.recyclerView.adapter = adapter
                adapter.setNewData(pojo.receiveInfo)

                itemBinding.vHomeRedPacket.setOnClickListener {
                    if (FastClickGuard.isFastClick()) return@setOnClickListener
                    // Goes to the red-packet page when isColdOrHot is false or the packet is
                    // already paid; only the remaining case, isColdOrHot true and unpaid, opens
                    // the paid-card page.
                    if (!isColdOrHot || pojo.hasPaid()) { //热启动或者已领取过红包，直接去红包列表
                        ServiceLocator.instance().getService(QjRedPacketService::class.java)
                            ?.launchRedPacketPage(
                                context,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                    } else {
                        // 冷启动且未领取红包，进入用户服务页面
                        ServiceLocator.instance().getService(QjUserService::class.java)
                            ?.openPaidCardPage(
                                context,
                                false
                            )
                    }
                    // After any tap, later taps go to the red-packet page until onTsHotStartEvent
                    // sets the flag to true again.
                    isColdOrHot = false
                    //点击埋点
                    QjRedPacketStatisticHelper.redPacketIconClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                itemBinding.homeRedPacket.visibility = View.VISIBLE
            } else {
                itemBinding.homeRedPacket.visibility = View.GONE
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onTsHotStartEvent(event: TsHotStartEvent) {
        // Makes the next tap on an unpaid red packet open the paid-card page again.
        isColdOrHot = true
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onVideoFinish(hour24VideoFinishEvent: QjHour24VideoFinishEvent) {
        // Unlocks the button for every registered holder that gets the event, including the one
        // whose own onAdClose posted it; the hour list is refilled by onAdClose, not here.
        isUnmock = true
        setButtonView(isUnmock)
    }
}
