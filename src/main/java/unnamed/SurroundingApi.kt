/*
 * A Retrofit suspend GET of the surrounding weather for an area code. A null areaCode leaves the
 * query out.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SurroundingApi {
    @GET("weather/surrounding")
    suspend fun getSurrounding(@Query("areaCode") areaCode: String?): BaseResponse<String?>?
}
