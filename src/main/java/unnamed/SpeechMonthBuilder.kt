/*
 * Turns a day item's 15-day rain and temperature trends into a month speech model and passes it to
 * OssSpeechManager to fetch the spoken audio. broadcast calls fillSpeechModel, which checks the
 * input, picks a region code and rebuilds the model held in speechModel; the download starts only
 * when that succeeds. getInstance returns one shared instance, so the model and both date formats
 * are reused across every call.
 */
package unnamed

import android.text.TextUtils

import com.jalriria.ossservice.data.OsDayEntity
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean
import com.service.dbcitys.entity.AttentionCityEntity

import java.text.SimpleDateFormat

class SpeechMonthBuilder {
    /**
     * 月语音播报实体
     */
    private var speechModel: OsSpeechMonthModel? = null

    private val monthFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val dayFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Returns false without touching speechModel when either argument or the temperature trend is
     * null; otherwise it replaces speechModel with a fresh model and returns true.
     */
    fun fillSpeechModel(attentionCityEntity: AttentionCityEntity?, dayBean: QjVideo45DayItemBean?): Boolean {
        if (attentionCityEntity == null || dayBean == null) {
            return false
        }

        if (dayBean.day15TempTrend == null) {
            return false
        }

        var regionCode: String? = attentionCityEntity.areaCode
        attentionCityEntity?.areaCode
        // For a located city the region code moves up to its parent area code, falling back to the
        // current city's parent; if neither exists, the city's own code stays.
        if (attentionCityEntity?.isPositionCity == true) {
            //定位县区
            if (!TextUtils.isEmpty(attentionCityEntity.getParentAreaCode())) {
                regionCode = attentionCityEntity.parentAreaCode
            } else {
                //查询当前城市
                val currentCity = AppManager.getInstance().getCurrentCity()
                if (currentCity != null && !TextUtils.isEmpty(currentCity.getParentAreaCode())) {
                    regionCode = currentCity.parentAreaCode
                }
            }
        }

        val day15RainTrend = dayBean.day15RainTrend
        val rains = day15RainTrend?.dayInfos

        // The !! throws if the chosen region code is still null, so areaCode must be set whenever
        // no parent code replaces it.
        speechModel = OsSpeechMonthModel(regionCode!!)

        if (!rains.isNullOrEmpty()) {
            speechModel?.let {
                // dayNum counts every rain entry, while dayList below holds only the first one; 15
                // rain entries give dayNum "15" and a one-element list.
                it.dayNum = rains.size.toString()
            }

            val dayInfoList = mutableListOf<OsDayEntity>()
            rains[0]?.let {
                val dayInfo = OsDayEntity("")

                dayInfo.month = monthFormat.format(it.date)
                dayInfo.day = dayFormat.format(it.date)
                dayInfo.skycon = it.getWeatherDesc()

                dayInfoList.add(dayInfo)
                speechModel?.let { m ->
                    m.dayList = dayInfoList
                }
            }
        }

        if (dayBean.day15TempTrend != null) {
            dayBean.day15TempTrend?.heatDays.let {
                // The heat-up fields are filled only when heatDays differs from 0, so a zero
                // leaves them at the model's defaults; the cool-down block below follows the same
                // rule with coolDays.
                if (it != 0) {
                    speechModel?.let { model ->
                        model.heatUpTime = "$it"
                    }

                    speechModel?.let { model ->
                        model.heatUpMonth = monthFormat.format(dayBean.day15TempTrend?.heatDate)
                    }

                    speechModel?.let { model ->
                        model.heatUpDay = dayFormat.format(dayBean.day15TempTrend?.heatDate)
                    }

                    speechModel?.let { model ->
                        model.maxTemper = dayBean.day15TempTrend.headTemp
                    }

                }
            }

            dayBean.day15TempTrend.coolDays.let {
                if (it != 0) {
                    speechModel?.let { model ->
                        model.heatDownTime = "$it"
                    }

                    speechModel?.let { model ->
                        model.heatDownMonth = monthFormat.format(dayBean.day15TempTrend?.coolDate)
                    }

                    speechModel?.let { model ->
                        model.heatDownDay = dayFormat.format(dayBean.day15TempTrend?.coolDate)
                    }

                    speechModel?.let { model ->
                        model.minTemper = dayBean.day15TempTrend.coolTemp
                    }

                }
            }

            // Unlike the heat and cool fields, the difference date and temperature are written on
            // every successful fill.
            speechModel?.let { model ->
                model.diffMonth = monthFormat.format(dayBean.day15TempTrend.diffDay)
            }
            speechModel?.let { model ->
                model.diffDay = dayFormat.format(dayBean.day15TempTrend.diffDay)
            }

            speechModel?.let { model ->
                model.diffTemper = dayBean.day15TempTrend.diffTemp
            }
        }

        return true
    }

    fun broadcast(attentionCityEntity: AttentionCityEntity, dayBean: QjVideo45DayItemBean, voiceDownListener: VoiceDownloadListener?) {
        Logger.instance.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val fillSuccess = fillSpeechModel(attentionCityEntity, dayBean)
        if (!fillSuccess) {
            return
        }

        speechModel?.let { OssSpeechManager.downloadMonthVoice(it, voiceDownListener) }
    }

    /**
     * Holder delays building the shared instance until getInstance first touches it.
     */
    private object Holder {
        val instance = SpeechMonthBuilder()
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun getInstance() = Holder.instance
    }

}
