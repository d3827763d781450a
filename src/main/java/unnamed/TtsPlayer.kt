/*
 * Reads a list of strings aloud one after another with Android TextToSpeech. init creates the
 * engine, and its asynchronous init callback selects Chinese and installs a progress listener.
 * play then loads the playlist, may raise the volume and speaks the first item. Each finished
 * utterance advances currentIndex and speaks the next one, and after the last item it reports
 * completion. Every SpeechCallback call is scheduled 20 ms later through DelayUtil and carries the
 * playType given to play.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

class TtsPlayer(val context: Context) {
    var tts: TextToSpeech? = null
    var callback: SpeechCallback? = null
    var ready = false
    /**
     * Index into playlist of the utterance now playing, advanced by the listener.
     */
    var currentIndex = 0
    var params: Bundle? = null
    /**
     * Set when updateScreenMetrics had to raise the volume for the current play.
     */
    var needsLayoutAdjust = false
    var tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var playType = 82
    val playlist: MutableList<String> = ArrayList()

    fun onTtsInit(status: Int) {
        // Status 0 is TextToSpeech.SUCCESS; any other status leaves ready false.
        if (status == 0) {
            val languageResult = tts!!.setLanguage(Locale.CHINESE)
            // -1 and -2 from setLanguage are LANG_MISSING_DATA and LANG_NOT_SUPPORTED.
            if (languageResult == -2 || languageResult == -1) {
                Logger.debug(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf())!!)
                ready = false
            } else {
                Logger.debug(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf())!!)
                ready = true
                tts?.setPitch(1.0f)
                tts?.setSpeechRate(1.0f)
                tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onDone(utteranceId: String?) {
                        Logger.debug(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString() + utteranceId)
                        currentIndex++
                        if (currentIndex < playlist.size) {
                            speak(playlist[currentIndex])
                        } else {
                            DelayUtil.delay(Runnable { callback?.onComplete(playType) }, 20L)
                        }
                    }

                    override fun onError(utteranceId: String?) {
                        Logger.debug(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString() + utteranceId)
                        // An error does not advance the index or speak the next item, so the
                        // remaining items are not played.
                        DelayUtil.delay(Runnable { callback?.onError(playType) }, 20L)
                    }

                    override fun onStart(utteranceId: String?) {
                        Logger.debug(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString() + utteranceId)
                        DelayUtil.delay(Runnable { callback?.onProgress(currentIndex, playType) }, 20L)
                    }
                })
            }
        } else {
            Logger.debug(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf())!!)
            ready = false
        }
    }

    // Raises the volume to half of the maximum when it is below 30% of it.
    fun updateScreenMetrics() {
        needsLayoutAdjust = false
        val volumeController = ScreenMetrics
        val volume = volumeController.getVolume(context)
        val maxVolume = volumeController.getMaxVolume(context)
        // With a maximum of 15, the target is 7 (7.5 truncated) and the volume is raised only when
        // it is below 4.5. So 4 becomes 7, while 5 is left alone.
        val nestScrollThreshold = (maxVolume.toFloat() * 0.5f).toInt()
        Logger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString() + volume + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxVolume + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nestScrollThreshold)
        if (volume.toFloat() < maxVolume.toFloat() * 0.3f) {
            needsLayoutAdjust = true
            volumeController.setVolume(context, nestScrollThreshold)
        }
    }

    fun init() {
        // Repeated calls keep the existing engine, and after release nulls it, init builds a new
        // one.
        if (tts != null) {
            return
        }
        tts = TextToSpeech(context) { status -> onTtsInit(status) }
    }

    fun release() {
        Logger.debug(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf())!!)
        tts?.stop()
        tts?.shutdown()
        tts = null
    }

    fun play(playType: Int, data: List<String>?) {
        // Null or empty input is ignored and leaves any current playback running.
        if (data != null && !data.isEmpty()) {
            currentIndex = 0
            this.playType = playType
            playlist.clear()
            playlist.addAll(data)
            updateScreenMetrics()
            speak(data[0])
        }
    }

    fun speak(content: String) {
        tts?.setPitch(1.0f)
        tts?.setSpeechRate(1.0f)
        // The parameter Bundle is built once and reused for every utterance.
        if (params == null) {
            params = Bundle()
            params!!.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
            params?.putFloat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1.0f)
        }
        // QUEUE_FLUSH discards anything still queued, and the current time gives each utterance
        // its ID.
        tts?.speak(content, TextToSpeech.QUEUE_FLUSH, params, "" + System.currentTimeMillis())
    }

    fun stop() {
        Logger.debug(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf())!!)
        tts?.stop()
        // playlist and currentIndex stay as they are, and the next play resets them.
        playType = 82
    }
}
