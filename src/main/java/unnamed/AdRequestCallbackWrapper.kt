/*
 * Reduces ad listener events to one finish signal: closing the ad or an ad error calls onAdFinish
 * on the wrapped callback when it is not null, while success, exposure and clicks are ignored.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel

class AdRequestCallbackWrapper(private val callback: AdCallback7?) : AdListener2 {
    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
    }

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        callback?.onAdFinish()
    }

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        callback?.onAdFinish()
    }
}
