/*
 * Registers an ARouter service at the path below that opens the voice play detail screen from a
 * caller's context and stores a background flag in the shared preference store.
 */
package com.module.voicebroadcast.delegate

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayDetailActivity
import com.service.voiceplay.QjVoicePlayDetailService
import unnamed.PreferenceStore
import unnamed.StringDecoder

@Route(path = "/voiceplaydetail/service")
class QjServiceDelegate : QjVoicePlayDetailService {

    private val lazyVoiceHelper =
        lazy { QjVoiceHelperProvider.instance }
    private val lazyVoiceSettings =
        lazy { QjVoiceSettingsProvider.instance }
    private val lazyVoiceDefaults =
        lazy { QjVoiceHelperFactory.instance }

    private val params = HashMap<String, String>()
    private var enabled = true

    override fun init(context: Context?) {
    }

    override fun openPlayDetail(context: Context, areaCode: String, speechContent: String) {
        context.apply {
            val intent =
                Intent(
                    this,
                    QjVoicePlayDetailActivity::class.java
                )
            // The area code travels to the detail activity as an intent extra under a decoded key.
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode)
            // Required when the given context is not an Activity, since starting an activity from
            // such a context needs a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun setBackground(isBackground: Boolean) {
        // Each call overwrites the stored flag under a decoded key with the latest value.
        PreferenceStore.getInstance()
            .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isBackground)
    }
}
