/*
 * Wraps a WeatherAnimService looked up from ServiceLocator in init and forwards view creation,
 * lifecycle calls, animation stop, gyroscope and background updates to it. Every forwarding method
 * checks the service for null first, so with no service registered the calls do nothing and
 * createWeatherView returns null. Callers reach the shared instance through getInstance, which
 * returns the one held by SingletonHolder.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.view.View
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.zalrilor.weatheranim.service.WeatherAnimService

class WeatherAnimManager  {
    /**
     * Public and mutable, so each method reads the current value at call time.
     */
    var weatherAnimService: WeatherAnimService? = null

    init {
        this.weatherAnimService = ServiceLocator.instance()
            .get<WeatherAnimService?>(WeatherAnimService::class.java)
    }

    fun createWeatherView(activity: Activity?): View? {
        // Logs the service reference before creating the view, which shows in the log whether it
        // was null.
        Log.w(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + this.weatherAnimService
        )
        return if (this.weatherAnimService != null) this.weatherAnimService!!.createWeatherView(activity) else null
    }

    fun stopAnimation() {
        if (this.weatherAnimService != null) {
            this.weatherAnimService!!.stopAnimation()
        }
    }

    fun destroy() {
        if (this.weatherAnimService != null) {
            this.weatherAnimService!!.onDestroy()
        }
    }

    fun pause() {
        if (this.weatherAnimService != null) {
            this.weatherAnimService!!.onPause()
        }
    }

    fun resume() {
        if (this.weatherAnimService != null) {
            this.weatherAnimService!!.onResume()
        }
    }

    fun setGyroscopeEnabled(isGyroscope: Boolean) {
        if (this.weatherAnimService != null) {
            this.weatherAnimService!!.setGyroscopeEnabled(isGyroscope)
        }
    }

    fun updateBackground(bean: UpdateBgEntity?) {
        if (this.weatherAnimService != null) {
            // A null bean throws here when a service exists; with no service it is ignored.
            this.weatherAnimService!!.updateBackground(bean!!)
        }
    }

    object SingletonHolder {
        val instance: WeatherAnimManager = WeatherAnimManager()
    }

    companion object {
        private val instance: WeatherAnimManager = SingletonHolder.instance

        fun getInstance(): WeatherAnimManager {
            return instance
        }
    }
}
