/*
 * Retrofit GET to weather/areacode with longitude and latitude queries, answering an Observable of
 * a string response.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

interface AreaCodeApi {
    @GET("weather/areacode")
    fun getAreaCode(@Query("lon") lon: Any?, @Query("lat") lat: Any?): Observable<BaseResponse<String>>
}
