/*
 * Builds the whole set of home-screen items for one city from a QjWeatherBean and the model, then
 * publishes them in a single call. load creates one bean per section and fills it from the weather
 * bean or from QjWeatherModel helpers, some of which report through QjHomeDateCallBack objects
 * that write into beans created here. The real-time temperature string read near the start is
 * handed to the later 3-, 15- and 45-day helpers. Some results are cached per areaCode along the
 * way. The 45-day supplement and the final publish both run inside dispatcher switches.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity

import com.comm.common_res.entity.weather.WaterEntity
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

import unnamed.AppManager
import unnamed.CoroutineLauncher
import unnamed.DispatcherProvider
import unnamed.JsonParser2
import unnamed.MmkvStore2
import unnamed.RealTimeWeatherLoader
import unnamed.StringDecoder
import unnamed.SurroundingServiceHelper
import unnamed.WeatherMmkvCache
import unnamed.KeyValueStore

/**
 * 负责加载首页数据
 */
class QjWeatherModelHomeLoader(
    private val activity: Activity?,
    private val model: QjWeatherModel,
    private val weatherBean: QjWeatherBean?,
    private val areaCode: String,
    private val cityName: String
) {

    suspend fun load() {
        // Without an Activity nothing is built; observers of responseData get a single null, and
        // the safe call skips even that when responseData is null.
        if (activity == null) {
            model.responseData?.postValue(null)
            return
        }
        System.currentTimeMillis()
        val homeItemBean = QjHomeItemBean()
        // Stays empty unless a real-time bean loads; it is then passed to do45Days, do3Days and
        // do15Days.
        var temp = ""
        homeItemBean.isNetData = true
        homeItemBean.typhoonJson = weatherBean?.typhoon
        homeItemBean.weatherDesc = model.doWeatherDesc(activity, weatherBean, areaCode)

        val realBean = RealTimeWeatherLoader.load(activity, areaCode, cityName)
        // A null real-time result leaves temp empty, skips the per-area cache write and leaves
        // homeItemBean.realTime null.
        if (realBean != null) {
            val cityEntity = AppManager.getInstance().getAttentionCity(areaCode)
            if (cityEntity != null) {
                // Location status comes from the attention-city record; if no record exists for
                // areaCode, the value already on realBean is kept.
                realBean.isLoactionCity = cityEntity.isPositionCity
            }
            temp = realBean.temperature.toString() + ""
            // Caches the real-time bean keyed by areaCode.
            WeatherMmkvCache.saveWeatherBean(areaCode, realBean)
            homeItemBean.realTime = realBean
        }

        val alertInfo = weatherBean?.alertInfo
        var mAlertInvalidate = false
        // The flag is true only when alert info exists and its fresh JSON equals the string stored
        // under areaCode; with no alert info it stays false.
        if (alertInfo != null) {
            val oldAlert = KeyValueStore.getString2(areaCode)
            val newAlert = JsonParser2.toJson(alertInfo)
            mAlertInvalidate = oldAlert == newAlert
        }

        val warnInfoList = model.doAlertWarning(weatherBean, areaCode)
        homeItemBean.areaCode = areaCode
        homeItemBean.cityName = cityName
        homeItemBean.warnList = warnInfoList
        homeItemBean.realTime = realBean
        homeItemBean.invalidate = mAlertInvalidate
        homeItemBean.hourFocus = weatherBean?.hourFocus

        val bean24Hours = QjHome24HourBean()
        bean24Hours.warnList = warnInfoList
        // Takes whatever minutely value the model currently holds; a null value gives a null
        // waterEntity.
        bean24Hours.waterEntity = model.minutelyData.value as WaterEntity?
        bean24Hours.hourFocus = weatherBean?.hourFocus

        // The callback fills bean24Hours and always attaches it to homeItemBean, even when t is
        // null, in which case only the fields set above are present.
        model.do72Hours(activity, weatherBean, realBean, areaCode, object : QjHomeDateCallBack<QjDaysBean?> {
            override fun onData(t: QjDaysBean?) {
                if (t != null) {
                    bean24Hours.trendBean = (
                        WeatherTrendBean()
                            .build72Hours(t.hourlyTrend)
                            .build48Hours(t.hourlyTrend)
                            .build24Hours(t.hourlyTrend)
                            .setPassedTimeSeconds(t.passedTimeSeconds)
                    )
                    bean24Hours.recommendLevel = t.recommendLevel
                    bean24Hours.recommendLevelText = t.recommendLevelText
                    bean24Hours.lifeIndexs = t.lifeIndexs
                    val hourlyTrend = t.hourlyTrend
                    if (hourlyTrend != null) {
                        // Hourly icons are copied only when the Constants.Hour24Icon switch is on;
                        // temperature and hour are copied either way.
                        if (Constants.Hour24Icon) {
                            bean24Hours.weatherIcon = hourlyTrend.hourlyWeather
                        }
                        bean24Hours.temperature = hourlyTrend.temperature
                        bean24Hours.hour = hourlyTrend.hour
                    }
                    bean24Hours.hour24Data = t.hourAtlas
                    bean24Hours.trendIntervals = t.trendIntervals
                    bean24Hours.day45HeadPos = t.trendIntervals
                    bean24Hours.realAqi = t.realAqiBean
                }
                homeItemBean.setHour24Atlas(bean24Hours)
            }
        })

        val bean3Days = QjDaysThreeItemBean()
        val bean45Days = QjDays45ItemBean()
        bean45Days.areaCode = areaCode
        bean45Days.cityName = cityName
        model.do45Days(activity, weatherBean, areaCode, temp, object : QjHomeDateCallBack<QjDays45Bean> {
            override fun onData(t: QjDays45Bean?) {
                // A null result leaves every callback-filled 45-day field unset.
                if (t == null) return
                bean45Days.day45AqiTrend = t.day45Aqi
                bean45Days.day45UvTrend = t.day45Uv
                bean45Days.day45IndexTrend = t.day45Index
                bean45Days.day45List = t.day45DaysInfo
                bean45Days.day45ChuanDi = t.day45ChuanDi
                bean45Days.day45RainAdBean = t.day45RainAdBean
                bean45Days.day45Crowd = t.day45Crowd
                bean45Days.optimumPlantingBean = t.optimumPlantingBean
            }
        })

        // 切换调度器补充45天数据，完成后再处理温度与降水趋势
        CoroutineLauncher.withContext(DispatcherProvider.getDispatcher()) {
            model.Notify45Day(bean45Days, activity, areaCode)
        }

        // Runs after Notify45Day returns, so the temperature trend from weatherBean overwrites any
        // value set during that call.
        bean45Days.day45TempTrend = weatherBean?.days45TempTrendInfo
        val day45TrendInfo = bean45Days.day45TempTrend
        if (day45TrendInfo != null) {
            // The head and cool temperatures become the displayed max and min strings.
            bean45Days.tempMax = day45TrendInfo.headTemp.toString()
            bean45Days.tempMin = day45TrendInfo.coolTemp.toString()
            model.do45DaysTemp(areaCode, day45TrendInfo)
        }

        bean45Days.day45RainTrend = weatherBean?.days45RainTrendInfo
        val day45RainTrend = bean45Days.day45RainTrend
        if (day45RainTrend != null) {
            val dayInfos = day45RainTrend.dayInfos
            if (dayInfos != null) {
                // rainInfo holds the count of rain day entries, for example 12 entries give 12; a
                // missing list gives 0.
                bean45Days.rainInfo = dayInfos.size
            } else {
                bean45Days.rainInfo = 0
            }
            model.do45DaysRain(areaCode, day45RainTrend)
        }

        val livingItemBean = QjLivingItemBean()
        livingItemBean.livingList = model.doLiving(activity, weatherBean, areaCode)
        livingItemBean.adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // With no chart data this stays null and is still passed to PostAllItemsWithVideo as null.
        val weatherChartHolderBean = weatherBean?.weatherChartData?.let {
            QjWeatherChartHolderBean(it, model.mDescription)
        }

        val weatherVideoItemBean = QjHomeWeatherVideoItemBean(model.weatherVideoData)

        val home3DayBean = QjHome3DayBean()
        // The comparison is stored before do3Days runs; the callback only sets day3List, to null
        // when its result is null.
        home3DayBean.day3Compare = model.do3DaysCompare(activity, weatherBean, areaCode)
        model.do3Days(activity, weatherBean, areaCode, temp, object : QjHomeDateCallBack<Bean3Days> {
            override fun onData(t: Bean3Days?) {
                home3DayBean.day3List = t?.day3List
            }
        })

        val airQualityBean = QjHomeAirQualityBean()
        airQualityBean.realAqiBean = model.doAirQuality(activity, weatherBean, areaCode)

        val bean15Days = QjHome15DayBean()
        model.do15Days(activity, weatherBean, areaCode, temp, object : QjHomeDateCallBack<Bean15Days> {
            override fun onData(t: Bean15Days?) {
                bean15Days.day15List = t?.day15List
            }
        })

        bean15Days.day15TempTrend = weatherBean?.days15TempTrendInfo
        // The 15-day temperature trend is cached as JSON under areaCode through setCachedValue,
        // while the rain trend below uses setCachedString.
        if (weatherBean?.days15TempTrendInfo != null) {
            MmkvStore2.setCachedValue(
                areaCode,
                JsonParser2.toJson(weatherBean.days15TempTrendInfo)
            )
        }

        bean15Days.day15RainTrend = weatherBean?.days15RainTrendInfo
        if (weatherBean?.days15RainTrendInfo != null) {
            MmkvStore2.setCachedString(
                areaCode,
                JsonParser2.toJson(weatherBean.days15RainTrendInfo)
            )
        }

        val surroundingBean = QjHomeSurroundingBean().apply {
            // If the helper instance is null, a null list is passed.
            setSurroundingList(SurroundingServiceHelper.instance?.getSurroundingList(areaCode))
        }

        // 汇总所有首页条目并交给 model 发布
        CoroutineLauncher.withContext(DispatcherProvider.getDispatcher()) {
            // All eleven section beans are handed over in one call, so the model receives the full
            // set together.
            model.PostAllItemsWithVideo(
                homeItemBean, bean24Hours, bean45Days, home3DayBean,
                airQualityBean, bean15Days, bean3Days,
                livingItemBean, weatherChartHolderBean,
                weatherVideoItemBean, surroundingBean
            )
        }
    }
}
