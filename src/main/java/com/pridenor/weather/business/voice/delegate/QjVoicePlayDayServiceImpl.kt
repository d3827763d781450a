/*
 * Routed service that plays area-specific voice broadcasts. loadVoice parses an audio entity,
 * stores it under the area code plus defaultText() and persists the whole map to preferences.
 * startPlayback finds that entity, rereading the map from preferences when called from another
 * process, and builds or reuses a listener. That listener forwards player events to the listeners
 * registered through addPlayListener and then to the default listener. It passes the entity to
 * VoicePlayerManager. stopPlayback stops whatever startPlayback last started.
 */
package com.pridenor.weather.business.voice.delegate

import android.content.Context
import android.media.MediaPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayDayService
import unnamed.JsonParser2
import unnamed.Logger
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.VoicePlayListener
import unnamed.VoicePlayerManager

@Route(path = "/voiceplay_day/service")
class QjVoicePlayDayServiceImpl : QjVoicePlayDayService {
    /**
     * While true, the wrapper listener stops forwarding onStart and onComplete to the default
     * listener; onError is forwarded regardless. startPlayback resets it to false after each play.
     */
    private var stopped = false
    /**
     * Nullable because startPlayback may replace it with a deserialized map that comes back null.
     */
    private var audioEntities: LinkedHashMap<String, QjSpeechAudioEntity>? = LinkedHashMap()
    private var areaListeners = HashMap<String, VoicePlayListener>()
    /**
     * Lists are keyed by area code plus defaultText(); addPlayListener keeps each list free of
     * duplicates.
     */
    private var listenerLists = HashMap<String, MutableList<VoicePlayListener>>()
    /**
     * Gets wrapper events after the registered listeners; those calls are skipped while it is
     * null.
     */
    private var defaultPlayListener: VoicePlayListener? = null
    /**
     * Holds the key of the last area that started playback; stopPlayback does nothing while it is
     * null.
     */
    private var currentAreaCode: String? = null
    private var currentPlayListener: VoicePlayListener? = null
    override fun defaultKey(): String {
        return super.defaultKey()
    }

    /**
     * This suffix is appended to an area code to form map keys, for example "101" + defaultText().
     */
    override fun defaultText(): String {
        return super.defaultText()
    }

    /**
     * If parsing fails the map keeps its previous entry for this key, but it is still persisted. A
     * successful parse replaces any existing entry.
     */
    override fun loadVoice(areaCode: String, voiceEntity: String) {
        try {
            audioEntities!![areaCode + defaultText()] =
                JsonParser2.fromJson(voiceEntity, QjSpeechAudioEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The entire map is rewritten to preferences on every load.
        PreferenceStore.instance().putString(defaultKey(), JsonParser2.toJson(audioEntities))
    }

    override fun addPlayListener(areaCode: String, voicePlayListener: VoicePlayListener) {
        if (listenerLists[areaCode + defaultText()] != null) {
            if (!listenerLists[areaCode + defaultText()]!!.contains(voicePlayListener)) {
                listenerLists[areaCode + defaultText()]!!.add(voicePlayListener)
            }
        } else {
            // The first registration for a key creates its list.
            val arrayList = ArrayList<VoicePlayListener>()
            arrayList.add(voicePlayListener)
            listenerLists[areaCode + defaultText()] = arrayList
        }
    }
    override fun defaultName(): String {
        return super.defaultName()
    }
    /**
     * 当前开启服务的进程和开启播放的进程是否一致。
     */
    override fun startPlayback(areaCode: String, fromOtherProcess: Boolean) {
        // An instance in another process may not hold entries loaded elsewhere, so it reloads from
        // preferences. On a parse failure it keeps the current map.
        if (fromOtherProcess) {
            try {
                val string = PreferenceStore.instance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                audioEntities =
                    JsonParser2.fromJson(string, object : TypeToken<LinkedHashMap<String, QjSpeechAudioEntity>>() {}.type) as LinkedHashMap<String, QjSpeechAudioEntity>?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A reload that produced null ends playback here.
        if (audioEntities == null) {
            return
        }
        Logger.logDebug(
            defaultName(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audioEntities
        )
        // An area with no key does nothing and shows no message; a key mapped to null shows a
        // toast instead.
        if (audioEntities!!.containsKey(areaCode + defaultText())) {
            val entity = audioEntities!![areaCode + defaultText()]
            if (entity == null) {
                ToastHelper.showMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            // Recorded before playing so stopPlayback can target this area.
            currentAreaCode = areaCode + defaultText()
            if (areaListeners.containsKey(areaCode + defaultText())) {
                currentPlayListener = areaListeners[areaCode + defaultText()]
            } else {
                // Fans each event out to the listeners registered for the area code the player
                // reports, then to the default listener.
                val listener = object : VoicePlayListener {
                    override fun onStart(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
                        val listeners = listenerLists[areaCode]
                        if (listeners != null) {
                            listeners.forEach { it.onStart(backMusicMediaPlayer, areaCode) }
                        }
                        Logger.logDebug(defaultName(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (stopped) {
                            return
                        }
                        defaultPlayListener?.onStart(backMusicMediaPlayer, areaCode)
                    }
                    override fun onComplete(
                        mediaPlayer: MediaPlayer?,
                        areaCode: String?,
                        isCompletion: Boolean,
                    ) {
                        val listeners = listenerLists[areaCode]
                        listeners?.forEach { it.onComplete(mediaPlayer, areaCode, isCompletion) }
                        Logger.logDebug(defaultName(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (stopped) {
                            return
                        }
                        defaultPlayListener?.onComplete(mediaPlayer, areaCode, isCompletion)
                    }
                    override fun onError(
                        mediaPlayer: MediaPlayer?,
                        type: String?,
                        areaCode: String?,
                    ) {
                        val listeners = listenerLists[areaCode]
                        listeners?.forEach { it.onError(mediaPlayer, type, areaCode) }

                        // Errors are not gated by stopped, unlike onStart and onComplete.
                        defaultPlayListener?.onError(mediaPlayer, type, areaCode)
                    }
                }
                currentPlayListener = listener
                areaListeners.put(
                    areaCode, listener
                )
            }
            Logger.logInfo(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + QjMainApp.getContext() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity + " "
            )
            // The last argument is true only for calls from the same process; entity was checked
            // for null above.
            VoicePlayerManager.instance().play(
                QjMainApp.getContext(), entity!!, currentPlayListener, !(fromOtherProcess)
            )
            // Cleared after play so this playback's start and completion reach the default
            // listener.
            stopped = false
        }
    }


    override fun stopPlayback() {
        if (currentAreaCode != null) {
            // Uses the listener and key from the most recent startPlayback.
            VoicePlayerManager.instance().stop(currentPlayListener, currentAreaCode)
        }
    }

    override fun isAvailable(areaCode: String): Boolean {
        // Reports every area as unavailable.
        return false
    }

    override fun init(context: Context) {

    }

}
