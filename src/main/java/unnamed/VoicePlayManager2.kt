/*
 * Singleton wrapper that forwards voice caching, enqueueing, listener registration and playback
 * calls to a lazily obtained QjVoicePlayDayService. Every method uses a safe call, so while the
 * service is null the calls do nothing and isCached returns false.
 */
package unnamed

import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayDayService

import kotlin.jvm.JvmField

/**
 * 语音播放管理工具类
 */
class VoicePlayManager2 private constructor() {
    /**
     * Resolved once, on the first access through getService, and reused after that.
     */
    private val service = lazy(ServiceFactory.instance)

    companion object {

        @JvmField
        var instance: VoicePlayManager2 = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = VoicePlayManager2()
    }

    /**
     * 获取服务
     *
     * @return 实例化后的服务
     */
    fun getService(): QjVoicePlayDayService? = service.value

    /**
     * 是否已缓存
     *
     * @return true 已缓存 false 未缓存
     */
    fun isCached(conTentId: String): Boolean {
        return getService()?.isAvailable(conTentId) ?: false
    }

    /**
     * 入队播放语音
     *
     * @param voiceEntity 语音实体类
     */
    fun enqueueVoice(conTentId: String,voiceEntity: QjSpeechAudioEntity) {
        // The entity is serialised to JSON, so the service receives a string keyed by the content
        // id.
        getService()?.loadVoice(conTentId,JsonParser2.instance.toJson(voiceEntity))
    }

    /**
     * 停止播放
     */
    fun stopVoice(conTentId: String) {
        getService()?.startPlayback(conTentId)
    }

    /**
     * 添加播放监听
     */
    fun loadVoice(conTentId: String,voiceEntity: VoicePlayListener){
        // Registers the listener with the service under the given content id.
        getService()?.addPlayListener(conTentId,voiceEntity)
    }

    /**
     * 释放播放
     */
    fun release(){
        getService()?.stopPlayback()
    }
}
