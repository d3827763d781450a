/*
 * Retrofit Rx calls for city data: an area code lookup by lonlat and source, followed-city info by
 * area codes, and a history request. Each one wraps its payload in a BaseResponse.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.comm.common_sdk.base.response.AttentionResponse

interface CityApi {
    @GET("city/areacode")
    fun getAreaCode(@Query("lonlat") lonlat: Any?, @Query("source") source: Any?): Observable<BaseResponse<String>>

    @GET("city/attention")
    fun getAttentionCityInfo(@Query("areaCodes") areaCodes: Any?): Observable<BaseResponse<AttentionResponse>>

    @GET("city/history")
    fun requestHistoryToday(): Observable<BaseResponse<String>>
}
