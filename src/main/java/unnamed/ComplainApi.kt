/*
 * Retrofit suspend POST of a complaint body; the response may be null.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ComplainApi {
    @POST("user/complain")
    suspend fun postComplain(@Body body: RequestBody): BaseResponse<String>?
}
