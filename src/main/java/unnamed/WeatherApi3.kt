/*
 * Fetches 45-day weather, with key and each map entry sent as query parameters;
 * @JvmSuppressWildcards keeps Retrofit from seeing a wildcard type it rejects.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.module.fortyfivedays.mvp.entity.QjD45AllWeather

interface WeatherApi3 {
    @GET("weather/d45")
    fun getWeatherData(@Query("key") key: Any?, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<QjD45AllWeather>>
}
