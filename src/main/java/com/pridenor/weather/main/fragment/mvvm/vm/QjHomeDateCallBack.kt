/*
 * Per-card data holders for the home page, plus adapters that turn QjWeatherModel's loader
 * callbacks into the one-method QjHomeDateCallBack. Each do… extension calls the model's
 * same-named overload that takes a richer callback. It then wraps the list that callback receives
 * in the matching bean and hands the bean to onData. The beans take only that list when built.
 * Every other field keeps its default (null or 0) unless some other caller sets it.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import com.comm.common_res.entity.D45WeatherX
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.banner.QjLivingEntity
import com.pridenor.weather.main.bean.QjDays16Bean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.QjWeatherBean
import java.util.ArrayList
import unnamed.DaysCallback
import unnamed.DaysDispatchCallback
import unnamed.FilteredDaysCallback
import unnamed.HourlyCallback

/** 首页加载器按卡片接收数据 */
interface QjHomeDateCallBack<T> {
    /**
     * The adapters below always pass a newly built bean, never null, but the list inside that bean
     * may be null.
     */
    fun onData(t: T?)
}

/**
 * Hour24Icon is a const, so its value is inlined where it is read, and changing it needs those
 * users recompiled.
 */
object Constants {
    /** 24小时卡片是否显示天气图标 */
    const val Hour24Icon = true
}

/** 24小时卡片数据：hourAtlas 为从当前起24小时 */
class QjDaysBean(val hourAtlas: ArrayList<QjHours72Bean.HoursEntity>?) {
    /**
     * The do72Hours adapter fills only hourAtlas, so all of these stay null or 0 unless set
     * elsewhere.
     */
    var hourlyTrend: HourlyTrend? = null
    var passedTimeSeconds: Long = 0
    var recommendLevel: Int = 0
    var recommendLevelText: String? = null
    var lifeIndexs: List<QjLivingEntity>? = null
    var trendIntervals: List<Int>? = null
    var realAqiBean: QjRealAqiBean? = null

    /**
     * The three lists are stored as given, with no check that their sizes match.
     */
    class HourlyTrend(
        val hourlyWeather: List<String>?,
        val temperature: List<Int>?,
        val hour: List<String>?
    )
}

/** 逐小时趋势：72/48/24小时各段 */
class WeatherTrendBean {
    /**
     * Each build call overwrites its field, and a later call for the same span wins.
     */
    var hours72: QjDaysBean.HourlyTrend? = null
    var hours48: QjDaysBean.HourlyTrend? = null
    var hours24: QjDaysBean.HourlyTrend? = null
    var passedSeconds: Long = 0

    /**
     * apply returns this bean, so calls chain, e.g.
     * WeatherTrendBean().build72Hours(a).build24Hours(b).setPassedTimeSeconds(60).
     */
    fun build72Hours(trend: QjDaysBean.HourlyTrend?) = apply { hours72 = trend }
    fun build48Hours(trend: QjDaysBean.HourlyTrend?) = apply { hours48 = trend }
    fun build24Hours(trend: QjDaysBean.HourlyTrend?) = apply { hours24 = trend }
    fun setPassedTimeSeconds(seconds: Long) = apply { passedSeconds = seconds }
}

/** 45天卡片数据：day45DaysInfo 为全部逐日预报 */
class QjDays45Bean(val day45DaysInfo: ArrayList<D45WeatherX>?) {
    /**
     * These are typed Any?, so readers must cast to whatever type they expect; the do45Days
     * adapter sets none of them.
     */
    var day45Aqi: Any? = null
    var day45Uv: Any? = null
    var day45Index: Any? = null
    var day45ChuanDi: Any? = null
    var day45RainAdBean: Any? = null
    var day45Crowd: Any? = null
    var optimumPlantingBean: Any? = null
}

/** 今明后三天 */
class Bean3Days(val day3List: ArrayList<D45WeatherX>?)

/** 未来15天 */
class Bean15Days(val day15List: ArrayList<D45WeatherX>?)

// 加载器的回调接到 QjWeatherModel 已有的分发上

fun QjWeatherModel.do72Hours(
    activity: Activity?, weatherBean: QjWeatherBean?, realBean: QjRealTimeWeatherBean?,
    areaCode: String?, callBack: QjHomeDateCallBack<QjDaysBean?>
) = do72Hours(activity, weatherBean, realBean, areaCode, object : HourlyCallback {
    /**
     * A null list still produces a bean, with a null hourAtlas, and onData is still called.
     */
    override fun onNext24Hours(list: ArrayList<QjHours72Bean.HoursEntity>?) = callBack.onData(QjDaysBean(list))
})

/**
 * The QjDays16Bean argument of onAllDays is dropped; only the day list reaches the card.
 */
fun QjWeatherModel.do45Days(
    activity: Activity?, weatherBean: QjWeatherBean?, areaCode: String?, temp: String?,
    callBack: QjHomeDateCallBack<QjDays45Bean>
) = do45Days(activity, weatherBean, areaCode, temp, object : DaysDispatchCallback {
    override fun onAllDays(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) = callBack.onData(QjDays45Bean(list))
})

/**
 * The trailing lambda gets the model's three-day list as it and wraps it in Bean3Days.
 */
fun QjWeatherModel.do3Days(
    activity: Activity?, weatherBean: QjWeatherBean?, areaCode: String?, temp: String?,
    callBack: QjHomeDateCallBack<Bean3Days>
) = do3Days(activity, weatherBean, areaCode, temp) { callBack.onData(Bean3Days(it)) }

fun QjWeatherModel.do15Days(
    activity: Activity?, weatherBean: QjWeatherBean?, areaCode: String?, temp: String?,
    callBack: QjHomeDateCallBack<Bean15Days>
) = do15Days(activity, weatherBean, areaCode, temp, object : DaysCallback {
    // Recent-days results are ignored here; only onFifteenDays forwards anything to callBack.
    override fun onRecentDays(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {}
    override fun onFifteenDays(list: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) = callBack.onData(Bean15Days(list))
})
