package unnamed

import com.comm.common_res.entity.D45WeatherX

/** The days of a 45-day forecast, without missing entries. */
object WeatherConverter {
    @JvmStatic
    fun convert(list: List<D45WeatherX?>?): List<D45WeatherX> = list?.filterNotNull() ?: emptyList()
}
