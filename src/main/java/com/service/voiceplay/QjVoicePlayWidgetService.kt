/*
 * Declares an ARouter IProvider for widget weather playback that loads text, starts playback and
 * registers listeners per area code, with no availability check or stop method. Omitting
 * fromOtherProcess passes false, and the three default methods return fixed decoded strings unless
 * overridden.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.StringDecoder
import unnamed.VoicePlayListener

interface QjVoicePlayWidgetService : IProvider {
    /**
     * 加载要播报的天气文字
     */
    fun loadVoice(areaCode: String,voiceEntity: String)

    /**
     * 开始播放
     */
    fun startPlayback(areaCode: String,fromOtherProcess: Boolean = false)

    /**
     * 添加天气语音播报监听
     */
    fun addPlayListener(areaCode: String,voicePlayListener: VoicePlayListener)

    /**
     * 默认返回的固定文字
     */
    fun defaultName(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun defaultKey(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun defaultText(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
