/*
 * Builds the spoken daytime weather model for a city and passes it to OssSpeechManager to download
 * the voice. speakDay logs, then calls fillDayModel. fillDayModel returns false, and no download
 * starts, when the city, the realtime data, or the today or tomorrow forecast is missing. On
 * success it replaces the shared dayModel field with a new model filled from realtime, today,
 * rain-trend and tomorrow data, and speakDay downloads that model. Callers that go through
 * instance share one builder and therefore one dayModel.
 */
package unnamed

import android.text.TextUtils
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * 描述 : 白天语音
 */
class SpeechDayBuilder {

    @JvmField
    var dayModel: OsSpeechDayModel? = null

  fun speakDay(attentionCityEntity: AttentionCityEntity,  dayBean: QjVideoTodayItemBean,
                 voiceDownloadListener: VoiceDownloadListener?) {
        Logger.log(SPEECH_TAG,  StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // On failure dayModel may still hold a model from an earlier call, but it is not
        // downloaded.
        if (!fillDayModel(attentionCityEntity, dayBean)) {
            return
        }

        dayModel?.let {
            OssSpeechManager.downloadDayVoice(it, voiceDownloadListener)
        }
    }

    fun fillDayModel(attentionCityEntity: AttentionCityEntity?, dayBean: QjVideoTodayItemBean?): Boolean {
        if (attentionCityEntity == null || dayBean == null) {
            return false
        }

        var areaCode = attentionCityEntity.areaCode
        val cityName = attentionCityEntity.areaCode
        // A located city uses its parentAreaCode when that is non-empty, otherwise the main city's
        // parentAreaCode, and keeps its own areaCode if neither is available.
        if (attentionCityEntity.isPositionCity) {
            if (!TextUtils.isEmpty(attentionCityEntity.parentAreaCode)) {
                areaCode = attentionCityEntity.parentAreaCode
            } else {
                val mainAttentCityEntity = AppManager.getInstance()
                    .getMainCity()
                if (mainAttentCityEntity != null && !TextUtils.isEmpty(mainAttentCityEntity.parentAreaCode)) {
                    areaCode = mainAttentCityEntity.parentAreaCode
                }
            }
        }

        val realTime = dayBean.realTime ?: return false
        val day2List = dayBean.day2List
        if (day2List.isNullOrEmpty()) {
            return false
        }

        val today = day2List[0]
        // Both today and tomorrow are required, so a list with one entry makes the method return
        // false.
        val tomorrow = if (day2List.size >= 2) day2List[1] else null
        if (today == null || tomorrow == null) {
            return false
        }

        dayModel = OsSpeechDayModel(areaCode)
        // Each non-null warning becomes type plus level plus a fixed suffix, and null entries are
        // skipped; alertList is only set when warnList exists.
        dayBean.warnList?.let { warnList ->
            val alerts = mutableListOf<String>()
            for (i in warnList.indices) {
                warnList[i]?.let { warnBean ->
                    alerts += warnBean.type + warnBean.level + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
            dayModel?.alertList = alerts
        }

        dayModel?.aqi = realTime.getApiDesc()
        dayModel?.currentSkycon = WeatherUtils2.translateWeather(realTime.skycon)
        // Rounds to the nearest whole degree, so 23.5 becomes 24.
        dayModel?.currentTemper = Math.round(realTime.getTemperature()).toInt()

        today.getWindDirection()
        today.getWindValue()
        // The spoken wind direction and wind level come from the realtime data, not from today's
        // forecast.
        val windDirection = realTime.windDirectionDesc
        val windLevel = realTime.windSpeedDesc
        dayModel?.windDirection = windDirection
        dayModel?.windLevel = windLevel

        if (today.skycon != null) {
            dayModel?.skycon = today.skycon?.getWeatherDesc()
            // This assignment comes last, so the stored skycon is the WeatherUtils2 description.
            dayModel?.skycon = WeatherUtils2.getWeatherDescription(today.skycon)
        }

        val maxTemp = today.getMaxTemp()
        val minTemp = today.getMinTemp()
        dayModel?.maxTemper = maxTemp
        dayModel?.minTemper = minTemp
        // The spread is max minus min, so 30 and 22 give 8; the same rule is used for tomorrow
        // below.
        dayModel?.diffTemper = maxTemp - minTemp

        val hourRainTrendBean = dayBean.hourRainTrendBean
        // The rain-trend fields are only set when a trend exists; otherwise they keep the model's
        // defaults.
        if (hourRainTrendBean != null) {
            dayModel?.toRainEnd = hourRainTrendBean.isRaining
            dayModel?.isToday = hourRainTrendBean.isToday
            dayModel?.nextTime = hourRainTrendBean.time
            dayModel?.nextSkycon = WeatherUtils2.translateWeather(hourRainTrendBean.skycon)
        }

        if (tomorrow.skycon != null) {
            dayModel?.skyconTmr = WeatherUtils2.getWeatherDescription(tomorrow.skycon)
        }

        val maxTmrTemp = tomorrow.getMaxTemp()
        val minTmrTemp = tomorrow.getMinTemp()
        dayModel?.maxTmrTemper = maxTmrTemp
        dayModel?.minTmrTemper = minTmrTemp
        dayModel?.diffTmrTemper = maxTmrTemp - minTmrTemp
        dayModel?.isLocationCity = attentionCityEntity.isPositionCity
        return true
    }

    companion object {
        @JvmField
        val SPEECH_TAG =  StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        val instance: SpeechDayBuilder
            get() = InstanceHolder.instance
    }

    /**
     * The JVM creates this holder on first access, so the shared builder is only built when
     * instance is first read.
     */
    object InstanceHolder {
        val instance = SpeechDayBuilder()
    }
}
