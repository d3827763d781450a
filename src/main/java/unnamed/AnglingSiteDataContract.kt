/*
 * The model hands back angling site data for a key string and string query parameters as an
 * Observable response.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fishing.bean.QjAnglingSiteBean
import io.reactivex.Observable

/** The angling screen's model contract. */
interface AnglingSiteDataContract {
    fun getAnglingSiteData(keys: String, params: Map<String, String>): Observable<BaseResponse<QjAnglingSiteBean>>
}
