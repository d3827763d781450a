/*
 * Shows a feedback-success dialog that ignores outside touches and closes through its cancel
 * button. Each dismiss first notifies the optional listener.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.ideal.element.R
import android.view.View

/**
 * 全景反馈成功对话框，点关闭按钮后执行外部回调。
 */

class PanoramaFeedbackDialog2(
    private val mContext: Context,
    private val dialogListener: DismissListener? = null
) : CommonDialog(mContext, R.layout.qj_dialog_panorama_feedback_success), View.OnClickListener {

    /**
     * Lazy, so the lookup waits until init, after CommonDialog's constructor has run.
     */
    val cancelButton: TextView by lazy {
        dialogView.findViewById(R.id.cancel_button)
    }

    init {
        setTouchOutside(false)
        cancelButton.setOnClickListener(this)
    }

    /**
     * The listener runs before the dialog is actually closed.
     */
    override fun dismiss() {
        dialogListener?.onDismiss()
        super.dismiss()
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        if (v.id == R.id.cancel_button) {
            dismiss()
        }
    }

}
