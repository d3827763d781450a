/*
 * Retrofit suspending payment calls, each returning a nullable BaseResponse carrying a String; the
 * commodity query posts a caller-built RequestBody, and the others use GET.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

interface UserApi {
    @POST("pay/commodities")
    suspend fun getCommodityList(@Body body: RequestBody): BaseResponse<String>?

    @GET("pay/coupon/submit")
    suspend fun submitCoupon(@Query("code") code: Any?): BaseResponse<String>?

    @GET("pay/vip")
    suspend fun vipStatus(): BaseResponse<String>?
}
