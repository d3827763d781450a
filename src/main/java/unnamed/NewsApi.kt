/*
 * Retrofit declarations for the news endpoints, each returning an RxJava Flowable of the server's
 * BaseResponse wrapper. Query parameters are typed Any?, so Retrofit sends each value's toString
 * and leaves null ones out of the URL.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.module.weathernews.bean.QjHotInforItemBean
import com.module.weathernews.bean.QjNewsTabChannelBean
import io.reactivex.Flowable

interface NewsApi {
    @GET("news/hot")
    fun getHotInfo(@Query("pageId") pageId: Any?, @Query("tabId") tabId: Any?, @Query("tv") tv: Any?, @Query("page") page: Any?, @Query("size") size: Any?, @Query("type") type: Any?, @Query("newsType") newsType: Any?): Flowable<BaseResponse<List<QjHotInforItemBean>>>

    /**
     * Uses the same path and parameters as getHotInfo, so the two calls send identical requests.
     */
    @GET("news/hot")
    fun getHotInfoList(@Query("pageId") pageId: Any?, @Query("tabId") tabId: Any?, @Query("tv") tv: Any?, @Query("page") page: Any?, @Query("size") size: Any?, @Query("type") type: Any?, @Query("newsType") newsType: Any?): Flowable<BaseResponse<List<QjHotInforItemBean>>>

    @GET("news/channels")
    fun getChannels(): Flowable<BaseResponse<List<QjNewsTabChannelBean>>>
}
