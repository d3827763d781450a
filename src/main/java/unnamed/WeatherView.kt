package unnamed

import android.app.Activity
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather

/** The 45-day forecast screen's view contract. */
interface WeatherView : IView {
    fun setWeatherData(data: QjD45AllWeather)

    fun setNoWeatherData()

    fun getActivity(): Activity
}
