/*
 * Retrofit suspend GET on poi/list with type, page and size queries, returning a nullable response
 * that wraps a String.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PoiApi {
    @GET("poi/list")
    suspend fun fetchPois(@Query("type") type: Int, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<String>?
}
