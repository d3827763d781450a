/*
 * Retrofit POST endpoints for red packet info, phone binding and receiving; each suspends and
 * returns the response body as a string.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RedPacketService {
    @POST("pay/redpacket/info")
    suspend fun getRedPacket(@Body body: RequestBody): BaseResponse<String>?

    @POST("pay/redpacket/info")
    suspend fun getRedPacketInfo(): BaseResponse<String>?

    @POST("pay/redpacket/phone")
    suspend fun bindPhone(@Query("phone") phone: String): BaseResponse<String>?

    @POST("pay/redpacket/receive")
    suspend fun receiveRedPacket(@Body body: RequestBody): BaseResponse<String>?
}
