/*
 * Handles a click on the phone-bill dialog's detail link. It records the click with Tracker, opens
 * the pay page, resumes the waiting coroutine with true if it is still active, and dismisses the
 * dialog held in the shared ref.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.dialog.BaseCenterDialogLife
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref

/**
 * 话费广告详情点击回调
 * @param helper 辅助对象
 * @param continuation 协程，用于返回结果
 * @param dialogRef 对话框引用
 */
class TvDetailClickListener(private val helper: PayCouponAdHelper, private val continuation: CancellableContinuation<Boolean>, private val dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>) : View.OnClickListener {
    /**
     * 点击事件
     * @param v 点击的视图
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        helper.userService?.openPayPage(helper.activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (continuation.isActive) {
            continuation.resume(true)
        }
        dialogRef.element?.dismiss()
    }
}
