package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** The pay position's ad: true once it has been clicked or closed, false when it could not be had. */
class PayAdRequestCallback(private val continuation: CancellableContinuation<Boolean>) : AdListener2 {
    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {}

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (continuation.isActive) continuation.resume(false)
    }
}
