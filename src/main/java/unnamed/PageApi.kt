/*
 * Retrofit suspend declarations for the coupon and commodity endpoints, each returning the
 * server's wrapper with a string payload.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PageApi {
    @GET("pay/coupon/list")
    suspend fun requestCouponList(@Query("type") type: String): BaseResponse<String>?

    @GET("pay/coupon/init")
    suspend fun initCoupon(): BaseResponse<String>?

    @POST("pay/commodities")
    suspend fun requestCommodityList(@Body body: RequestBody): BaseResponse<String>?
}
