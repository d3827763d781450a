/*
 * Wraps two voice-play services resolved through ARouter behind one shared manager. Callers reach
 * it through companion.getInstance(), which creates the manager on the first call via
 * ensureInstance and stores it in the companion's instance field. stopPlayback and playSpeech
 * forward to the services and do nothing when a service resolves to null.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.pridenor.weather.app.QjMainApp
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.voiceplay.QjVoicePlayDetailService
import com.service.voiceplay.QjVoicePlayService

/**
 * 语音播报管理类，封装业务方法
 */
class VoicePlayManager4 {
    /**
     * Each lookup runs once, on first access through its getter, and may yield null.
     */
    private val voicePlayService = lazy { ARouter.getInstance().navigation(QjVoicePlayService::class.java) }
    private val voicePlayDetailService = lazy { ARouter.getInstance().navigation(QjVoicePlayDetailService::class.java) }

    fun stopPlayback() {
        getVoicePlayService()?.stopPlayback()
    }

    fun playSpeech(areaCode: String, speechContent: String) {
        getVoicePlayDetailService()?.playVoice(QjMainApp.getContext(), areaCode, speechContent)
    }

    fun onCityDeleted(deleteCity: AttentionCityEntity) {

    }

    fun getVoicePlayService(): QjVoicePlayService? = voicePlayService.value
    fun getVoicePlayDetailService(): QjVoicePlayDetailService? = voicePlayDetailService.value


    companion object {

        private var instance: VoicePlayManager4? = null

        fun getInstance() = instance

        fun setInstance(value: VoicePlayManager4?) {
            // Passing null makes the next Singleton.getInstance call create a fresh manager.
            instance = value
        }

        @JvmField
        val companion = Singleton()
    }

    class Singleton {

        /**
         * Locks on the Singleton object it is called on. The non-null assertion holds because
         * ensureInstance stores a manager before reading it back.
         */
        @Synchronized
        fun getInstance(): VoicePlayManager4 = ensureInstance()!!

        fun ensureInstance(): VoicePlayManager4? {
            if (VoicePlayManager4.getInstance() == null) {
                VoicePlayManager4.setInstance(VoicePlayManager4())
            }
            return VoicePlayManager4.getInstance()
        }

    }
}
