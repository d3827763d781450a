/*
 * Fetches one city's real-time weather over Retrofit and posts the parsed result to the model's
 * realtimeData. A null response, a non-success response, or any exception while casting or parsing
 * falls back to model.doCacheRealTime. The request is keyed by entity.areaCode, while parsing and
 * the fallback use the areaCode passed in.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.util.Log

import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity

import unnamed.AreaStore
import unnamed.RetrofitManager
import unnamed.StringDecoder
import unnamed.WeatherApi4

class QjWeatherModelRealTimeFetcher(
    private val entity: AttentionCityEntity,
    private val model: QjWeatherModel,
    private val activity: Activity?,
    private val areaCode: String,
    private val cityName: String
) {

    // 请求实时天气，失败时回退到缓存数据
    suspend fun fetch() {
        val service = RetrofitManager.getInstance().getRetrofit()!!.create(WeatherApi4::class.java)
        val data = service.requestRealTimeWeather(entity.areaCode, AreaStore.getExtraInfo(), AreaStore.getTokenInfo(), entity.isPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (data == null) {
            model.doCacheRealTime(activity, areaCode, cityName)
            return
        }

        // A null data object or a null parse result throws into the catch, so it takes the same
        // cache fallback as a failed cast.
        if (data.isSuccess()) {
            try {
                val obj = data.getData() as QjWeatherBean?
                if (obj == null) throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val realtime = model.parseRealTimeData(activity, obj, areaCode, cityName)
                if (realtime == null) throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                model.realtimeData.postValue(realtime)
            } catch (e: Exception) {
                e.printStackTrace()
                model.doCacheRealTime(activity, areaCode, cityName)
            }
        } else {
            // Logs the response code before falling back to cached data.
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data.getCode())
            model.doCacheRealTime(activity, areaCode, cityName)
        }
    }
}
