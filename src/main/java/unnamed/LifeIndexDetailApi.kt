/*
 * A Retrofit declaration for the life index detail GET. A null areaCode or livingCode is left out
 * of the query string.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.module.livinindex.bean.LifeIndexDetailBean

interface LifeIndexDetailApi {
    @GET("life/detail")
    fun getLifeIndexDetail(@Query("areaCode") areaCode: Any?, @Query("livingCode") livingCode: Any?): Observable<BaseResponse<LifeIndexDetailBean>>
}
