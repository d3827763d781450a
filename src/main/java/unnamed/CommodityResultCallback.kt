package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Ends the waiting dialog task once the pay popup that follows the ad is done. */
class CommodityResultCallback(private val continuation: CancellableContinuation<Boolean>) : PayCallback {
    override fun onFinish() {
        if (continuation.isActive) continuation.resume(true)
    }
}
