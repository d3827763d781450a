package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import io.reactivex.Observable

/** The 45-day forecast screen's model contract. */
interface WeatherDataContract {
    fun getWeatherData(): Observable<BaseResponse<QjD45AllWeather>>
}
