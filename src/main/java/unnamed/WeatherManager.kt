/*
 * A process-wide facade over the weather service found through ARouter at QJ_WEATHER_SERVER. Each
 * method forwards to that delegate and returns a fallback (false, an empty string or null) when
 * the service cannot be found or cast. The delegate is resolved on first use and kept for the life
 * of the instance. reportWeatherEvent combines the current weather and location into one report.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.service.weather.service.QjWeatherServerDelegate

class WeatherManager {

    /**
     * lazy runs this lookup once, so a failed lookup stays null and is not tried again.
     */
    val delegate by lazy {
        (ARouter.getInstance().build(QJ_WEATHER_SERVER).navigation() as? QjWeatherServerDelegate)
    }

    fun isNight(): Boolean {
        return getWeatherInfo()?.isNight ?: false
    }

    fun getCurrentCityCode(): String {
        return delegate?.getCurrentCityCode() ?: ""
    }

    fun getAirQuality(): LocationInfo? {
        return delegate?.getLocationInfo()
    }

    fun getWeatherInfo(): WeatherInfo? {
        return delegate?.getWeatherInfo()
    }

    fun getCityName(): String {
        return delegate?.getCityName() ?: ""
    }

    fun saveWeather(areaCode: String, weatherBean: String) {
        delegate?.saveWeather(areaCode, weatherBean)
    }

    fun reportPage(pageId: String) {
        delegate?.reportPage(pageId)
    }

    fun reportWeatherEvent(
        context: Context, date: String, sourcePage: String
    ) {
        val useWeatherInfo = getWeatherInfo()
        val useLocationInfo = getAirQuality()

        // Example: with no weather info the temperature is sent as an empty string; otherwise it
        // is realTemperature formatted by NumberFormatter.
        val temperature =
            if (useWeatherInfo == null) "" else NumberFormatter.format(useWeatherInfo.realTemperature)
        // Without location info empty values are sent; with incomplete location info nothing is sent
        val areaCode = if (useLocationInfo == null) "" else useLocationInfo.areaCode ?: return
        val cityName = if (useLocationInfo == null) "" else useLocationInfo.cityName ?: return

        delegate?.reportWeatherEvent(context, temperature, areaCode, cityName, date, sourcePage)
    }

    /**
     * Read from the delegate on every access, never stored.
     */
    val realTemperature: String
        get() = getWeatherInfo()?.let { NumberFormatter.format(it.realTemperature) } ?: ""

    companion object {
        private const val QJ_WEATHER_SERVER = "/weatherServer/weather"
        private var instance: WeatherManager? = null
        /**
         * The !! cannot fail, because ensureInstance assigns instance before returning it.
         */
        @Synchronized
        fun getInstance(): WeatherManager {
            return ensureInstance()!!
        }

        fun ensureInstance(): WeatherManager? {
            if (instance == null) instance = WeatherManager()
            return instance
        }
    }

}
