/*
 * Holds the 45-day forecast as an encoded string under the JSON key d45_weather and turns it into
 * a list of D45WeatherX entries on demand. getD45Weather decodes the string, then parses the
 * result as a JSON list; nothing is cached, so each call repeats both steps. Equality and hashing
 * use only the raw string.
 */
package com.pridenor.weather.main.bean

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import unnamed.StringCodec2
import unnamed.JsonParser2
import unnamed.StringDecoder

data class QjWeather45DayBean(
        @SerializedName("d45_weather") val weatherData: String,
) {
    /**
     * Returns null when the payload or its decoded text is empty, or when parsing throws.
     */
    fun getD45Weather(): List<D45WeatherX?>? {
        var weather45DayList: List<D45WeatherX?>? = null
        weatherData?.let {
            if (!TextUtils.isEmpty(weatherData)) {
                val jsonWeather = StringCodec2.instance.decode(weatherData)
                if (!TextUtils.isEmpty(jsonWeather)) {
                    // The anonymous TypeToken keeps the generic list type for parsing.
                    val collectionType = object : TypeToken<List<D45WeatherX?>?>() {}.type
                    try {
                        weather45DayList = JsonParser2.instance.fromJson<List<D45WeatherX?>>(jsonWeather, collectionType)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return weather45DayList
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjWeather45DayBean) return false

        if (weatherData != other.weatherData) return false

        return true
    }

    override fun hashCode(): Int {
        return weatherData.hashCode()
    }

    override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherData + ")"
}
