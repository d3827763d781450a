/*
 * Holds three encoded strings that Gson maps from d45_weather, d15_rain_trend and d15_temp_trend,
 * and turns each into parsed data when asked. Every getter follows the same steps: skip an empty
 * field, decode it with ResponseDecoder, skip an empty decoded result, then parse the JSON with
 * JsonParser2.parser. An empty input or any parse exception gives null, so callers must handle
 * null rather than expect an empty list.
 */
package com.module.fortyfivedays.mvp.entity

import android.text.TextUtils
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import unnamed.JsonParser2
import unnamed.ResponseDecoder

data class QjD45AllWeather(
    @SerializedName("d45_weather")
    val weatherData: String,
    @SerializedName("d15_rain_trend")
    val rainData: String,
    @SerializedName("d15_temp_trend")
    val tempData: String
) {
    //获取四十五天天气数据
    fun getD45Weather(): List<D45WeatherX>? {
        if (!TextUtils.isEmpty(weatherData)) {
            val decodeString = ResponseDecoder.decode(weatherData)
            if (!TextUtils.isEmpty(decodeString)) {
                // The TypeToken keeps the generic element type, which a plain List class would
                // lose to erasure, so each element is built as a D45WeatherX.
                val type: Type = object : TypeToken<List<D45WeatherX>>() {}.type
                return try {
                    JsonParser2.parser.fromJson(decodeString, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return null
    }

    //获取降雨数据
    fun getRainDataList(): List<D45RainDayInfo>? {
        if (!TextUtils.isEmpty(rainData)) {
            val decodeString = ResponseDecoder.decode(rainData)
            if (!TextUtils.isEmpty(decodeString)) {
                return try {
                    // Only dayInfos of the parsed trend is returned, while getTempTrendList below
                    // returns the whole D45RainTrend.
                    JsonParser2.parser.fromJson(decodeString, D45RainTrend::class.java).dayInfos
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return null
    }

    //获取温度数据
    fun getTempTrendList(): D45RainTrend? {
        if (!TextUtils.isEmpty(tempData)) {
            val decodeString = ResponseDecoder.decode(tempData)
            if (!TextUtils.isEmpty(decodeString)) {
                return try {
                    JsonParser2.parser.fromJson(decodeString, D45RainTrend::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return null
    }
}
