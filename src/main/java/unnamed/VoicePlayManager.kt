/*
 * Gives the whole process one VoicePlayManager that wraps the QjVoicePlayWidgetService from
 * ServiceLocator. play, stop and setListener forward per area code to that service, and each does
 * nothing if the lookup returned null.
 */
package unnamed

import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayWidgetService

class VoicePlayManager private constructor() {
    /**
     * Looked up on first use and cached by lazy; a null result is cached too, so later calls don't
     * retry the lookup.
     */
    private val service: Lazy<QjVoicePlayWidgetService?> = lazy {
        ServiceLocator.getInstance().getService(QjVoicePlayWidgetService::class.java)
    }

    fun play(areaCode: String, voiceEntityXt: QjSpeechAudioEntity) {
        val service = getService()
        // The entity is serialized to JSON with JsonParser2 before it is handed to the service.
        service?.loadVoice(areaCode, JsonParser2.instance.toJson(voiceEntityXt))
    }

    fun getService(): QjVoicePlayWidgetService? {
        return service.value
    }

    fun stop(areaCode: String) {
        getService()?.startPlayback(areaCode)
    }

    fun setListener(
        areaCode: String, listener: VoicePlayListener
    ) {
        getService()?.addPlayListener(areaCode, listener)
    }

    companion object {
        /**
         * Starts out as the same object as SingletonHolder.holder; because it is a var, it can be
         * reassigned.
         */
        @JvmField
        var instance: VoicePlayManager = SingletonHolder.getInstance()
    }

    // 使用 JVM 静态内部类单例模式
    object SingletonHolder {
        @JvmField
        val holder = VoicePlayManager()

        fun getInstance(): VoicePlayManager {
            return holder
        }
    }
}
