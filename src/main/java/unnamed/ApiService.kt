/*
 * Declares the account endpoints as Retrofit suspend functions, so each must be called from a
 * coroutine and returns a nullable BaseResponse with a string body. login is overloaded: both
 * forms post to user/login, one with a body and one without. Query values typed Any? are sent
 * through toString, and null ones are dropped.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

interface ApiService {
    // The RequestBody is sent as the raw POST body.
    @POST("user/wechat/bind")
    suspend fun bindWechat(@Body body: RequestBody): BaseResponse<String>?

    @GET("user/coupons")
    suspend fun couponList(): BaseResponse<String>?

    @GET("user/orders")
    suspend fun orderList(@Query("page") page: Any?, @Query("size") size: Any?, @Query("type") type: Any?): BaseResponse<String>?

    @POST("user/login")
    suspend fun login(@Body body: RequestBody): BaseResponse<String>?

    @POST("user/login")
    suspend fun login(): BaseResponse<String>?

    @POST("user/logout")
    suspend fun logout(@Body body: RequestBody): BaseResponse<String>?

    @GET("user/info")
    suspend fun personalInfo(@Query("userId") userId: Any?, @Query("openId") openId: Any?, @Query("phone") phone: Any?): BaseResponse<String>?

    @GET("user/token")
    suspend fun checkToken(): BaseResponse<String>?

    @GET("user/rights")
    suspend fun getRights(): BaseResponse<String>?

    @GET("user/count")
    suspend fun getCount(): BaseResponse<String>?
}
