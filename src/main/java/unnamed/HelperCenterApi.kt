/*
 * Two Retrofit methods on the same help/questions path; they differ only in which
 * QjHelperQuestionBean class the response list is parsed into.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

interface HelperCenterApi {
    @GET("help/questions")
    fun requestHelperCenterData(): Observable<BaseResponse<List<com.module.suggestions.mvp.entity.QjHelperQuestionBean>>>

    @GET("help/questions")
    fun getHelperQuestions(): Observable<BaseResponse<List<com.pridenor.main.main.bean.QjHelperQuestionBean>>>
}
