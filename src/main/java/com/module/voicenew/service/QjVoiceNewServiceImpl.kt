/*
 * Exposes the voice feature as a service registered at an ARouter path. It opens the voice screen
 * with a jump type, hands out the voice fragment class for embedding, and forwards readiness
 * checks and TTS setup and release to VoiceWordCache and TtsManager.
 */
package com.module.voicenew.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.voicenew.activity.QjVoiceActivity
import com.module.voicenew.fragment.QjVoiceFragment
import com.service.voicenew.QjVoiceNewService
import unnamed.StringDecoder
import unnamed.TtsManager
import unnamed.VoiceWordCache

@Route(path = "/voicenew/server")
class QjVoiceNewServiceImpl : QjVoiceNewService {

    override fun init(context: Context) {}

    override fun startVoice(context: Context, jumpType: Int) {
        val intent = Intent(context, QjVoiceActivity::class.java)
        val bundle = Bundle()
        // The jump type is stored as a String extra, so a jumpType of 3 arrives as "3" and the
        // reader must use getString rather than getInt.
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "" + jumpType)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun getFragmentClass(context: Context): Class<Fragment> {
        return QjVoiceFragment::class.java as Class<Fragment>
    }

    override fun isVoiceReady(): Boolean {
        // Readiness is whatever boolean flag VoiceWordCache holds at call time; nothing in this
        // class sets it.
        return VoiceWordCache.getBooleanFlag()
    }

    override fun initTts(context: Context) {
        TtsManager.init(context)
    }

    override fun releaseTts() {
        TtsManager.release()
    }

}
