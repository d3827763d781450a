/*
 * Wraps a single shared TextToSpeech engine held in companion-object state. init starts the engine
 * once, and its asynchronous init callback sets the Chinese locale. The outcome is recorded both
 * in the ready field and in VoiceWordCache's flag, so speech availability can be checked
 * elsewhere. release stops and shuts down the engine and clears the reference, which lets a later
 * init create a new engine.
 */
package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

class TtsManager {

    companion object {
        /**
         * These fields live in the companion object, so every caller shares one engine and one
         * readiness state.
         */
        private var tts: TextToSpeech? = null
        private var ready = false

        /** 初始化 TTS，已初始化则忽略 */
        fun init(context: Context) {
            // A repeated init call is ignored while an engine exists, even if its earlier
            // initialization failed.
            if (tts != null) return
            tts = TextToSpeech(context) { status -> onInit(status) }
        }

        fun onInit(status: Int) {
            if (status == TextToSpeech.SUCCESS) {
                // The return code of setLanguage decides whether the engine is treated as usable.
                val result = tts!!.setLanguage(Locale.CHINESE)
                // Missing voice data or an unsupported language both mark speech as unavailable.
                if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ready = false
                    VoiceWordCache.setBooleanFlag(false)
                } else {
                    Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ready = true
                    VoiceWordCache.setBooleanFlag(true)
                    // Pitch and speech rate are reset to the normal value of 1.0.
                    tts?.setPitch(1.0f)
                    tts?.setSpeechRate(1.0f)
                }
            } else {
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // If the engine itself failed to initialize, speech is marked unavailable in both
                // places.
                ready = false
                VoiceWordCache.setBooleanFlag(false)
            }
        }

        /** 释放 TTS 资源 */
        fun release() {
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            tts?.stop()
            tts?.shutdown()
            tts = null
        }
    }
}
