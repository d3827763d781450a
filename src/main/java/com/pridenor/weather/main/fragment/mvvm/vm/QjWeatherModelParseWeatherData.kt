/*
 * Splits one QjWeatherBean response into the home page's card beans and posts them together. parse
 * publishes real-time data first. It then builds each card bean and starts the model's loaders
 * with callback objects that hold references to those beans. Last, it switches to Main to hand
 * every bean to PostAllItemsWithVideo. homeBean and hour24Bean are shared by the 72-hour and
 * 45-day callbacks, so whatever those callbacks write lands in the same objects that get posted.
 * When that happens relative to the final post depends on when the model invokes them.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.pridenor.weather.main.bean.item.QjLivingItemBean
import com.pridenor.weather.main.bean.item.QjWeatherChartHolderBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DaysWeatherStore
import unnamed.JsonParser2
import unnamed.StringDecoder
import unnamed.SurroundingServiceHelper

/**
 * 把接口返回的天气数据拆成首页各卡片，并发布给页面
 */
class QjWeatherModelParseWeatherData(
    private val activity: Activity?,
    private val model: QjWeatherModel,
    private val weatherBean: QjWeatherBean?,
    private val areaCode: String?,
    private val cityName: String?
) {

    /**
     * Only the two withContext blocks are moved to Main. All other work, including the model
     * calls, runs on the caller's dispatcher.
     */
    suspend fun parse() {
        // Without an Activity, a null is posted to responseData and no card is built. postValue
        // may be called from any thread.
        if (activity == null) {
            model.responseData.postValue(null)
            return
        }
        val realTime = model.parseRealTimeData(activity, weatherBean, areaCode, cityName)
        // A null realTime leaves realtimeData as it was, and it also makes temp null for the day
        // loaders below.
        if (realTime != null) {
            // LiveData.value may only be set on the main thread, hence the switch.
            withContext(Dispatchers.Main) {
                model.realtimeData.value = realTime
            }
        }
        val warnList = model.doAlertWarning(weatherBean, areaCode)
        val homeBean = QjHomeItemBean().apply {
            this.realTime = realTime
            this.areaCode = this@QjWeatherModelParseWeatherData.areaCode
            this.cityName = this@QjWeatherModelParseWeatherData.cityName
            isNetData = true
            typhoonJson = weatherBean?.typhoon
            this.warnList = warnList
            hourFocus = weatherBean?.hourFocus
            // This reads minutelyData's value at this moment, so a later update to it does not
            // reach this bean.
            waterEntity = model.minutelyData.value
            weatherDesc = model.doWeatherDesc(activity, weatherBean, areaCode)
        }
        val hour24Bean = QjHome24HourBean(
            waterEntity = model.minutelyData.value,
            warnList = warnList,
            hourFocus = weatherBean?.hourFocus,
            typhoonJson = weatherBean?.typhoon
        )
        // The 72-hour callback gets both the home bean and the 24-hour bean to fill.
        model.do72Hours(activity, weatherBean, realTime, areaCode, Home72HoursCallback(homeBean, hour24Bean))

        // temp is the real-time temperature as text, or null, and is shared by the 45-, 3- and
        // 15-day loaders.
        val temp = realTime?.temperature?.toString()
        val threeBean = QjDaysThreeItemBean()
        val days45Bean = QjDays45ItemBean()
        days45Bean.areaCode = areaCode
        days45Bean.cityName = cityName
        // threeBean is filled only through this callback; nothing else in parse writes to it
        // before it is posted.
        model.do45Days(activity, weatherBean, areaCode, temp, Days45Callback(days45Bean, homeBean, threeBean, hour24Bean))
        val tempTrend = weatherBean?.days45TempTrendInfo
        if (tempTrend != null) {
            days45Bean.day45TempTrend = tempTrend
            days45Bean.tempMax = tempTrend.headTemp.toString()
            days45Bean.tempMin = tempTrend.coolTemp.toString()
            model.do45DaysTemp(areaCode, tempTrend)
        }
        val rainTrend = weatherBean?.days45RainTrendInfo
        if (rainTrend != null) {
            days45Bean.day45RainTrend = rainTrend
            // rainInfo is the number of day entries, e.g. 12 entries give 12, and a null list
            // gives 0.
            days45Bean.rainInfo = rainTrend.dayInfos?.size ?: 0
            // The model's 45-day rain handling runs only when a rain trend is present, like the
            // temperature step above.
            model.do45DaysRain(areaCode, rainTrend)
        }

        val livingBean = QjLivingItemBean()
        livingBean.livingList = model.doLiving(activity, weatherBean, areaCode)
        livingBean.adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val home3DayBean = QjHome3DayBean(day3Compare = model.do3DaysCompare(activity, weatherBean, areaCode))
        model.do3Days(activity, weatherBean, areaCode, temp, Day3Callback(home3DayBean))

        val airQualityBean = QjHomeAirQualityBean(model.doAirQuality(activity, weatherBean, areaCode))

        val bean15Days = QjHome15DayBean()
        model.do15Days(activity, weatherBean, areaCode, temp, Days15Callback(bean15Days))
        bean15Days.day15TempTrend = weatherBean?.days15TempTrendInfo
        // Each 15-day trend is cached as JSON under the area code only when it is present. A null
        // trend leaves the cache untouched. Temperature and rain go through different setters.
        bean15Days.day15TempTrend?.let { DaysWeatherStore.setCachedValue(areaCode, JsonParser2.toJson(it)) }
        bean15Days.day15RainTrend = weatherBean?.days15RainTrendInfo
        bean15Days.day15RainTrend?.let { DaysWeatherStore.setCachedString(areaCode, JsonParser2.toJson(it)) }

        // With no chart data chartBean stays null and is posted as null.
        val chartBean = weatherBean?.weatherChartData?.let { QjWeatherChartHolderBean(it, model.mDescription) }
        val videoBean = QjHomeWeatherVideoItemBean(model.weatherVideoData)
        val surroundingBean = QjHomeSurroundingBean()
        // If the helper has no instance, surroundingList is null.
        surroundingBean.surroundingList = SurroundingServiceHelper.instance?.getSurroundingList(areaCode)

        // Every bean is posted in one call on Main, after all loaders have been started.
        withContext(Dispatchers.Main) {
            model.PostAllItemsWithVideo(
                homeBean, hour24Bean, days45Bean, home3DayBean, airQualityBean, bean15Days,
                threeBean, livingBean, chartBean, videoBean, surroundingBean
            )
        }
    }
}
