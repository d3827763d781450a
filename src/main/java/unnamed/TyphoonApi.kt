/*
 * Retrofit endpoints for the typhoon list and for paged flipper news; the list answers as an
 * Observable and the news as a Flowable, each wrapping a BaseResponse.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.pridenor.weather.business.typhoon.mvp.entity.QjAskNewsBean
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew
import io.reactivex.Flowable

interface TyphoonApi {
    /**
     * Each entry in the map becomes its own query parameter next to key.
     */
    @GET("typhoon/list")
    fun requestTyphoonInfo(@Query("key") key: Any?, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<QjTyphoonEntityNew>>

    @GET("news/flipper")
    fun getFlipperNews(@Query("tab") tab: Any?, @Query("page") page: Int, @Query("category") category: Any?, @Query("num") num: Any?): Flowable<BaseResponse<List<QjAskNewsBean>>>
}
