package unnamed

import android.app.Dialog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Closes the weather reminder dialog and tells the waiting task that it was shown. */
class DismissAndResumeBlock(
    private val dialog: Dialog,
    private val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (dialog.isShowing) dialog.dismiss()
        if (continuation.isActive) continuation.resume(true)
    }
}
