/*
 * Receives a location result and logs its status and failure reason. It then passes the status and
 * city info to LocationRequester.forwardLocation for the requester given at construction.
 */
package unnamed

import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationResultBean

class ServerCallback(private val requester: LocationRequester) : LocationResultCallback {
    override fun onLocationResult(resultBean: OsLocationResultBean) {
        Logger.log(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + resultBean.locationStatus + "    " + resultBean.getLocationFailedReason())
        LocationRequester.forwardLocation(requester, resultBean.locationStatus, resultBean.getLocationCityInfo())
        if (resultBean.getLocationStatus() == LocationStatus.LOCATION_RUNNING) {
            return
        }
    }
}
