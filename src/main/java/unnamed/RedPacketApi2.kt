/*
 * Retrofit endpoint that fetches the red packet configuration as a string body.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET

interface RedPacketApi2 {
    @GET("pay/redpacket/config")
    suspend fun requestConfig(): BaseResponse<String>?
}
