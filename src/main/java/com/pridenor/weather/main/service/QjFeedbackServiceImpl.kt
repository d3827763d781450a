/*
 * Registers under the "/feedback/video" route so the router can supply this QjFeedbackService
 * implementation. init does nothing, and each method passes its arguments to a dialog.
 */
package com.pridenor.weather.main.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.video.QjFeedbackService
import unnamed.CheckFeedbackDialog
import unnamed.DialogDismissListener
import unnamed.RegularPermissionDialogs

@Route(path = "/feedback/video")
class QjFeedbackServiceImpl : QjFeedbackService {

    override fun init(context: Context?) {
    }

    override fun showNewsDialog(activity: FragmentActivity?) {
        // The second argument is always null here.
        RegularPermissionDialogs.getInstance().showNewsDialogIfChanged(activity,null)
    }

    override fun showFeedbackDialog(context: Context, dialogListener: DialogDismissListener?) {
        // Builds a fresh dialog on every call.
        CheckFeedbackDialog(context, dialogListener).show()
    }
}
