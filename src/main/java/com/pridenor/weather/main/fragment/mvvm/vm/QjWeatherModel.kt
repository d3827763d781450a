/*
 * Fetches weather for a followed city, caches each section by area code, and publishes results to
 * the UI through LiveData. requestData runs the real-time, minutely rain, video and full weather
 * requests one after another in a single coroutine. The real-time, rain and weather requests hand
 * this model to helper classes; when the real-time or weather request throws, the code falls back
 * to doCacheRealTime or doCacheData. Most do* methods follow one pattern: if the fresh
 * QjWeatherBean carries a section, save it under the area code and return or dispatch it,
 * otherwise read the saved copy back. commonAddItemNotify then assembles the home feed, mixing
 * weather cards with ad slots, and posts it to responseData.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.Day3Compare
import com.comm.common_res.entity.WeatherDescBean
import com.comm.common_res.entity.weather.WaterEntity
import com.google.gson.JsonSyntaxException
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.banner.QjLivingEntity
import com.pridenor.weather.main.bean.QjDays16Bean
import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeDay45ItemBeanNew
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.pridenor.weather.main.bean.item.QjHomeWeatherListBean
import com.pridenor.weather.main.bean.item.QjLivingItemBean
import com.pridenor.weather.main.bean.item.QjNewsItemBean
import com.pridenor.weather.main.bean.item.QjWeatherChartHolderBean
import com.pridenor.weather.main.fragment.mvvm.bean.QjResponseData
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.video.bean.QjVideoData
import com.service.video.bean.QjVideoWeatherBean

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import unnamed.AdLoader
import unnamed.RemoteConfig
import unnamed.AreaStore
import unnamed.CityStorage
import unnamed.CoroutineHelper
import unnamed.DaysCallback
import unnamed.DaysDispatchCallback
import unnamed.DaysWeatherStore
import unnamed.DispatcherProvider
import unnamed.FilteredDaysCallback
import unnamed.HourlyCallback
import unnamed.JsonParser2
import unnamed.KeyValueStore
import unnamed.LogUtil2
import unnamed.RealTimeWeatherLoader
import unnamed.RealTimeWeatherStore
import unnamed.SafeRunner
import unnamed.StringDecoder
import unnamed.WeatherCacheStore
import unnamed.WeatherDataParser
import unnamed.WeatherManager

/**
 * Holds the LiveData that screens observe. Helper objects are built with this instance, so they
 * can reach these public fields and methods.
 */
class QjWeatherModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmField
        val key_minutely_rain: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val KEYS_REALTIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val KEYS_OTHER: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    var mDescription: String? = null

    var weatherVideoData: QjVideoWeatherBean? = null

    /**
     * doCacheRealTime posts to this only when a cached bean exists. postValue is used so the value
     * can be set from background coroutines.
     */
    var realtimeData: MutableLiveData<QjRealTimeWeatherBean> = MutableLiveData()

    var minutelyData: MutableLiveData<WaterEntity> = MutableLiveData()

    /**
     * Receives the feed list built by commonAddItemNotify. If building fails, it receives a null
     * list with success false and isCacheData true, so observers must handle a null list.
     */
    var responseData: MutableLiveData<QjResponseData> = MutableLiveData()

    var videoData: MutableLiveData<QjVideoData> = MutableLiveData()

    /**
     * 获取实时的天气信息
     */
    fun requestRealData(activity: Activity?, weatherCity: AttentionCityEntity?) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        CoroutineHelper.launch(
            viewModelScope, null, null,
            { QjWeatherModelRealTimeRequester(weatherCity, this@QjWeatherModel, activity).request() }, 3, null
        )
    }

    /**
     * Logs the district, then starts the full refresh for one city.
     */
    fun requestData(activity: Activity?, weatherCity: AttentionCityEntity?) {
        LogUtil2.instance.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherCity?.district
        )
        // 依次请求：实时天气、降水、视频、天气数据
        CoroutineHelper.launch(viewModelScope, null, null, {
            // These are suspend calls in one coroutine, so each returns before the next starts. A
            // slow real-time request therefore delays the rain, video and weather requests.
            requestRealTimeData(activity, weatherCity)
            requestWaterData(activity, weatherCity, true)
            requestVideoData()
            requestWeatherData(activity, weatherCity)
        }, 3, null)
    }

    /**
     * A null city returns at once without posting anything.
     */
    suspend fun requestRealTimeData(activity: Activity?, weatherCity: AttentionCityEntity?) {
        if (null == weatherCity) {
            return
        }
        val areaCode = weatherCity.areaCode
        // Prefers the district and uses the city name only when the district is null or empty. For
        // example, district "" with city name A gives A.
        val cityName: String =
            if (!TextUtils.isEmpty(weatherCity.district)) weatherCity.district else weatherCity.cityName
        try {
            // Any exception thrown by the fetch leads to the cached real-time path, which posts to
            // realtimeData only if a saved bean exists.
            SafeRunner.runScoped {
                QjWeatherModelRealTimeFetcher(weatherCity, this@QjWeatherModel, activity, areaCode, cityName).fetch()
            }
        } catch (e: Exception) {
            // 请求失败时使用缓存的实时天气
            doCacheRealTime(activity, areaCode, cityName)
        }
    }

    /**
     * 获取天气信息
     */
    suspend fun requestWeatherData(activity: Activity?, weatherCity: AttentionCityEntity?) {

        if (null == weatherCity) {
            return
        }
        val areaCode = weatherCity.areaCode
        val district = weatherCity.district
        // Uses the same district-first choice as requestRealTimeData, written with the test
        // inverted.
        val cityName =
            if ((TextUtils.isEmpty(district))) weatherCity.cityName else district
        try {
            SafeRunner.runScoped {
                // If activity is null, the !! throws inside the try, so control reaches the catch
                // and cached data is loaded instead.
                WeatherFetchWithFallback(weatherCity, this@QjWeatherModel, activity!!, areaCode, cityName).run()
            }
        } catch (e: Exception) {
            // 请求失败时使用缓存的天气数据
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // doCacheData only launches a background coroutine, so the catch block returns before
            // the cached data is loaded.
            doCacheData(activity, areaCode, cityName)
        }
    }

    /**
     * 获取缓存的天气数据
     */
    fun initCacheData(activity: Activity?, areaCode: String?, cityName: String?) {
        // Forwards to doCacheData, so the cached load runs on the background dispatcher and this
        // returns at once.
        doCacheData(activity, areaCode, cityName)
    }

    /**
     * A null activity returns null. Otherwise the new bean is returned at once, stamped only with
     * the area code; any day data reaches it through the callback passed to doDays45Cache.
     */
    fun refreshDays45Cache(activity: Activity?, areaCode: String?): QjDays45ItemBean? {
        if (null == activity) {
            return null
        }
        val bean = QjDays45ItemBean()
        bean.areaCode = areaCode
        // If no cached 16-day bean exists, doDays45Cache returns early and never calls the
        // callback, so the returned bean carries only its area code.
        doDays45Cache(activity, areaCode, QjWeatherModelDays45Callback(bean))
        return bean
    }

    /**
     * 天或者小时 预报天气 指数数据 分类广告数据
     *
     */
    fun commonAddItemNotify(
        homeBean: QjHomeItemBean?,
        hour24Bean: QjHome24HourBean?, days16Bean: QjDays45ItemBean?,
        days3Bean: QjHome3DayBean?, airQualityBean: QjHomeAirQualityBean?,
        days15Bean: QjHome15DayBean?, threeItemBean: QjDaysThreeItemBean?,
        livingItemBean: QjLivingItemBean?, chartHolderBean: QjWeatherChartHolderBean?,
        weatherVideoItemBean: QjHomeWeatherVideoItemBean?,
        surroundingBean: QjHomeSurroundingBean?,
        isSuccess: Boolean,
        isCacheData: Boolean
    ) {
        // Builds the home feed as a flat list in a fixed order: weather cards interleaved with ad
        // slots, then the optional 45-day, video and news sections. The result is posted to
        // responseData together with the caller's success and cache flags.
        val t1 = System.currentTimeMillis()
        try {
            // The list is typed Any? because the card beans are added exactly as passed. A null
            // argument leaves a null entry at its position rather than being skipped.
            val data: MutableList<Any?> = ArrayList()
            val newsItemBean = QjNewsItemBean()

            // Each ad bean pairs a position name with a type constant that tells the adapter which
            // slot kind to render.
            val adBannerBean =
                CommItemADBean(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), CommItemADBean.TYPE_AD_FIRST
                )

            val adProtpit1 = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_YYW_FIRST
            )
            // Only the TYPE_YYW_* slots get the two extra adPositionDouble values. The TYPE_AD_*
            // beans carry just a name and a type.
            adProtpit1.adPositionDouble1 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            adProtpit1.adPositionDouble2 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            val adProtpitSplash1 = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_YYW_SECOND
            )
            adProtpitSplash1.adPositionDouble1 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            adProtpitSplash1.adPositionDouble2 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            val adProtpit2 = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_YYW_FIRST
            )
            adProtpit2.adPositionDouble1 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            adProtpit2.adPositionDouble2 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            val adProtpitSplash2 = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_YYW_SECOND
            )
            adProtpitSplash2.adPositionDouble1 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            adProtpitSplash2.adPositionDouble2 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            val adSecondBean = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_AD_SECOND
            )

            val adThirdBean = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_AD_THIRD
            )

            val adProtpitSplash3 = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_YYW_THIRD
            )
            adProtpitSplash3.adPositionDouble1 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            adProtpitSplash3.adPositionDouble2 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            val adSevenDayBean = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_AD_FOURTH
            )

            val adMinuteRainBean = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_AD_FIFTH
            )

            val adRadarBean = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_AD_SIX
            )

            val weatherAD15BeanDef = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_AD_SEVEN
            )

            val adPoetryBean = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_AD_EIGHT
            )

            val adLifeBean = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_AD_NINE
            )

            // The feed always begins with the home card, the 24-hour card and the first
            // TYPE_YYW_FIRST slot.
            data.add(homeBean)
            data.add(hour24Bean)
            data.add(adProtpit1)

            // 根据广告是否准备好选择展示的广告位
            val airBroadReady = AdLoader.getInstance().isAdReady(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            val interactionReady = AdLoader.getInstance().isAdReady(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            val airBroadReadyDouble = AdLoader.getInstance().isAdReady(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            // && binds tighter than ||, so this reads a || (b && c). For example, a false, b true
            // and c false adds the banner bean, not the splash slot.
            if (airBroadReady || interactionReady && airBroadReadyDouble) {
                data.add(adProtpitSplash1)
            } else {
                data.add(adBannerBean)
            }

            // The 3-day card and a second TYPE_YYW_FIRST slot always follow.
            data.add(days3Bean)
            data.add(adProtpit2)

            val airBroadReadyTest = AdLoader.getInstance().isAdReady(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            val interactionReadyTest = AdLoader.getInstance().isAdReady(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            val airBroadReadyDoubleTest = AdLoader.getInstance().isAdReady(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            // Same a || (b && c) choice as above: the second splash slot when ready, otherwise the
            // radar ad bean.
            if (airBroadReadyTest || interactionReadyTest && airBroadReadyDoubleTest) {
                data.add(adProtpitSplash2)
            } else {
                data.add(adRadarBean)
            }
            data.add(days15Bean)
            // The air quality card and the surrounding card are added only inside this block. When
            // days16Bean is null, neither appears, even if it was passed in.
            if (days16Bean != null) {
                data.add(adProtpitSplash3)
                data.add(adThirdBean)
                data.add(airQualityBean)
                data.add(weatherAD15BeanDef)
                // 添加45天数据
                val dayItemBeanNew = QjHomeDay45ItemBeanNew()
                // The 45-day list is copied into a new item bean, so the feed row does not hold
                // the QjDays45ItemBean itself.
                dayItemBeanNew.setDay45List(days16Bean.day45List)
                data.add(dayItemBeanNew)
                data.add(adSecondBean)
                data.add(surroundingBean)
                data.add(adPoetryBean)
                data.add(QjHomeWeatherListBean())
                data.add(adLifeBean)
            }

            // The video card and the ad after it appear only when the remote switch is on and a
            // video bean was supplied.
            if (RemoteConfig.isAovmOn() && weatherVideoItemBean != null) {
                data.add(weatherVideoItemBean)
                data.add(adMinuteRainBean)
            }

            // With the news switch off, a placeholder item still fills the last position, so the
            // feed always ends with a news-type entry.
            if (RemoteConfig.isAohOn()) {
                data.add(adSevenDayBean)
                data.add(newsItemBean)
            } else {
                val emptyNews = EmptyNewsItem()
                data.add(emptyNews)
            }

            val responseData = QjResponseData()
            responseData.list = data
            responseData.success = isSuccess
            responseData.isCacheData = isCacheData

            this.responseData.postValue(responseData)
        } catch (e: Exception) {
            e.printStackTrace()
            val responseData = QjResponseData()
            responseData.list = null
            responseData.success = false
            responseData.isCacheData = true

            this.responseData.postValue(responseData)
        }
    }

    /**
     *
     * 十五日天气预报
     *
     */
    fun do15Days(
        activity: Activity?, weatherBean: QjWeatherBean?,
        areaCode: String?, realTemperature: String?, day15Callback: DaysCallback?
    ) {
        // A null activity returns without calling the callback. Fresh d45Weather is saved through
        // the backup slot that do45Days and doDays15Cache also read, then dispatched for display.
        if (null == activity) {
            return
        }
        val listWrapper = weatherBean?.d45Weather
        if (listWrapper != null) {
            val data = QjDays16Bean()
            data.days = listWrapper
            DaysWeatherStore.saveDays16BeanBackup(areaCode, data)
            WeatherDataParser.dispatchDaysForDisplay(activity, data, day15Callback)
        } else {
            val data =
                DaysWeatherStore.getCachedDays16Bean(areaCode) ?: return
            WeatherDataParser.dispatchDaysForDisplay(activity, data, day15Callback)
        }
    }

    /**
     *
     * 3天天气预报处理
     *
     */
    fun do3Days(
        activity: Activity?, weatherBean: QjWeatherBean?, areaCode: String?,
        realTemperature: String?, day3Callback: FilteredDaysCallback?
    ) {
        // Uses the other 16-day slot (saveDays16Bean and getDays16Bean), not the backup slot used
        // by the 15-day and 45-day paths.
        if (null == activity) {
            return
        }
        val listWrapper = weatherBean?.d45Weather
        if (listWrapper != null) {
            val data = QjDays16Bean()
            data.days = listWrapper
            DaysWeatherStore.saveDays16Bean(areaCode, data)
            WeatherDataParser.dispatchFilteredDays(activity, data, day3Callback)
        } else {
            val data =
                DaysWeatherStore.getDays16Bean(areaCode) ?: return
            WeatherDataParser.dispatchFilteredDays(activity, data, day3Callback)
        }
    }

    /**
     *
     * 3天预报 对比日天气
     *
     */
    fun do3DaysCompare(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String?
    ): Day3Compare? {
        if (null == activity) {
            return null
        }
        // Fresh compare data is stored as JSON with setCachedName. Without it, the string from
        // getCachedTitle is parsed as Day3Compare.
        val compare = weatherBean?.day3Compare
        if (compare != null) {
            DaysWeatherStore.setCachedName(
                areaCode,
                JsonParser2.instance.toJson(compare)
            )
            return compare
        }
        val name = DaysWeatherStore.getCachedTitle(areaCode)
        if (!TextUtils.isEmpty(name)) {
            try {
                return JsonParser2.instance.fromJson(name, Day3Compare::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     *
     * 45天天气预报
     *
     */
    fun do45Days(
        activity: Activity?, weatherBean: QjWeatherBean?,
        areaCode: String?, realTemperature: String?, day16Callback: DaysDispatchCallback?
    ) {
        // Same save-or-read pattern as do15Days, on the same backup slot, but it dispatches
        // through dispatchDays with a DaysDispatchCallback.
        if (null == activity) {
            return
        }
        val time1 = System.currentTimeMillis()

        val listWrapper = weatherBean?.d45Weather
        if (listWrapper != null) {
            val data = QjDays16Bean()
            data.days = listWrapper
            DaysWeatherStore.saveDays16BeanBackup(areaCode, data)
            WeatherDataParser.dispatchDays(activity, data, day16Callback)
        } else {
            val data = DaysWeatherStore.getCachedDays16Bean(areaCode) ?: return
            WeatherDataParser.dispatchDays(activity, data, day16Callback)
            // The elapsed time is measured and logged only on the cached path.
            val time2 = System.currentTimeMillis()

            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (time2 - time1)
            )
        }
    }

    /**
     *
     * 45天的趋势图，下雨概率
     *
     */
    fun do45DaysRain(areaCode: String?, rainTrend: D45RainTrend?) {
        // A null trend is ignored. No cached trend is read back here.
        if (null != rainTrend) {
            DaysWeatherStore.saveRainTrend(areaCode, rainTrend)
        }
    }

    /**
     *
     * 45天的趋势图，气温
     *
     */
    fun do45DaysTemp(areaCode: String?, tempTrend: D45RainTrend?) {
        // The temperature trend is stored through the rain-trend backup slot. A null trend is
        // ignored.
        if (null != tempTrend) {
            DaysWeatherStore.saveRainTrendBackup(areaCode, tempTrend)
        }
    }

    /**
     *
     * 72小时天气预报
     *
     */
    fun do72Hours(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        realTimeBean: QjRealTimeWeatherBean?,
        areaCode: String?,
        hour72Callback: HourlyCallback?
    ) {
        // Unlike most do* methods, this has no activity check. The activity is passed straight to
        // the dispatcher.
        val hours72List = weatherBean?.seventyTwoHours
        if (hours72List != null) {
            val data = QjHours72Bean()
            data.hours = hours72List
            WeatherCacheStore.saveBean(areaCode, data)
            WeatherDataParser.dispatchHourlyWeather(activity, realTimeBean, data, hour72Callback)
        } else {
            val data =
                WeatherCacheStore.loadBean("$areaCode")
            WeatherDataParser.dispatchHourlyWeather(activity, realTimeBean, data, hour72Callback)
        }
    }

    /**
     *
     *  仅通过缓存的数据处理72小时天气预报
     *
     */
    fun do72HoursCache(
        activity: Activity?,
        areaCode: String?,
        realTimeWeatherBean: QjRealTimeWeatherBean?,
        hour72Callback: HourlyCallback?
    ) {
        // Reads only the 72-hour cache, using the same "$areaCode" key form as do72Hours. The
        // result is dispatched even when nothing was stored.
        val cacheBean =
            WeatherCacheStore.loadBean("$areaCode")

        WeatherDataParser.dispatchHourlyWeather(activity, realTimeWeatherBean, cacheBean, hour72Callback)
    }

    /**
     * 空气质量处理
     */
    fun doAirQuality(
        activity: Activity?, weatherBean: QjWeatherBean?,
        areaCode: String?
    ): QjRealAqiBean? {
        if (null == activity) {
            return null
        }
        // Same pattern for air quality: save fresh data as JSON with setCachedLabel, otherwise
        // parse the string from getCachedContent. Parse errors are printed and the method returns
        // null.
        val qjRealAqiBean = weatherBean?.realAqiBean
        if (qjRealAqiBean != null) {
            DaysWeatherStore.setCachedLabel(
                areaCode,
                JsonParser2.instance.toJson(qjRealAqiBean)
            )
            return qjRealAqiBean
        } else {
            val realAqi = DaysWeatherStore.getCachedContent(areaCode)
            if (!TextUtils.isEmpty(realAqi)) {
                try {
                    return JsonParser2.instance.fromJson(realAqi, QjRealAqiBean::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
            return null
        }
    }

    /**
     *  预警信息表现出来
     */
    fun doAlertWarning(
        weatherBean: QjWeatherBean?,
        areaCode: String?
    ): ArrayList<QjWarnWeatherPushEntity>? {
        //预警信息更新
        if (weatherBean?.alertInfo != null && weatherBean.alertInfo!!.isNotEmpty()) {
            // Only a non-null, non-empty alert list is saved and returned. A null or empty list
            // returns null and leaves the stored copy untouched, and no saved alerts are read
            // back.
            KeyValueStore.putString2(
                areaCode,
                JsonParser2.instance.toJson(weatherBean.alertInfo)
            )
        } else {
            return null
        }
        return weatherBean.alertInfo
    }

    /**
     * 天气描述处理
     */
    fun doWeatherDesc(
        activity: Activity?, weatherBean: QjWeatherBean?,
        areaCode: String?
    ): WeatherDescBean? {
        if (null == activity) {
            return null
        }
        // Fresh descriptions are saved as JSON. Otherwise the saved string is parsed, and any
        // parse error is printed and null returned.
        val descBean = weatherBean?.weatherDesc
        if (descBean != null) {
            DaysWeatherStore.saveWeatherDesc(
                areaCode,
                JsonParser2.instance.toJson(descBean)
            )
            return descBean
        }
        val desc = DaysWeatherStore.getWeatherDesc(areaCode)
        if (!TextUtils.isEmpty(desc)) {
            try {
                return JsonParser2.instance.fromJson(desc, WeatherDescBean::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 生活指数处理
     */
    fun doLiving(context: Context?, bean: QjWeatherBean?, areaCode: String?): List<QjLivingEntity>? {
        // Needs a context, a bean and a non-empty living list. The list is saved as JSON and
        // parsed into entities. There is no read-back from the cache, so any other case returns
        // null.
        if (context != null && bean != null) {
            val living = bean.living
            if (living != null && living.size != 0) {
                DaysWeatherStore.saveLiving(areaCode, JsonParser2.instance.toJson(bean.living))
                return WeatherDataParser.parseLivingList(context, bean.living)
            }
        }
        return null
    }

    /**
     * Formats the current time with the decoded pattern in the default locale. A new
     * SimpleDateFormat is created on each call instead of being shared.
     */
    private fun getPublishTime(): String {
        val date = Date()
        val time = date.time
        val format = SimpleDateFormat(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        val publishTime = format.format(Date(time))
        return publishTime
    }

    fun parseRealTimeData(
        activity: Activity?, weatherBean: QjWeatherBean?, areaCode: String?,
        cityName: String?
    ): QjRealTimeWeatherBean? {

        if (weatherBean?.realTime != null) {
            var realTime: QjRealTimeWeatherBean? = null
            // The real-time bean passes through applyNightFlag first, then is stamped with area
            // code, city name and the current publish time.
            realTime =
                WeatherDataParser.applyNightFlag(activity, weatherBean.realTime)

            realTime?.areaCode = areaCode
            realTime?.cityName = cityName
            realTime?.publishTime = getPublishTime()

            // TextUtils.isEmpty is true for null, so the areaCode!! below runs only for a
            // non-empty code. The bean is saved to both the real-time store and WeatherManager as
            // JSON.
            if (!TextUtils.isEmpty(areaCode)) {
                RealTimeWeatherStore.saveWeatherBean(
                    areaCode,
                    realTime
                )

                WeatherManager.getInstance()
                    .saveWeather(areaCode!!, JsonParser2.instance.toJson(realTime))
            }
            return realTime
        } else {
            // Without fresh real-time data, the previously saved bean is loaded instead.
            return RealTimeWeatherLoader.load(activity, areaCode, cityName)
        }
    }

    /**
     * 解析天气数据
     */
    suspend fun parseWeatherData(
        activity: Activity?, weatherBean: QjWeatherBean?, areaCode: String?,
        cityName: String?
    ) {
        // Launches on the background dispatcher and returns without waiting, so parsing may still
        // be running when this suspend function completes.
        CoroutineHelper.launch(
            viewModelScope, DispatcherProvider.background(), null,
            { QjWeatherModelParseWeatherData(activity, this@QjWeatherModel, weatherBean, areaCode, cityName).parse() }, 2, null
        )
    }

    /**
     * 请求分钟级降雨数据
     */
    private suspend fun requestWaterData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?,
        isFirst: Boolean
    ) {
        if (null == weatherCity) {
            return
        }

        // Resets the stored per-city value to an empty string before each minutely load, even when
        // the activity turns out to be null below.
        CityStorage.setStoredValueAltFor(weatherCity.areaCode, "")

        var extraInfo = ""
        var tokenInfo = ""
        var positionCity = 0

        // 定位城市使用定位信息
        if (weatherCity.isPositionCity) {
            val areaStore = AreaStore.Companion
            extraInfo = areaStore.getExtraInfo() ?: ""
            tokenInfo = areaStore.getTokenInfo() ?: ""
            positionCity = 1
        }
        activity ?: return
        try {
            // Failures are only printed. Unlike the real-time and weather requests, there is no
            // cached fallback for rain.
            SafeRunner.runScoped {
                MinutelyRainLoader(
                    weatherCity,
                    extraInfo,
                    tokenInfo,
                    positionCity,
                    isFirst,
                    this@QjWeatherModel
                ).load()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun requestVideoData() {
    }

    /**
     * Refreshes only the minutely rain in its own coroutine, passing isFirst through to the
     * loader.
     */
    fun requestMinutelyRain(activity: Activity?, weatherCity: AttentionCityEntity?, isFirst: Boolean) {
        CoroutineHelper.launch(viewModelScope, null, null, {
            requestWaterData(activity, weatherCity, isFirst)
        }, 3, null)
    }

    fun doDays15Cache(
        activity: Activity?, areaCode: String?, day15Callback: DaysCallback?
    ) {
        if (null == activity) {
            return
        }
        // Reads only the backup 16-day slot. A missing bean returns without calling the callback.
        val data = DaysWeatherStore.getCachedDays16Bean(areaCode) ?: return
        WeatherDataParser.dispatchDaysForDisplay(activity, data, day15Callback)
    }

    fun doDay3Cache(
        activity: Activity?, areaCode: String?, day3Callback: FilteredDaysCallback?
    ) {
        if (null == activity) {
            return
        }
        // Unlike the 15-day and 45-day cache methods, a null bean is still passed to
        // dispatchFilteredDays.
        val data = DaysWeatherStore.getDays16Bean(areaCode)
        WeatherDataParser.dispatchFilteredDays(activity, data, day3Callback)
    }

    fun doDays45Cache(
        activity: Activity?, areaCode: String?, day16Callback: DaysDispatchCallback?
    ) {
        if (null == activity) {
            return
        }
        // Same backup slot as doDays15Cache, but dispatched through dispatchDays.
        val data = DaysWeatherStore.getCachedDays16Bean(areaCode) ?: return
        WeatherDataParser.dispatchDays(activity, data, day16Callback)
    }

    fun doCacheRealTime(
        activity: Activity?, areaCode: String?, cityName: String?
    ) {
        if (null == activity) {
            return
        }
        // Posts the saved real-time bean only when one is found. Otherwise realtimeData keeps its
        // last value.
        val bean = RealTimeWeatherLoader.load(activity, areaCode, cityName)
        if (bean != null) {
            realtimeData.postValue(bean)
        }
    }

    fun doCacheData(
        activity: Activity?, areaCode: String?, cityName: String?
    ) {
        // Runs LoadWeatherData on the background dispatcher, with a null area code or city name
        // replaced by an empty string.
        CoroutineHelper.launch(
            viewModelScope, DispatcherProvider.background(), null,
            { LoadWeatherData(activity, areaCode ?: "", cityName ?: "") }, 2, null
        )
    }
}
