/*
 * A single RxJava Retrofit call to the all-weather endpoint that identifies the city by area code,
 * name and latitude; Retrofit leaves null String arguments out of the query.
 */
package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
    @GET("weather/all")
    fun requestWeather(@Query("areaCode") areaCode: String?, @Query("cityName") cityName: String?, @Query("lat") latitude: String?, @Query("isPosition") isPosition: Int, @Query("token") token: String?): Observable<BaseResponse<WeatherBean>>
}
