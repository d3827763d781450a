/*
 * Three Retrofit calls to one minutely endpoint that differ in how the place is given: area code
 * with city name, area code with token, or coordinates with location type and level. The first two
 * suspend and may return null; the third returns an RxJava Observable.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.pridenor.weather.main.bean.QjWeatherBean

interface WaterRainApi {
    @GET("weather/minutely")
    suspend fun requestMinutelyRain(@Query("areaCode") areaCode: Any?, @Query("cityName") name: Any?, @Query("extra") extra: Any?, @Query("isPosition") isPosition: Any?, @Query("kind") kind: Any?): BaseResponse<QjWeatherBean>?

    @GET("weather/minutely")
    suspend fun getWaterRain(@Query("areaCode") areaCode: Any?, @Query("extra") extra: Any?, @Query("token") token: Any?, @Query("isPosition") isPosition: Any?, @Query("kind") kind: Any?): BaseResponse<QjWeatherBean>?

    @GET("weather/minutely")
    fun getMinutelyRain(@Query("locationType") locationType: Any?, @Query("lon") lon: Any?, @Query("lat") lat: Any?, @Query("level") level: Int, @Query("kind") kind: Any?): Observable<BaseResponse<QjWeatherBean>>
}
