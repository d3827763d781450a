/*
 * Retrofit endpoints for submitting feedback, listing it, and fetching one thread's detail.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.module.suggestions.mvp.entity.QjFeedbackDetailBean
import com.module.suggestions.mvp.entity.QjFeedbackListBean
import retrofit2.Call

interface FeedbackApi {
    @POST("feedback/submit")
    fun submitFeedback(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Same path as submitFeedback, but returns a Call that can be run directly or enqueued instead
     * of an Observable.
     */
    @POST("feedback/submit")
    fun commitFeedback(@Body body: RequestBody): Call<BaseResponse<String>>

    @get:GET("feedback/list")
    val feedbackList: Observable<BaseResponse<List<QjFeedbackListBean>>>

    /**
     * parentId is sent through its toString; Retrofit leaves a null value out of the URL.
     */
    @GET("feedback/detail")
    fun getFeedbackDetail(@Query("parentId") parentId: Any?): Observable<BaseResponse<List<QjFeedbackDetailBean>>>
}
