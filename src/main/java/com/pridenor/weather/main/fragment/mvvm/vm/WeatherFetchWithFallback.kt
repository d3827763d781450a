/*
 * Requests full weather data for a city and either hands it to the model for parsing or falls
 * back. run() calls WeatherApi4 with the area code, the AreaStore extra and token values, and the
 * position flag; a null response goes straight to model.doCacheData. An unsuccessful response,
 * missing data or a parse error increments the shared RetryCounter.count. The first failure
 * retries through model.requestWeatherData, and the next one resets the counter and loads cached
 * data. A successful parse resets the counter to 0.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.util.Log

import com.service.dbcitys.entity.AttentionCityEntity

import retrofit2.Retrofit

import unnamed.AreaStore
import unnamed.RemoteConfig
import unnamed.NetworkManager
import unnamed.RetryCounter
import unnamed.StringDecoder
import unnamed.WeatherApi4

/**
 * 天气数据获取与解析（含错误重试）.
 *
 * 使用 NetworkManager 提供的 Retrofit 作为数据层，内部管理重试计数.
 */
class WeatherFetchWithFallback(
    private val entity: AttentionCityEntity,
    private val model: QjWeatherModel,
    private val activity: Activity,
    private val areaName: String,
    private val cityName: String,
) {

    /**
     * 执行天气数据获取（含错误重试逻辑）.
     */
    suspend fun run() {
        val retrofit: Retrofit = NetworkManager.getInstance().getRetrofit()!!
        val api = retrofit.create(WeatherApi4::class.java)

        // The last argument gets an extra decoded suffix only when RemoteConfig.isAotOn() returns
        // true.
        val response = api.requestWeather(
            entity.getAreaCode(),
            AreaStore.getExtraInfo(),
            AreaStore.getTokenInfo(),
            entity.getIsPosition(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                if (RemoteConfig.isAotOn()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    ""
                },
        )

        // A null response uses cached data without changing RetryCounter.
        if (response == null) {
            model.doCacheData(activity, areaName, cityName)
            return
        }

        try {
            if (!response.isSuccess()) throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val weatherData = response.getData() ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            model.parseWeatherData(activity, weatherData, areaName, cityName)
            RetryCounter.count = 0
        } catch (e: Exception) {
            e.printStackTrace()

            RetryCounter.count += 1
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + RetryCounter.count + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )

            // Example: count 0 becomes 1 on a first failure, so a new request is made; the next
            // failure that reaches this catch makes it 2, which exceeds 1, so it resets to 0 and
            // cached data is used.
            if (RetryCounter.count > 1) {
                RetryCounter.count = 0
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                model.doCacheData(activity, areaName, cityName)
            } else {
                // Errors thrown by requestWeatherData are only printed, so run() does not throw
                // from this branch.
                runCatching {
                    model.requestWeatherData(activity, entity)
                }.onFailure { err ->
                    err.printStackTrace()
                }
            }
        }
    }
}
