/*
 * Builds every home-screen card for one area and hands them to commonAddItemNotify on the main
 * thread. Real-time weather is loaded first and published to realtimeData at once. The other beans
 * are then filled from cache stores and parsers, or passed to cache callbacks. Code between the
 * two main-thread switches runs on the caller's dispatcher.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.text.TextUtils
import com.comm.common_res.entity.D45RainTrend
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.pridenor.weather.main.bean.item.QjLivingItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DaysWeatherStore
import unnamed.JsonParser2
import unnamed.RealTimeWeatherLoader
import unnamed.StringDecoder
import unnamed.SurroundingServiceHelper
import unnamed.WeatherDataParser

suspend fun QjWeatherModel.LoadWeatherData(activity: Activity?,
                                           areaCode: String,
                                           cityName: String) {
    // Without an activity nothing is loaded: a null is posted to responseData so observers still
    // get a result, and no card is built.
    if (activity == null) {
        responseData?.postValue(null)
        return
    }
    // 加载实时天气数据
    var realTimeData = RealTimeWeatherLoader.load(activity, areaCode, cityName)
    // The given cityName replaces whatever name the loader returned; if loading failed, the cards
    // below are built without real-time data.
    realTimeData?.cityName = cityName
    if (realTimeData != null) {
        // 在主线程更新实时数据LiveData
        withContext(Dispatchers.Main) {
            realtimeData?.value = realTimeData!!
        }
    }
    val qjTodayBean = QjHomeItemBean().apply {
        if (realTimeData != null) {
            realTime = realTimeData
        }
        this.areaCode = areaCode
        this.cityName = cityName
        warnList = arrayListOf()
        weatherDesc = doWeatherDesc(activity, null, areaCode)
    }
    // 24小时预报数据
    var qjTodayOrDayBean = QjHome24HourBean().apply {
        // This takes minutelyData's value at this moment; later changes to it do not reach this
        // bean.
        waterEntity = minutelyData.value
        warnList = arrayListOf()
    }
    // The callback gets the same today and 24-hour bean objects that are later passed to
    // commonAddItemNotify.
    do72HoursCache(activity, areaCode, realTimeData, Home72HoursCallback(qjTodayBean, qjTodayOrDayBean))
    val qjDaysThreeBean = QjDaysThreeItemBean()
    val qjDays45Bean = QjDays45ItemBean()
    qjDays45Bean.areaCode = areaCode
    // 45天预报
    doDays45Cache(activity, areaCode, Days45Callback(qjDays45Bean, qjTodayBean, qjDaysThreeBean, qjTodayOrDayBean))
    // Each trend read has its own outer try, so a failure in the temperature trend does not stop
    // the rain trend or the later cards.
    try {
        // 45天温度趋势
        var backup = DaysWeatherStore.getRainTrendBackup(areaCode)
        if (backup != null) {
            try {
                qjDays45Bean.day45TempTrend = backup!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (qjDays45Bean.day45TempTrend != null) {
                // tempMax and tempMin are set only when a backup trend exists; otherwise they keep
                // the bean's defaults.
                qjDays45Bean.tempMax = qjDays45Bean.day45TempTrend?.headTemp.toString()
                qjDays45Bean.tempMin = qjDays45Bean.day45TempTrend?.coolTemp.toString()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        // 45天降雨趋势
        val entity = DaysWeatherStore.getRainTrend(areaCode)
        if (entity != null) {
            try {
                qjDays45Bean.day45RainTrend = entity
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // rainInfo is the number of day entries, so 45 entries give 45; it is 0 when dayInfos
            // is null and stays unset when no trend is cached.
            if (qjDays45Bean.day45RainTrend != null) {
                if (qjDays45Bean.day45RainTrend!!.dayInfos != null) {
                    qjDays45Bean.rainInfo = qjDays45Bean.day45RainTrend!!.dayInfos!!.size
                } else {
                    qjDays45Bean.rainInfo = 0
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // 生活建议
    val qjLifeSuggestionBean = QjLivingItemBean()
    val str = DaysWeatherStore.getCachedName(areaCode)
    val quJian = WeatherDataParser.parseLivingList(activity, str)
    qjLifeSuggestionBean.apply {
        livingList = quJian
        adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    // 未来3天预报卡片
    val qjTodayOrDayThreeBean = QjHome3DayBean()
    // The 3-day comparison is computed directly here, and the same bean also goes to the day-3
    // cache callback.
    val qjTodayOrDayThreeBean1 = do3DaysCompare(activity, null, areaCode)
    qjTodayOrDayThreeBean.apply {
        day3Compare = qjTodayOrDayThreeBean1
    }
    doDay3Cache(activity, areaCode, Day3Callback(qjTodayOrDayThreeBean))

    // 空气质量卡片
    val airQualityBean = doAirQuality(activity, null, areaCode)
    val apiQuery = QjHomeAirQualityBean()
    apiQuery.realAqiBean = airQualityBean

    // 15天预报
    val forecast15DayBean = QjHome15DayBean()
    doDays15Cache(activity, areaCode, Days15Callback(forecast15DayBean))
    // 15天温度趋势
    var value = DaysWeatherStore.getCachedValue(areaCode)
    // Both 15-day trends are cached as JSON and parsed as D45RainTrend; TextUtils.isEmpty treats
    // null and empty alike, so a missing cache leaves the trend unset.
    if (!TextUtils.isEmpty(value)) {
        val read = JsonParser2.instance.fromJson(value, D45RainTrend::class.java)
        forecast15DayBean.day15TempTrend = read
    }

    // 15天降雨趋势
    var qjDays15Entity = DaysWeatherStore.getCachedString(areaCode)
    if (!TextUtils.isEmpty(qjDays15Entity)) {
        val read = JsonParser2.instance.fromJson(qjDays15Entity, D45RainTrend::class.java)
        forecast15DayBean.day15RainTrend = read
    }


    val surroundingBean = QjHomeSurroundingBean()
    // A null helper instance leaves surroundingList null.
    surroundingBean.surroundingList = SurroundingServiceHelper.instance?.getSurroundingList(areaCode)

    withContext(Dispatchers.Main) {
        // The chart holder and video are passed as null, and the trailing flags are false, true,
        // the reverse of PostAllItemsWithVideo.
        commonAddItemNotify(qjTodayBean, qjTodayOrDayBean, qjDays45Bean, qjTodayOrDayThreeBean, apiQuery, forecast15DayBean, qjDaysThreeBean, qjLifeSuggestionBean, null, null, surroundingBean, false, true)
    }
}
