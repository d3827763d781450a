/*
 * Retrofit endpoints for an area's temperature and air-quality rankings; both suspend and return
 * the response body as a string.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

interface RankApi {
    @GET("rank/temp")
    suspend fun getTempRank(@Query("areaCode") areaCode: Any?, @Query("num") num: Any?): BaseResponse<String>?

    @GET("rank/aqi")
    suspend fun getAqiRank(@Query("areaCode") areaCode: Any?, @Query("date") date: Any?): BaseResponse<String>?
}
