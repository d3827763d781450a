/*
 * Suspending Retrofit calls for realtime, attention and all-weather data, plus one that turns
 * coordinates into an area code; each may return null. Any? parameters are sent via toString and
 * dropped when null, while fetch's Int days is always sent.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.pridenor.weather.main.bean.QjWeatherBean

interface WeatherApi2 {
    @GET("weather/realtime")
    suspend fun getRealTimeInfo(@Query("areaCode") areaCode: Any?, @Query("extra") extra: Any?, @Query("token") token: Any?, @Query("isPosition") isPosition: Any?, @Query("cityName") cityName: Any?): BaseResponse<QjWeatherBean>?

    @GET("weather/areacode")
    suspend fun fetchAreaCode(@Query("lon") lon: Any?, @Query("lat") lat: Any?): BaseResponse<String>?

    @GET("weather/attention")
    suspend fun qjRequestWeatherInfo2(@Query("areaCode") areaCode: Any?, @Query("extra") extra: Any?, @Query("token") token: Any?, @Query("isPosition") isPosition: Any?): BaseResponse<QjWeatherBean>?

    @GET("weather/all")
    suspend fun fetch(@Query("areaCode") cityCode: Any?, @Query("cityName") cityName: Any?, @Query("pid") pid: Any?, @Query("days") days: Int, @Query("referrer") referrer: Any?): BaseResponse<QjWeatherBean>?
}
