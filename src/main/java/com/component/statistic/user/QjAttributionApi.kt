/*
 * A Retrofit service that posts a raw request body to statistic/attribution from a coroutine; the
 * response may be null.
 */
package com.component.statistic.user

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface QjAttributionApi {
    @POST("statistic/attribution")
    suspend fun attribute(@Body body: RequestBody): BaseResponse<Any>?
}
