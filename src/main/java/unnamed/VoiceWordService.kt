/*
 * Suspending Retrofit GET for voice word data of a given numeric type, returned as String data.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface VoiceWordService {
    @GET("voice/word")
    suspend fun requestWordData(@Query("type") type: Int): BaseResponse<String>?
}
