/*
 * Retrofit suspend calls for a place's weather: two reach the real-time endpoint and three the
 * full endpoint, each returning the wrapped weather bean or null, run on the calling coroutine.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.pridenor.weather.main.bean.QjWeatherBean

interface WeatherApi4 {
    /**
     * Parameters are Any? and Retrofit sends each as its string form, leaving out any query
     * parameter that is null; the two realtime methods build the same request.
     */
    @GET("weather/realtime")
    suspend fun requestRealtime(@Query("areaCode") areaCode: Any?, @Query("extra") extra: Any?, @Query("token") token: Any?, @Query("isPosition") isPosition: Any?, @Query("kind") kind: Any?): BaseResponse<QjWeatherBean>?

    @GET("weather/realtime")
    suspend fun requestRealTimeWeather(@Query("areaCode") areaCode: Any?, @Query("extra") extra: Any?, @Query("token") token: Any?, @Query("isPosition") isPosition: Any?, @Query("kind") kind: Any?): BaseResponse<QjWeatherBean>?

    @GET("weather/all")
    suspend fun getWeather(@Query("areaCode") areaCode: Any?, @Query("extra") extra: Any?, @Query("token") token: Any?, @Query("isPosition") isPosition: Any?, @Query("kind") kind: Any?): BaseResponse<QjWeatherBean>?

    @GET("weather/all")
    suspend fun requestWeather(@Query("areaCode") areaCode: Any?, @Query("extra") extra: Any?, @Query("token") token: Any?, @Query("isPosition") isPosition: Any?, @Query("kind") kind: Any?): BaseResponse<QjWeatherBean>?

    @GET("weather/all")
    suspend fun requestWeather(@Query("kind") kind: Any?, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<QjWeatherBean?>?
}
