/*
 * Coroutine form of the typhoon list request: the same path and parameters, suspending until the
 * body arrives and typed as nullable.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew

interface TyphoonService {
    @GET("typhoon/list")
    suspend fun getTyphoons(@Query("key") key: Any?, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<QjTyphoonEntityNew>?
}
