/*
 * Routed service for the help and feedback screen. It reports unread feedback from a cached id and
 * opens the help-and-feedback activity; init only writes a debug log entry.
 */
package com.module.suggestions.impl

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity
import com.service.feedback.QjHelperFeedbackService

import unnamed.Logger
import unnamed.ShopIdCache
import unnamed.StringDecoder

@Route(path = "/helperFeedback/service")
class QjHelperFeedbackServiceImpl : QjHelperFeedbackService {
    override fun hasUnreadFeedback():Boolean{
        with(ShopIdCache) {
            // Any cached id above zero counts as unread feedback; zero or a negative id means
            // none.
            return getCachedId() > 0
        }
    }

    override fun openHelperFeedback(context: Context) {
        val intent = Intent(context, QjHelperAndFeedbackActivity::class.java)
        context.startActivity(intent)
    }

    override fun init(context: Context?) {
        Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    }

}
