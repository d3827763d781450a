/*
 * Maps a sky-condition code and a day/night flag to a background drawable resource id. Each branch
 * compares skyCon with a string returned by StringDecoder.decode. Kotlin tests when branches from
 * top to bottom, and the first equal one wins. Only three branches read isNight. Any code that no
 * branch matches falls through to bg_weather_unknow.
 */
package unnamed

import com.ideal.element.R

object WeatherBackgroundMapper {
    /**
     * Matching uses equality against each decoded value in order. On every call, decode runs once
     * per branch tested until one matches, so a code near the bottom costs the most decode calls.
     */
    fun getWeatherBackground(skyCon: String?, isNight: Boolean): Int {
        return when (skyCon) {
            // Several codes share a drawable: haze, rain and snow each appear for more than one
            // code. A new code can therefore reuse an existing drawable without adding a resource.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_fog
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_haze
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_hail
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_rain
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_haze
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_snow
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_wind
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_sleet
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_haze
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_rain
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_snow
            // This branch accepts either of two codes. At night it picks the clear-night
            // background; by day it picks cloudy-day rather than clear-day.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> if (isNight) R.drawable.bg_weather_clear_night else R.drawable.bg_weather_cloudy_day

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_haze
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_rain
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_snow
            // Day and night pick different drawables here, while most other branches ignore
            // isNight.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) R.drawable.bg_weather_clear_night else R.drawable.bg_weather_clear_day
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_rain
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_snow
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) R.drawable.bg_weather_clear_night else R.drawable.bg_weather_clear_day
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_haze
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_rain
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_snow
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_storm_rain
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_cloudy
            else -> R.drawable.bg_weather_unknow
        }
    }
}
