/*
 * Retrofit GET to life/fish that sends key plus every entry of params as query parameters.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.module.livinindex.bean.FishInfoBean

interface FishInfoApi {
    @GET("life/fish")
    fun fetchFishInfo(@Query("key") key: Any?, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<FishInfoBean>>
}
