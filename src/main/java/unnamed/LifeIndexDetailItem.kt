/*
 * Model-side contract: given an area code and a living code, it returns the detail response as an
 * Observable.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.LifeIndexDetailBean
import io.reactivex.Observable

interface LifeIndexDetailItem {
    fun getLifeIndexDetailApi(areaCode: String, livingCode: String): Observable<BaseResponse<LifeIndexDetailBean>>
}
