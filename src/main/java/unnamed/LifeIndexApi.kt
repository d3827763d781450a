/*
 * A Retrofit interface for the life index endpoints. Each call returns an RxJava Observable of a
 * BaseResponse that wraps the bean.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.LifeIndexRootBean

interface LifeIndexApi {
    @GET("life/detail")
    fun getLifeIndexDetailApi(@Query("areaCode") areaCode: Any?, @Query("livingCode") livingCode: Any?): Observable<BaseResponse<LifeIndexDetailBean>>

    /**
     * The arguments are typed Any? and sent as query parameters. Retrofit leaves out any parameter
     * whose value is null and converts the others with toString.
     */
    @GET("life/list")
    fun getLifeIndexListApi(@Query("keys") keys: Any?, @Query("areaCode") areaCode: Any?, @Query("lat") lat: Any?, @Query("lon") lon: Any?): Observable<BaseResponse<LifeIndexRootBean>>
}
