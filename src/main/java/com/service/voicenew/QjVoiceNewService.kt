/*
 * ARouter provider contract for the voice feature: it starts the voice screen by jump type, gives
 * its Fragment class, sets up and releases text-to-speech, and reports whether voice is ready.
 */
package com.service.voicenew

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface QjVoiceNewService : IProvider {
    fun startVoice(context: Context, jumpType: Int)

    fun getFragmentClass(context: Context): Class<Fragment>

    fun isVoiceReady(): Boolean

    fun initTts(context: Context)

    fun releaseTts()

    /**
     * Returns isVoiceReady unchanged.
     */
    fun isReady(): Boolean = isVoiceReady()

    /**
     * Forwards to startVoice with the same arguments.
     */
    fun openVoice(context: Context, jumpType: Int) = startVoice(context, jumpType)
}
