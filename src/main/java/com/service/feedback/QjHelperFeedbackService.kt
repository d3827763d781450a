package com.service.feedback

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface QjHelperFeedbackService : IProvider {
    fun x3(): Boolean

    fun v0(context: Context)

    fun hasUnreadFeedback(): Boolean = x3()

    fun openHelperFeedback(context: Context) = v0(context)
}
