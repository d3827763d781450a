/*
 * Fetches minute-level rain data for one followed city and publishes it to the shared
 * QjWeatherModel. load() builds a WaterRainApi from the Retrofit held by NetworkManager and sends
 * the city's area code along with the constructor values. It returns quietly when the response is
 * null, unsuccessful or has no data. Otherwise the rain info is tagged with isFirst, its
 * description is copied into model.mDescription, and the object is posted to model.minutelyData.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.util.Log

import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity

import retrofit2.Retrofit

import unnamed.LogUtil2
import unnamed.NetworkManager
import unnamed.StringDecoder
import unnamed.WaterRainApi

/**
 * 分钟级降水数据加载器.
 *
 * 使用 NetworkManager 提供的 Retrofit 作为数据层.
 */
class MinutelyRainLoader(
    private val entity: AttentionCityEntity,
    private val nameValue: String,
    private val extraValue: String,
    private val position: Int,
    private val isFirst: Boolean,
    private val model: QjWeatherModel,
) {

    /**
     * 执行分钟级降水数据加载.
     */
    suspend fun load() {
        // The !! throws NullPointerException when NetworkManager has no Retrofit; this sits
        // outside the try, so it reaches the caller of load().
        val retrofit: Retrofit = NetworkManager.getInstance().getRetrofit()!!
        val api = retrofit.create(WaterRainApi::class.java)

        val response = api.requestMinutelyRain(
            entity.getAreaCode(),
            nameValue,
            extraValue,
            position,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )

        LogUtil2.logInfo(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )

        if (response == null || !response.isSuccess()) return
        val data: QjWeatherBean? = response.getData()
        if (data == null) return

        try {
            val minutelyRainWater = data.minutesRainInfo
            LogUtil2.logDetail(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    minutelyRainWater,
            )

            // Missing rain info leaves the model unchanged; mDescription is assigned before
            // postValue, so it is already set when minutelyData observers receive the value.
            if (minutelyRainWater != null) {
                minutelyRainWater.isFirst = isFirst
                model.mDescription = minutelyRainWater.getDescription()
                model.minutelyData.postValue(minutelyRainWater)
            }
        } catch (e: Exception) {
            // Only failures while reading or posting the rain info are caught and logged here;
            // errors from the request itself are not.
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message,
            )
            e.printStackTrace()
        }
    }
}
