/*
 * Model-side contract that returns the life index list for keys, an area code and coordinates, all
 * passed as strings.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable

interface LifeIndexItem {
    fun getLifeIndexListApi(keys: String, areaCode: String, lat: String, lon: String): Observable<BaseResponse<LifeIndexRootBean>>
}
