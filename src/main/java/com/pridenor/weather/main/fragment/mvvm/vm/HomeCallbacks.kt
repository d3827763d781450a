/*
 * Callback classes that write forecast lists into the home page's item beans as the lists arrive,
 * plus a placeholder bean for when news is closed. Each callback holds the beans it was built with
 * and assigns the received list reference to them, so several beans end up sharing one list
 * object.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.pridenor.weather.main.bean.QjDays16Bean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean
import unnamed.DaysCallback
import unnamed.DaysDispatchCallback
import unnamed.FilteredDaysCallback
import unnamed.HourlyCallback

/** 首页新闻关闭时的占位条目 */
class EmptyNewsItem : CommItemBean() {
    /**
     * 25 matches no case in QjMultiTypeAdapter's switch, so that adapter handles it in its default
     * branch.
     */
    override fun getViewType(): Int = 25
}

/** 逐小时预报填入实况卡片与24小时卡片 */
class Home72HoursCallback(
    private val homeBean: QjHomeItemBean,
    private val hour24Bean: QjHome24HourBean
) : HourlyCallback {
    override fun onNext24Hours(list: ArrayList<QjHours72Bean.HoursEntity>?) {
        // Both beans get the same list reference, and a null list clears both.
        homeBean.hour24Data = list
        hour24Bean.hour24Data = list
    }
}

/** 逐日预报填入45天、实况、三天与24小时卡片，或语音播报的今日与逐日数据 */
class Days45Callback private constructor(
    private val days45Bean: QjDays45ItemBean?,
    private val homeBean: QjHomeItemBean?,
    private val threeBean: QjDaysThreeItemBean?,
    private val hour24Bean: QjHome24HourBean?,
    private val video45Bean: QjVideo45DayItemBean?,
    private val videoTodayBean: QjVideoTodayItemBean?
) : DaysDispatchCallback {

    /**
     * Home-page form: fills the 45-day, home, three-day and 24-hour beans and leaves both video
     * beans null.
     */
    constructor(days45Bean: QjDays45ItemBean, homeBean: QjHomeItemBean, threeBean: QjDaysThreeItemBean, hour24Bean: QjHome24HourBean) :
            this(days45Bean, homeBean, threeBean, hour24Bean, null, null)

    /**
     * Video form: only the two video beans are set, so the null checks skip the home-page
     * assignments below.
     */
    constructor(video45Bean: QjVideo45DayItemBean, videoTodayBean: QjVideoTodayItemBean) :
            this(null, null, null, null, video45Bean, videoTodayBean)

    /**
     * The recent-days list goes to up to five beans, each only if the constructor used supplied
     * it.
     */
    override fun onRecentDays(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        days45Bean?.day3List = list
        homeBean?.day2List = list
        threeBean?.threeDays = list
        hour24Bean?.day2List = list
        videoTodayBean?.day2List = list
    }

    override fun onAllDays(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
        days45Bean?.day45List = list
        video45Bean?.day45List = list
    }
}

/** 刷新45天卡片的逐日数据 */
class QjWeatherModelDays45Callback(private val bean: QjDays45ItemBean) : DaysDispatchCallback {
    /**
     * Fills only the one 45-day bean, with the same two lists that the home-page form of
     * Days45Callback gives it.
     */
    override fun onRecentDays(list: ArrayList<D45WeatherX>?, days: QjDays16Bean?) {
        bean.day3List = list
    }

    override fun onAllDays(list: ArrayList<D45WeatherX>?, days: QjDays16Bean?) {
        bean.day45List = list
    }
}

/** 今明后三天填入三日卡片 */
class Day3Callback(private val bean: QjHome3DayBean) : FilteredDaysCallback {
    override fun onDaysFiltered(list: ArrayList<D45WeatherX>?) {
        bean.day3List = list
    }
}

/** 未来15天填入15日卡片 */
class Days15Callback(private val bean: QjHome15DayBean) : DaysCallback {
    /**
     * Left empty, so only the fifteen-day list reaches the bean.
     */
    override fun onRecentDays(list: ArrayList<D45WeatherX>?, days: QjDays16Bean?) {
    }

    override fun onFifteenDays(list: ArrayList<D45WeatherX>?, days: QjDays16Bean?) {
        bean.day15List = list
    }
}
