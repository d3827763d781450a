/*
 * Handles a notification click broadcast by building a ServiceLocator route from a decoded path
 * and action, adding FLAG_ACTIVITY_NEW_TASK because a receiver has no activity task, and then
 * navigating.
 */
package com.module.voicebroadcast.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjVoiceNotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()

    }
}
