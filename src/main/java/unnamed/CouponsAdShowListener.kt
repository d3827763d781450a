/*
 * Turns an ad's end into a result for CouponsAdDialogManager's callback: closing reports success
 * and an error reports failure, while success, exposure and click do nothing.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel

class CouponsAdShowListener : AdListener2 {
    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        // When no callback is set, nothing is reported.
        CouponsAdDialogManager.callback?.onSuccess()
    }

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        CouponsAdDialogManager.callback?.onFailure()
    }
}
