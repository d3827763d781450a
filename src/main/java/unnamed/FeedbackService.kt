/*
 * Retrofit endpoint that posts a feedback body to feedback/submit, the same path FeedbackApi uses.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

interface FeedbackService {
    @POST("feedback/submit")
    fun submitFeedback(@Body body: RequestBody): Observable<BaseResponse<String>>
}
