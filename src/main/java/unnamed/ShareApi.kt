package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET

/** Share page texts and pictures. */
interface ShareApi {
    @GET("share/content")
    suspend fun fetchShare(): BaseResponse<String?>?
}
