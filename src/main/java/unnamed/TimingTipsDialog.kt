/*
 * A dialog showing the timing tips layout; its confirm button records the click with Tracker and
 * then dismisses the dialog.
 */
package unnamed

import android.content.Context
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.ideal.element.R

class TimingTipsDialog(context: Context) : CommonDialog(context, R.layout.qj_voice_dialog_timing_tips) {
    init {
        getView<View>(R.id.textConfirm).setOnClickListener { Tracker.onClick(it);dismiss() }
    }
}
