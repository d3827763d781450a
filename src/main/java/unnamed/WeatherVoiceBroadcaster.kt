/*
 * Builds the voice-broadcast model for one city from its realtime, today and tomorrow weather,
 * then hands that model to the speech service for download. fillSpeechModel checks its inputs and
 * chooses a city code. It replaces the shared speechModel field and fills alerts, current
 * conditions, today's range, rain trend and tomorrow's range. playWeatherVoice must run the fill
 * first, and downloads only when the fill returns true. One instance is shared through
 * SingletonHolder, and the companion's INSTANCE and getInstance both return that same object.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.RealTimeWeatherBean
import com.comm.common_res.entity.weather.WarnWeatherPushEntity
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.pridenor.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * 天气语音播报控制器，负责组装语音数据模型并发起语音下载流程
 */
class WeatherVoiceBroadcaster private constructor() {

    /**
     * Null until the first fill that passes validation. Each such fill replaces it with a fresh
     * model, while an early false return leaves the previous model in place.
     */
    var speechModel: OsSpeechDayModel? = null

    /**
     * 将城市天气数据填充为语音模型，供后续语音下载与播放使用
     *
     * @param attentionCityEntity 城市信息
     * @param dayBeanXt 当日天气数据
     * @return true 表示模型填充成功，false 表示关键数据缺失无法继续
     */
    fun fillSpeechModel(
        attentionCityEntity: AttentionCityEntity?,
        dayBeanXt: QjVideoTodayItemBean?
    ): Boolean {
        if (attentionCityEntity == null || dayBeanXt == null) return false

        var strCityCode: String? = attentionCityEntity.areaCode
        attentionCityEntity.areaCode
        // A positioned city prefers its own parentAreaCode, then the location city's
        // parentAreaCode, then its own areaCode. A non-positioned city always uses areaCode.
        if (attentionCityEntity.isPositionCity) {
            if (!TextUtils.isEmpty(attentionCityEntity.parentAreaCode)) {
                strCityCode = attentionCityEntity.parentAreaCode
            } else {
                val currentCity = AttentionCityManager.getInstance().getLocationCity()
                if (currentCity != null && !TextUtils.isEmpty(currentCity.parentAreaCode)) {
                    strCityCode = currentCity.parentAreaCode
                }
            }
        }

        val realTimeWeatherBean: RealTimeWeatherBean? = dayBeanXt.realTime
        val weatherData45List = dayBeanXt.day2List
        if (realTimeWeatherBean == null || weatherData45List == null || weatherData45List.isEmpty()) return false

        val todayWeatherData45X = weatherData45List[0]
        var tmrWeatherData45X: D45WeatherX? = null
        // At least two days are needed. For example, a one-item list leaves tomorrow null, and the
        // method returns false at the next check.
        if (weatherData45List.size >= 2) {
            tmrWeatherData45X = weatherData45List[1]
        }
        if (todayWeatherData45X == null || tmrWeatherData45X == null) return false

        // The model is created only after every check passes. This line requires a non-null city
        // code, because !! throws NullPointerException otherwise.
        speechModel = OsSpeechDayModel(strCityCode!!)

        // If warnList is null, no alert list is set on the new model. If it is non-null, an alert
        // list is set even when no entries survive.
        if (dayBeanXt.warnList != null) {
            val strWarnsList: MutableList<String> = ArrayList()
            val size: Int = dayBeanXt.warnList.size
            if (size > 0) {
                for (i in 0 until size) {
                    var weatherWarnTemp: WarnWeatherPushEntity?
                    weatherWarnTemp = dayBeanXt.warnList.get(i)
                    if (weatherWarnTemp != null) {
                        // Each non-null warning becomes its type, then its level, then a decoded
                        // suffix. Null entries are skipped.
                        strWarnsList.add(weatherWarnTemp.type + weatherWarnTemp.level + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
            speechModel?.setAlertList(strWarnsList)
        }

        var strRealtimeSky: String? = null

        speechModel?.setAqi(realTimeWeatherBean.apiDesc)
        strRealtimeSky =
            AqiUtil.translateWeather(realTimeWeatherBean.skycon)
        speechModel?.setCurrentSkycon(strRealtimeSky)
        //当前温度
        val fRealtimeTemp: Int = Math.round(realTimeWeatherBean.temperature).toInt()
        speechModel?.setCurrentTemper(fRealtimeTemp)

        todayWeatherData45X.getWindDirection()
        todayWeatherData45X.getWindValue()
        // Current wind comes from the realtime bean, not from today's entry in the day list.
        val currentWindDirection = realTimeWeatherBean.windDirectionDesc
        val currentWindSpeed = realTimeWeatherBean.windSpeedDesc

        //风向风级
        speechModel?.setWindDirection(currentWindDirection)

        speechModel?.setWindLevel(currentWindSpeed)

        //今天天气
        if (todayWeatherData45X.skycon != null) {
            speechModel?.setSkycon(todayWeatherData45X.skycon?.getWeatherDesc())
            speechModel?.setSkycon(AqiUtil.getWeatherDescription(todayWeatherData45X.skycon))
        }
        val fTodayMaxTemp: Int = todayWeatherData45X.getMaxTemp()
        val fTodayMinTemp: Int = todayWeatherData45X.getMinTemp()
        //当天最高温度、最低温度、温度差
        speechModel?.setMaxTemper(fTodayMaxTemp)
        speechModel?.setMinTemper(fTodayMinTemp)

        // For example, a maximum of 30 and a minimum of 22 give a difference of 8.
        speechModel?.setDiffTemper(fTodayMaxTemp - fTodayMinTemp)
        val hourRainTrendBean = dayBeanXt.hourRainTrendBean
        // Rain state, rain day, start time and next sky are set only when a rain-trend bean is
        // present.
        if (hourRainTrendBean != null) {
            //是否下雨
            speechModel?.setToRainEnd(hourRainTrendBean.isRaining)
            //下雨是否当天
            speechModel?.setToday(hourRainTrendBean.isToday())
            //下雨开始时间
            speechModel?.setNextTime(hourRainTrendBean.time)
            speechModel?.setNextSkycon(AqiUtil.translateWeather(hourRainTrendBean.skycon))
        }

        if (tmrWeatherData45X.skycon != null) {
            speechModel?.setSkyconTmr(AqiUtil.getWeatherDescription(tmrWeatherData45X.skycon))
        }
        //短期天气(明天)
        val fTomorrowMaxTemp: Int = tmrWeatherData45X.getMaxTemp()
        val fTomorrowMinTemp: Int = tmrWeatherData45X.getMinTemp()
        speechModel?.setMaxTmrTemper(fTomorrowMaxTemp)
        speechModel?.setMinTmrTemper(fTomorrowMinTemp)
        // Tomorrow's difference is computed like today's, for example 25 - 18 = 7.
        speechModel?.setDiffTmrTemper(fTomorrowMaxTemp - fTomorrowMinTemp)
        speechModel?.setLocationCity(attentionCityEntity.isPositionCity)
        return true
    }

    /**
     * 播放天气语音
     *
     * @param attentionCityEntity 城市信息
     * @param dayBeanXt 当日天气数据
     * @param voiceDownloadListener 语音下载监听
     */
    fun playWeatherVoice(
        attentionCityEntity: AttentionCityEntity,
        dayBeanXt: QjVideoTodayItemBean,
        voiceDownloadListener: VoiceDownloadListener?
    ) {
        LogUtil2.Logger.info(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A failed fill ends the call with no download, and the listener is never invoked.
        if (!fillSpeechModel(attentionCityEntity, dayBeanXt)) return
        // 使用组装好的模型下载语音
        speechModel?.let { SpeechServiceProxy.downloadSpeech(it, voiceDownloadListener) }
    }

    /**
     * Holds the single instance, created once when the holder object is first initialized.
     */
    object SingletonHolder {
        private val INSTANCE: WeatherVoiceBroadcaster = WeatherVoiceBroadcaster()

        fun getInstance(): WeatherVoiceBroadcaster = INSTANCE
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Initializing the companion, for example by reading TAG, resolves the holder and creates
         * the shared instance.
         */
        @JvmField
        val INSTANCE: WeatherVoiceBroadcaster = SingletonHolder.getInstance()

        /**
         * 获取单例
         */
        @JvmStatic
        fun getInstance(): WeatherVoiceBroadcaster =
            SingletonHolder.getInstance()
    }
}
