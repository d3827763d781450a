/*
 * Retrofit calls returning RxJava Observables: the flipper news config, a place's full weather,
 * and a position upload sent as a raw request body.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.pridenor.weather.main.bean.QjWeatherBean

interface WeatherDataApi {
    @GET("config/flipper")
    fun getFlipperNews(): Observable<BaseResponse<VersionConfig>>

    /**
     * Same queries as the suspend weather calls; null values are left out.
     */
    @GET("weather/all")
    fun getWeatherGroup(@Query("areaCode") areaCode: Any?, @Query("extra") extra: Any?, @Query("token") token: Any?, @Query("isPosition") isPosition: Any?, @Query("kind") kind: Any?): Observable<BaseResponse<QjWeatherBean>>

    @POST("weather/position")
    fun uploadPosition(@Body body: RequestBody): Observable<BaseResponse<String>>
}
