/*
 * Declares the news-list request as a suspend function. Callers run it inside a coroutine and get
 * the wrapper directly, and null parameters are left out of the query.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.module.voicebroadcast.bean.QjInfoItemBean

interface NewsApiService {
    @GET("news/list")
    suspend fun requestInfoList(@Query("pageId") pageId: Any?, @Query("tabId") tabId: Any?, @Query("tv") tv: Any?, @Query("page") page: Any?, @Query("size") size: Any?, @Query("type") type: Any?, @Query("newsType") newsType: Any?): BaseResponse<List<QjInfoItemBean>>?
}
