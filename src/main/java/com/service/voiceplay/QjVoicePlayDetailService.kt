/*
 * ARouter provider contract that opens a voice-play detail for an area code and a speech text, and
 * switches a background flag.
 */
package com.service.voiceplay

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface QjVoicePlayDetailService : IProvider {
    fun openPlayDetail(context: Context, areaCode: String, speechContent: String)

    fun setBackground(isBackground: Boolean)

    /**
     * Forwards its arguments unchanged to openPlayDetail.
     */
    fun playVoice(context: Context, areaCode: String, speechContent: String) =
        openPlayDetail(context, areaCode, speechContent)
}
