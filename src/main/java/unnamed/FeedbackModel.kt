/*
 * Model contract for the help center: a single call that returns the helper questions as an
 * Observable.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.suggestions.mvp.entity.QjHelperQuestionBean
import io.reactivex.Observable

interface FeedbackModel {
    fun requestHelperCenterData(): Observable<BaseResponse<List<QjHelperQuestionBean>>>
}
