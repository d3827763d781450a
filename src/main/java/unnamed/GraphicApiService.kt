/*
 * Retrofit endpoints for the weather graphic screen: graphic images by key with extra query
 * parameters, and minutely weather for an area.
 */
package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GraphicApiService {
    @GET("weather/graphic")
    fun requestGraphicShowerImages(@Query("key") key: String?, @QueryMap map: Map<String, String>): Observable<BaseResponse<QjGraphicEntity>>

    /**
     * isGps goes out as the int isPosition. Retrofit leaves null values of areaCode, lon, lat or
     * kind out of the URL.
     */
    @GET("weather/minutely")
    fun requestWaterForM(
        @Query("areaCode") areaCode: String?, @Query("lon") longitude: String?, @Query("lat") latitude: String?,
        @Query("isPosition") isGps: Int, @Query("kind") kind: String?
    ): Observable<BaseResponse<WeatherBean>>
}
