/*
 * A process-wide singleton that forwards voice playback calls, keyed by area code, to a lazily
 * created service. Each call is skipped when that service is null.
 */
package unnamed

import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayMonthService

class VoicePlayManager3 {
    /**
     * The service is created on the first getService call, using Kotlin's default synchronized
     * lazy.
     */
    private val serviceLazy = lazy(VoicePlayServiceFactory)

    object Holder {
        private val instance = VoicePlayManager3()
        fun getInstance(): VoicePlayManager3 {
            return instance
        }
    }

    fun playVoice(areaCode: String, voiceEntity: QjSpeechAudioEntity) {
        // The entity is serialized to JSON before being handed to the service.
        getService()?.loadVoice(areaCode, JsonParser2.toJson(voiceEntity))
    }

    fun getService(): QjVoicePlayMonthService? {
        return serviceLazy.value
    }

    fun isPlaying(areaCode: String): Boolean {
        // A null service reads as not playing.
        return getService()?.isAvailable(areaCode) ?: false
    }

    fun stop(areaCode: String) {
        getService()?.startPlayback(areaCode)
    }

    fun addListener(areaCode: String, listener: VoicePlayListener) {
        getService()?.addPlayListener(areaCode, listener)
    }

    fun release() {
        getService()?.stopPlayback()
    }

    companion object {
        /**
         * Exposes the same single instance that Holder creates.
         */
        @JvmField
        var instance = Holder.getInstance()
    }
}
