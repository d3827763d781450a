/*
 * Retrofit GET to life/angling that sends the key and each map pair as query parameters and
 * answers an Observable of the angling site response.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.module.fishing.bean.QjAnglingSiteBean

interface AnglingSiteApi {
    @GET("life/angling")
    fun getAnglingSiteData(@Query("key") key: Any?, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<QjAnglingSiteBean>>
}
