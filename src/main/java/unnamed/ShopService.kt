/*
 * Retrofit suspend endpoints for the shop. Zones are fetched with or without a zoneId query, and
 * commodities either by POST with a raw body or by GET with a num query. Each call returns a
 * BaseResponse carrying a String.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

interface ShopService {
    // Retrofit leaves a query out of the URL when its value is null.
    @GET("shop/zones")
    suspend fun fetchZones(): BaseResponse<String>?

    @GET("shop/zones")
    suspend fun fetchZones(@Query("zoneId") zoneId: Any?): BaseResponse<String>?

    @POST("shop/commodities")
    suspend fun fetchCommodities(@Body body: RequestBody): BaseResponse<String>?

    @GET("shop/commodities")
    suspend fun request(@Query("num") num: Int?): BaseResponse<String>?
}
