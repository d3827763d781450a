package unnamed

import android.app.Activity
import android.util.Log
import android.view.View
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.zalrilor.weatheranim.service.WeatherAnimService

class WeatherAnimManager2 {
    var weatherAnimService: WeatherAnimService? = null

    init {
        this.weatherAnimService = ServiceLocator.instance()
            .get<WeatherAnimService?>(WeatherAnimService::class.java)
    }

    fun createWeatherView(activity: Activity?): View? {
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
        return if (this.weatherAnimService != null) this.weatherAnimService!!.getWeatherView(activity) else null
    }

    fun stopAnimation() {
        if (this.weatherAnimService != null) {
            this.weatherAnimService!!.stop()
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
            this.weatherAnimService!!.setAnimEnabled(isGyroscope)
        }
    }

    fun updateBackground(bean: UpdateBgEntity?) {
        if (this.weatherAnimService != null) {
            this.weatherAnimService!!.updateBackground(bean!!)
        }
    }

    object SingletonHolder {
        val instance: WeatherAnimManager2 = WeatherAnimManager2()
    }

    companion object {
        private val instance: WeatherAnimManager2 = SingletonHolder.instance

        fun getInstance(): WeatherAnimManager2 {
            return instance
        }
    }
}
