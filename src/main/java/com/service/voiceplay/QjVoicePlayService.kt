package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.VoicePlayListener

/**
 * 语音播放管理的标准接口
 * 用来统一管理跨进程的播放接口 方便统一调用
 */
interface QjVoicePlayService : IProvider {

    /**
     * 开始播放
     */
    fun startPlayback(areaCode: String, fromOtherProcess: Boolean = false)

    /**
     * 停止播放
     */
    fun stopPlayback()

    /**
     * 获取当前播放的code
     */
    fun getCurrentVoice():String
    /**
     * 添加天气语音播报监听
     */
    fun addPlayListener(voicePlayListener: VoicePlayListener)
}
