/*
 * Retrofit suspend declarations for the pay endpoints. Each posts a prebuilt request body and
 * returns the server's wrapper with a string payload. fetchCommodity and getCommodityList hit the
 * same path.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderService {
    @POST("pay/order/check")
    suspend fun checkOrder(@Body body: RequestBody): BaseResponse<String>?

    @POST("pay/commodity")
    suspend fun fetchCommodity(@Body body: RequestBody): BaseResponse<String>?

    @POST("pay/commodity")
    suspend fun getCommodityList(@Body body: RequestBody): BaseResponse<String>?

    @POST("pay/order/create")
    suspend fun pay(@Body body: RequestBody): BaseResponse<String>?
}
