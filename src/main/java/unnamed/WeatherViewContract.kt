package unnamed

import android.app.Activity
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity

/** The home page's view contract: location results, the followed cities and the weather now. */
interface WeatherViewContract : IView {
    fun updateLocationFailure()

    fun updateLocationSuccess(cityEntity: AttentionCityEntity)

    fun removeCity(cityEntity: AttentionCityEntity)

    fun removeCities(entityMap: Map<String, AttentionCityEntity>)

    fun showEmpty()

    fun showSortedCities(cityEntityList: List<AttentionCityEntity>?)

    fun showRealTimeWeather(realTimeBean: QjRealTimeWeatherBean)

    fun getParentActivity(): Activity?

    fun showAttentionCities(cityEntityList: List<AttentionCityEntity>)
}
