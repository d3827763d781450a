/*
 * Retrofit endpoints that post an app config body to config/app and fetch splash data from
 * config/splash, each returned as an Observable.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.pridenor.main.modules.flash.entitys.QjSplashEntity

interface HelpCenterApi {
    @POST("config/app")
    fun postConfig(@Body body: RequestBody): Observable<BaseResponse<String>>

    @GET("config/splash")
    fun getSplash(): Observable<BaseResponse<QjSplashEntity>>
}
