/*
 * Fetches weather data and turns it into two speech models, one for today and tomorrow and one for
 * the multi-day trend, which are handed to a VoiceCallback on the main thread. requestVoiceData
 * first runs requestRealTimeData, which only refreshes the cached real-time weather, and then runs
 * requestWeatherData. On success, parseData fills a QjVideoTodayItemBean and a
 * QjVideo45DayItemBean and writes the warning, trend and day caches. It then passes the beans to
 * assembleDayInfo and assembleMonthInfo. All steps read the current area code, parent code,
 * position flag and fallback name from the shared AppConfig singleton.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_sdk.base.response.BaseResponse
import com.jalriria.ossservice.data.OsDayEntity
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.ideal.element.R
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.bean.QjDays16Bean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.bean.item.QjHours72ItemBean
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import java.text.SimpleDateFormat
import unnamed.AppConfig
import unnamed.AqiUtil
import unnamed.AreaState
import unnamed.CityManager
import unnamed.CommonParams
import unnamed.DaysDispatchCallback
import unnamed.DaysWeatherStore
import unnamed.JsonParser2
import unnamed.KeyValueStore
import unnamed.ListItem
import unnamed.NetworkManager
import unnamed.RealTimeWeatherLoader
import unnamed.SkyconConverter
import unnamed.SpeechAreaState
import unnamed.StringDecoder
import unnamed.VoiceCallback
import unnamed.WeatherApi4
import unnamed.WeatherDataParser
import unnamed.WeatherManager
import unnamed.WeatherMmkvCache

/**
 * Extends AndroidViewModel so that viewModelScope is available, and the coroutines started here
 * are cancelled when the view model is cleared.
 */
class QjVoiceModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmField
        val KEY_REALTIME = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        @JvmField
        val KEYS_OTHER = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    /**
     * The month formatter and the day formatter are used in pairs in assembleMonthInfo to split
     * one date into separate month and day strings.
     */
    private val formatMM = SimpleDateFormat(StringDecoder.decode(
        byteArrayOf(), byteArrayOf()))
    private val formatDD = SimpleDateFormat(StringDecoder.decode(
        byteArrayOf(), byteArrayOf()))

    /**
     * Returns null when the bean is null, when it has no realTime, or when day2List lacks a
     * non-null today entry at index 0 and tomorrow entry at index 1; for example, a one-element
     * day2List makes tomorrowWeather null and the whole result null.
     */
    internal fun assembleDayInfo(activity: Activity?, dayBean: QjVideoTodayItemBean?): SpeechAreaState? {
        if (dayBean == null) return null
        val entity = getAttentionCityEntity() ?: return null
        var areaCode = entity.areaCode

        // 位置城市使用父区域码
        if (entity.isPositionCity) {
            // Fallback order for a position city: its own parentAreaCode, then the parentAreaCode
            // of the CityManager location city, else the original areaCode is kept.
            if (!TextUtils.isEmpty(entity.parentAreaCode)) {
                areaCode = entity.parentAreaCode
            } else {
                val dbAttentionCityEntity = CityManager.getInstance().getLocationCity()
                dbAttentionCityEntity?.let {
                    if (!TextUtils.isEmpty(it.parentAreaCode)) {
                        areaCode = it.parentAreaCode
                    }
                }
            }
        }

        val realTimeBean = dayBean.realTime ?: return null
        val day2List = dayBean.day2List
        if (day2List == null || day2List.isEmpty()) return null
        val d45Weather = day2List[0]
        val tomorrowWeather = if (day2List.size >= 2) day2List[1] else null
        if (d45Weather == null || tomorrowWeather == null) return null

        // The speech model and the returned SpeechAreaState are both keyed by the area code
        // resolved above.
        val dayModel = OsSpeechDayModel(areaCode)

        // 预警信息
        dayBean.warnList?.let { warnList ->
            val alertList = arrayListOf<String>()
            // Null warnings are skipped, so the alert list can be shorter than warnList; an empty
            // warnList still sets an empty list, while a null warnList leaves the alert list
            // unset.
            for (i in warnList.indices) {
                warnList[i]?.let {
                    alertList.add("${it.type}${it.level}${StringDecoder.decode(
                        byteArrayOf(), byteArrayOf())}")
                }
            }
            dayModel.setAlertList(alertList)
        }

        val speechAreaState = SpeechAreaState(areaCode)
        // The description is the app name; it stays null when no activity is passed.
        dayModel.setDesc(activity?.resources?.getString(R.string.app_name))
        dayModel.setName(dayBean.cityName)

        speechAreaState.speechName = dayBean.cityName
        speechAreaState.speechDesc = realTimeBean.skycon
        speechAreaState.enabled = realTimeBean.isNight

        dayModel.setAqi(realTimeBean.apiDesc)
        dayModel.setCurrentSkycon(AqiUtil.translateWeather(realTimeBean.skycon))
        // The temperature is rounded half up before narrowing, so 23.5 becomes 24 and -2.5 becomes
        // -2.
        dayModel.setCurrentTemper(Math.round(realTimeBean.temperature).toInt())

        d45Weather.getWindDirection()
        d45Weather.getWindValue()
        // The wind values come from the real-time reading, not from today's forecast entry.
        dayModel.setWindDirection(realTimeBean.windDirectionDesc)
        dayModel.setWindLevel(realTimeBean.windSpeedDesc)

        // Today's raw day and night skycon codes go into startTime and endTime, and their
        // translations go into the model; a missing skycon leaves both unset.
        d45Weather.skycon?.let { skycon ->
            skycon.day?.let { day ->
                speechAreaState.startTime = day
                dayModel.setDaySkycon(AqiUtil.translateWeather(day))
            }
        }
        d45Weather.skycon?.let { skycon ->
            skycon.night?.let { night ->
                speechAreaState.endTime = night
                dayModel.setNightSkycon(AqiUtil.translateWeather(night))
            }
        }
        dayModel.setMaxTemper(d45Weather.getMaxTemp())
        dayModel.setMinTemper(d45Weather.getMinTemp())
        // The spread is max minus min, so 30 and 22 give 8.
        dayModel.setDiffTemper(d45Weather.getMaxTemp() - d45Weather.getMinTemp())

        // 今日降水趋势
        dayBean.hourRainTrendBean?.let { hourRainTrend ->
            dayModel.setToRainEnd(hourRainTrend.isRaining)
            // These rain fields are only set when hourRainTrendBean is present; otherwise the
            // model keeps its defaults.
            dayModel.setToday(hourRainTrend.isToday)
            dayModel.setNextTime(hourRainTrend.time)
            dayModel.setNextSkycon(AqiUtil.translateWeather(hourRainTrend.skycon))
        }

        // Tomorrow's raw day and night skycon codes are stored in note and label, mirroring how
        // today's codes use startTime and endTime.
        tomorrowWeather.skycon?.let { skycon ->
            skycon.day?.let { day ->
                speechAreaState.note = day
                dayModel.setDaySkyconTmr(AqiUtil.translateWeather(day))
            }
        }
        tomorrowWeather.skycon?.let { skycon ->
            skycon.night?.let { night ->
                speechAreaState.label = night
                dayModel.setNightSkyconTmr(AqiUtil.translateWeather(night))
            }
        }
        dayModel.setMaxTmrTemper(tomorrowWeather.getMaxTemp())
        dayModel.setMinTmrTemper(tomorrowWeather.getMinTemp())
        // The same subtraction as today, so tomorrow's 25 and 18 give 7.
        dayModel.setDiffTmrTemper(tomorrowWeather.getMaxTemp() - tomorrowWeather.getMinTemp())

        // isPositionCity comes from the AppConfig enabled flag via getAttentionCityEntity.
        dayModel.setLocationCity(entity.isPositionCity)

        speechAreaState.dayModel = dayModel
        return speechAreaState
    }

    /**
     * Requires a temperature trend, while the rain trend is optional; without the rain trend, the
     * day count and day list are simply not set.
     */
    internal fun assembleMonthInfo(activity: Activity?, dayBean: QjVideo45DayItemBean?): AreaState? {
        val entity = getAttentionCityEntity() ?: return null
        if (dayBean == null) return null
        if (dayBean.day15TempTrend == null) return null

        var areaCode = entity.areaCode
        if (entity.isPositionCity) {
            if (!TextUtils.isEmpty(entity.parentAreaCode)) {
                areaCode = entity.parentAreaCode
            } else {
                val dbAttentionCityEntity = CityManager.getInstance().getLocationCity()
                dbAttentionCityEntity?.let {
                    if (!TextUtils.isEmpty(it.parentAreaCode)) {
                        areaCode = it.parentAreaCode
                    }
                }
            }
        }

        // The rain list size becomes dayNum and position, but only its first entry becomes an
        // OsDayEntity; 15 entries give dayNum "15" and a one-item day list, and a null first entry
        // leaves the day list unset.
        val rainDayInfos = dayBean.day15RainTrend?.dayInfos
        val areaState = AreaState(areaCode)
        val monthModel = OsSpeechMonthModel(areaCode)
        val desc = activity?.resources?.getString(R.string.app_name)
        monthModel.setDesc(desc)
        monthModel.setName(dayBean.cityName)

        monthModel.setLocationCity(entity.isPositionCity)

        rainDayInfos?.let {
            if (!it.isEmpty()) {
                monthModel.setDayNum("${it.size}")
                areaState.position = it.size
                val osDayEntityList = arrayListOf<OsDayEntity>()
                val firstDay = rainDayInfos[0]
                firstDay?.let {
                    val osDayEntity = OsDayEntity("")
                    osDayEntity.setMonth(formatMM.format(firstDay.date))
                    osDayEntity.setDay(formatDD.format(firstDay.date))
                    // A missing skycon passes null into SkyconConverter.convert for both the day
                    // and night values.
                    osDayEntity.setDaySkycon(SkyconConverter.convert(firstDay.skycon?.day))
                    osDayEntity.setNightSkycon(SkyconConverter.convert(firstDay.skycon?.night))
                    osDayEntityList.add(osDayEntity)
                    areaState.label = SkyconConverter.convert(firstDay.skycon?.day)
                    areaState.description = SkyconConverter.convert(firstDay.skycon?.night)
                    monthModel.setDayList(osDayEntityList)
                }
            }
        }

        dayBean.day15TempTrend?.let {
            val heatDays = it.heatDays
            // A zero count skips the heat-up fields; otherwise minValue holds heatDays, so
            // heatDays 3 sets heatUpTime "3" and minValue 3.
            if (heatDays != 0) {
                areaState.minValue = heatDays
                monthModel.setHeatUpTime("$heatDays")
                monthModel.setHeatUpMonth(formatMM.format(it.heatDate))
                monthModel.setHeatUpDay(formatDD.format(it.heatDate))
                monthModel.setMaxTemper(it.headTemp)
            }
            // Same rule for cooling: a non-zero coolDays is stored in maxValue and in the
            // heat-down fields.
            if (it.coolDays != 0) {
                areaState.maxValue = it.coolDays
                monthModel.setHeatDownTime("${it.coolDays}")
                monthModel.setHeatDownMonth(formatMM.format(it.coolDate))
                monthModel.setHeatDownDay(formatDD.format(it.coolDate))
                monthModel.setMinTemper(it.coolTemp)
            }
            // The difference date and temperature are set whether or not the heat or cool counts
            // are zero.
            monthModel.setDiffMonth(formatMM.format(it.diffDay))
            monthModel.setDiffDay(formatDD.format(it.diffDay))
            monthModel.setDiffTemper(it.diffTemp)
        }

        areaState.monthModel = monthModel
        return areaState
    }

    /**
     * Stores the rain trend as JSON under the area code; a null trend writes nothing.
     */
    internal fun do15DaysRain(areaCode: String, rainTrend: D45RainTrend?) {
        rainTrend?.let {
            DaysWeatherStore.setCachedString(areaCode, JsonParser2.toJson(rainTrend))
        }
    }

    /**
     * Receives the temperature trend info from parseData and stores it through a separate cache
     * setter, so the rain and temperature JSON are kept apart.
     */
    internal fun do15DaysTemp(areaCode: String, tempTrend: D45RainTrend?) {
        tempTrend?.let {
            DaysWeatherStore.setCachedValue(areaCode, JsonParser2.toJson(tempTrend))
        }
    }

    /**
     * Needs an activity; otherwise it returns without calling the callback. Fresh d45Weather is
     * wrapped, saved as a backup and dispatched; when it is absent, the cached bean is dispatched
     * instead, and with no cache nothing is dispatched.
     */
    internal fun do45Days(activity: Activity?, weatherBean: QjWeatherBean?, areaCode: String, realTimeTemperature: String, d45dCallback: DaysDispatchCallback?) {
        if (activity == null) return

        weatherBean?.d45Weather?.let { days ->
            val bean = QjDays16Bean()
            bean.days = days
            DaysWeatherStore.saveDays16BeanBackup(areaCode, bean)
            WeatherDataParser.dispatchDaysWithFlag(activity, bean, d45dCallback, false)
        } ?: run {
            val days16Bean = DaysWeatherStore.getCachedDays16Bean(areaCode) ?: return
            WeatherDataParser.dispatchDaysWithFlag(activity, days16Bean, d45dCallback, false)
        }
    }

    /**
     * Only a non-empty list is stored as JSON and returned; null or empty input returns null and
     * leaves the stored value unchanged.
     */
    internal fun doAlertWarning(weatherBean: QjWeatherBean?, areaCode: String): ArrayList<QjWarnWeatherPushEntity>? {
        val alertInfoList = weatherBean?.alertInfo
        if (alertInfoList != null && alertInfoList.isNotEmpty()) {
            KeyValueStore.putString2(areaCode, JsonParser2.toJson(alertInfoList))
            return alertInfoList
        }
        return null
    }

    /**
     * Built fresh on every call from AppConfig: locale as the area code, theme as the parent code,
     * and the enabled flag mapped to a position value of 1 or 0.
     */
    private fun getAttentionCityEntity(): AttentionCityEntity {
        val entity = AttentionCityEntity()
        val config = AppConfig.getInstance()
        entity.areaCode = config.locale
        entity.parentAreaCode = config.theme
        entity.setIsPosition(if (config.enabled) 1 else 0)
        return entity
    }

    /**
     * Starts its own IO coroutine, so the caller returns at once and the callback fires later from
     * that coroutine.
     */
    private fun parseData(activity: Activity?, bean: QjWeatherBean, voiceCallback: VoiceCallback?) {
        viewModelScope.launch(Dispatchers.IO) {
            val config = AppConfig.getInstance()
            val areaCode = config.locale ?: ""

            val attentionCityEntity = CityManager.getInstance().getCityByAreaCode(areaCode)
            // Uses the database city name when the area code matches a city, else the config
            // timezone value as the name.
            val areaName = if (attentionCityEntity != null) attentionCityEntity.cityName else config.timezone

            val afterTimeWeatherBean = QjVideoTodayItemBean()
            val afterDaysWeatherBean = QjVideo45DayItemBean()
            afterTimeWeatherBean.areaCode = areaCode
            var realTimeTemperature = ""

            val c2 = activity
            // The real-time part is loaded through RealTimeWeatherLoader, not taken from bean; a
            // null result leaves realTime unset, which makes assembleDayInfo return null.
            val realTimeWeatherBean: QjRealTimeWeatherBean? = RealTimeWeatherLoader.load(c2, areaCode, areaName)
            if (realTimeWeatherBean != null) {
                attentionCityEntity?.let {
                    realTimeWeatherBean.setIsLoactionCity(it.isPositionCity)
                }
                realTimeTemperature = "${realTimeWeatherBean.temperature}"
                WeatherMmkvCache.saveWeatherBean(areaCode, realTimeWeatherBean)
                afterTimeWeatherBean.cityName = areaName
                afterDaysWeatherBean.cityName = areaName
                afterTimeWeatherBean.realTime = realTimeWeatherBean
            }

            bean.alertInfo?.let {
                // Compared before doAlertWarning writes the new JSON, because afterwards a
                // non-empty list would always match what was just stored.
                val isInvalidate = KeyValueStore.getString2(areaCode) == JsonParser2.toJson(it)
                afterTimeWeatherBean.warnList = doAlertWarning(bean, areaCode)
                afterTimeWeatherBean.invalidate = isInvalidate
            }

            //今日降水趋势
            afterTimeWeatherBean.hourRainTrendBean = bean.hourRainTrend

            //72小时
            afterTimeWeatherBean.tsHours72ItemBean = QjHours72ItemBean()

            // Dispatches the day data to the callback object before the trend fields of
            // afterDaysWeatherBean are filled below.
            do45Days(c2, bean, areaCode, realTimeTemperature, Days45Callback(afterDaysWeatherBean, afterTimeWeatherBean))
            //15日气温趋势
            afterDaysWeatherBean.day15TempTrend = bean.days15TempTrendInfo
            bean.days15TempTrendInfo?.let {
                do15DaysTemp(areaCode, it)
            }
            //15日降水趋势
            afterDaysWeatherBean.day15RainTrend = bean.days15RainTrendInfo
            bean.days15RainTrendInfo?.let {
                do15DaysRain(areaCode, it)
            }

            // Both models are assembled on the IO dispatcher, and either may be null when passed
            // to onResult on the main thread.
            val speechAreaState = assembleDayInfo(c2, afterTimeWeatherBean)
            val areaState = assembleMonthInfo(c2, afterDaysWeatherBean)
            withContext(Dispatchers.Main) {
                voiceCallback?.onResult(speechAreaState, areaState)
            }
        }
    }

    /**
     * With a realTime present, it applies the night flag, stamps the area code and name, and
     * caches the result in both stores when areaCode is non-empty. The isEmpty check also covers
     * null, which the !! relies on. Without realTime, it falls back to RealTimeWeatherLoader.
     */
    private fun parseRealTimeData(activity: Activity?, bean: QjWeatherBean?, areaCode: String?, areaName: String?): QjRealTimeWeatherBean? {
        var realTimeWeatherBean: QjRealTimeWeatherBean? = null
        if (bean?.realTime != null) {
            val c2 = activity
            realTimeWeatherBean = WeatherDataParser.applyNightFlag(c2, bean.realTime)
            realTimeWeatherBean?.let {
                it.areaCode = areaCode
                it.cityName = areaName
            }
            if (!TextUtils.isEmpty(areaCode)) {
                WeatherMmkvCache.saveWeatherBean(areaCode, realTimeWeatherBean)
                val od = WeatherManager.getInstance()
                od.saveWeather(areaCode!!, JsonParser2.toJson(realTimeWeatherBean))
            }
        } else {
            realTimeWeatherBean = RealTimeWeatherLoader.load(activity, areaCode, areaName)
        }
        return realTimeWeatherBean
    }

    /**
     * Failures never reach the caller: a non-success response is logged with its code, and a null
     * data or null parsed bean throws, which the inner catch prints. Other errors, including a
     * null Retrofit from getRetrofit()!!, end in the outer catch.
     */
    private suspend fun requestRealTimeData(c: Activity?) {
        try {
            coroutineScope {
                val map: Map<String, String> = CommonParams.getInstance().info
                val weatherRetrofitToken: Retrofit = NetworkManager.getInstance().getRetrofit()!!
                val weatherApi: WeatherApi4 = weatherRetrofitToken.create(WeatherApi4::class.java)
                val response: BaseResponse<QjWeatherBean?>? = weatherApi.requestWeather(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), map)
                response?.let {
                    if (response.isSuccess) {
                        try {
                            val data: QjWeatherBean? = response.data
                            if (data == null) {
                                throw RuntimeException(StringDecoder.decode(
                                    byteArrayOf(), byteArrayOf()))
                            } else {
                                val config = AppConfig.getInstance()
                                // parseRealTimeData writes the refreshed real-time bean to
                                // WeatherMmkvCache, which later loads in parseData can read.
                                val realTimeBean = parseRealTimeData(c, data, config.locale, config.timezone)
                                realTimeBean?.let {
                                    val entity = ListItem("")
                                    entity.cityName = realTimeBean.skycon
                                    entity.areaName = AqiUtil.translateWeather(realTimeBean.skycon)
                                    entity.icon = AqiUtil.getWeatherBgDrawable(c, realTimeBean.skycon, realTimeBean.isNight)
                                    entity.nameText = Math.round(realTimeBean.temperature).toString()
                                    entity.codeText = realTimeBean.cityName
                                    entity.isSelected = config.enabled
                                } ?: throw RuntimeException(StringDecoder.decode(
                                    byteArrayOf(), byteArrayOf()))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        Log.e(StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) + response.code)
                    }
                }
            }
        } catch (e: Exception) {
            // 实时天气请求失败时忽略
        }
    }

    /**
     * Every failure path, whether a non-success response, null data or any exception, reports
     * onResult(null, null) on the main thread; a null response skips the block and reports
     * nothing. On success, parseData delivers the result later.
     */
    private suspend fun requestWeatherData(d: Activity?, cb: VoiceCallback?) {
        try {
            coroutineScope {
                val map = CommonParams.getInstance().info
                val retrofitToken = NetworkManager.getInstance().getRetrofit()!!
                val weatherApi = retrofitToken.create(WeatherApi4::class.java)
                val response: BaseResponse<QjWeatherBean?>? = weatherApi.requestWeather(StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()), map)
                response?.let {
                    try {
                        // Throwing here routes a non-success response into the same catch that
                        // sends the null callback.
                        if (!response.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()))
                        }
                        val data = response.data
                        data?.let {
                            parseData(d, data, cb)
                        } ?: throw RuntimeException(StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ))
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            cb?.onResult(null, null)
                        }
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                cb?.onResult(null, null)
            }
            e.printStackTrace()
        }
    }

    /**
     * The two requests run one after the other in a single coroutine, so the real-time refresh and
     * its cache writes finish before the full weather request starts.
     */
    fun requestVoiceData(c: Activity?, cb: VoiceCallback?) {
        viewModelScope.launch {
            try {
                requestRealTimeData(c)
                requestWeatherData(c, cb)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
