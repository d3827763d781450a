/*
 * Reports whether feedback replies are unread and opens the help and feedback screen.
 */
package com.service.feedback

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface QjHelperFeedbackService : IProvider {
    fun hasUnreadFeedback(): Boolean

    fun openHelperFeedback(context: Context)
}
