/*
 * The home page's data calls return RxJava Observables, while saving and reading the followed
 * cities' stored weather are plain calls that run on the caller's thread.
 */
package unnamed

import com.comm.common_sdk.base.response.AttentionResponse
import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity
import io.reactivex.Observable
import okhttp3.RequestBody

/** The home page's model contract: the located area code, the followed cities and their weather. */
interface WeatherHomeModelContract : IModel {
    fun getAreaCode(lonlat: String?, dataSource: String?): Observable<BaseResponse<String>>

    fun getAttentionCityInfo(areaCodes: String): Observable<BaseResponse<AttentionResponse>>

    fun requestHistoryToday(): Observable<BaseResponse<String>>

    /**
     * The only call whose Observable may itself be null, so callers check it before subscribing.
     */
    fun requestWeatherGroupData(attentionCityEntity: AttentionCityEntity, iconType: String?): Observable<BaseResponse<QjWeatherBean>>?

    fun uploadPositionCity(body: RequestBody): Observable<BaseResponse<String>>

    fun saveOrUpdateAttentionCityWeather(entity: List<@JvmSuppressWildcards AttentionCityEntity>?)

    fun querySortAttentionCityWeatherEntitys(): List<AttentionCityEntity>?
}
