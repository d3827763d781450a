/*
 * ARouter provider contract for showing a news dialog inside an activity and a feedback dialog;
 * both the activity and the dismiss listener may be null.
 */
package com.service.video

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.DialogDismissListener

interface QjFeedbackService : IProvider {
    fun showNewsDialog(activity: FragmentActivity?)

    fun showFeedbackDialog(context: Context, dialogListener: DialogDismissListener?)
}
