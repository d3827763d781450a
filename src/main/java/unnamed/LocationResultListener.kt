/*
 * Adapts a location result to the controller: it logs the status and failure reason, then forwards
 * only the status and city info through LocationController.dispatchStatus. The failure reason is
 * logged but not passed on.
 */
package unnamed

import com.zalrilor.locationservice.bean.OsLocationResultBean

class LocationResultListener(private val controller: LocationController) : LocationResultCallback {

    override fun onResult(locationResultBean: OsLocationResultBean) {
        LogUtil2.instance.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${locationResultBean.locationStatus}    ${locationResultBean.locationFailedReason}"
        )
        LocationController.dispatchStatus(
            this.controller,
            locationResultBean.locationStatus,
            locationResultBean.locationCityInfo
        )
    }
}
