package unnamed

import android.app.Dialog
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import com.service.user.event.QjPayEvent
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Outcome of a phone-bill purchase started from a dialog: when it is paid the dialog closes and the waiting
 * task goes on; otherwise the dialog stays for another try.
 */
class PayResultCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val dialogRef: Ref.ObjectRef<out Dialog?>,
    private val helper: PayCouponAdHelper,
    private val priceBean: QjPriceBean,
    private val payExtra: QjPayExtraBean
) : PayCallback2 {
    override fun onPayResult(event: QjPayEvent) {
        if (!event.flag) return
        dialogRef.element?.dismiss()
        if (continuation.isActive) continuation.resume(true)
    }
}
