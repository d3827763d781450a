/*
 * Keeps speech audio entities parsed from JSON in a map keyed by area code plus a suffix, and
 * writes the whole map back to preferences each time one is loaded. When playback is requested
 * from another process, the map is rebuilt from preferences first. The chosen entity goes to
 * VoicePlayerManager together with a listener that passes each event on to the listener list for
 * the area and then to the default listener. loadVoice must run for an area before startPlayback
 * can play it, and stopPlayback acts only after a successful start.
 */
package com.pridenor.weather.business.voice.delegate

import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayMonthService

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import unnamed.JsonParser2
import unnamed.Logger
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.VoicePlayListener
import unnamed.VoicePlayerManager

@Route(path = "/voiceplay_month/service")
class QjVoicePlayMonthServiceImpl : QjVoicePlayMonthService {

    /**
     * A LinkedHashMap keeps insertion order, so the persisted JSON lists areas in the order they
     * were first loaded.
     */
    private var voiceEntities = LinkedHashMap<String, QjSpeechAudioEntity>()
    /**
     * Set only when an entity is found and played, so stopPlayback does nothing before the first
     * successful start.
     */
    private var lastPlayKey: String? = null
    private var currentListener: VoicePlayListener? = null
    private var defaultListener: VoicePlayListener? = null
    /**
     * Caches one forwarding listener per area, so repeated starts can reuse it instead of building
     * a new one.
     */
    private val listenersByArea = HashMap<String, VoicePlayListener?>()
    private val listenerLists =
        HashMap<String, MutableList<VoicePlayListener?>?>()

    /**
     * Gates the default listener's background and completion callbacks, and is cleared after each
     * play call.
     */
    private var stopped = false

    override fun init(context: Context?) {}

    override fun loadVoice(areaCode: String, voiceEntity: String) {
        // Loading the same area again replaces its entity, because the key is the area code plus
        // the same suffix each time.
        voiceEntities[areaCode + this.defaultText()] = JsonParser2.fromJson(voiceEntity, QjSpeechAudioEntity::class.java)
        // Rewrites the full map on each load, so preferences always hold every entity loaded in
        // this process.
        PreferenceStore.getInstance().putString(defaultKey(), JsonParser2.toJson(voiceEntities))
    }

    override fun addPlayListener(areaCode: String, voicePlayListener: VoicePlayListener) {
        if (this.listenerLists[areaCode + this.defaultText()] != null) {
            // The contains check uses equals, so registering the same listener twice leaves a
            // single entry.
            if (!listenerLists[areaCode + this.defaultText()]!!.contains(voicePlayListener)) {
                this.listenerLists[areaCode + this.defaultText()]!!.add(voicePlayListener)
            }
        } else {
            val listeners: MutableList<VoicePlayListener?> = ArrayList<VoicePlayListener?>()
            listeners.add(voicePlayListener)
            this.listenerLists[areaCode + this.defaultText()] = listeners
        }
    }

    override fun startPlayback(areaCode: String, fromOtherProcess: Boolean) {
        if (fromOtherProcess) {
            // Falls back to an empty string when nothing is stored under this key.
            val json = PreferenceStore.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            // Replaces the in-memory map entirely, so entities loaded only in this process but
            // never persisted are lost.
            this.voiceEntities = JsonParser2.fromJson<LinkedHashMap<String?, QjSpeechAudioEntity?>?>(
                json, object : TypeToken<LinkedHashMap<String?, QjSpeechAudioEntity?>?>() {}.type
            ) as LinkedHashMap<String, QjSpeechAudioEntity>
        }
        Logger.logWithTag(
            this.defaultName(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + voiceEntities
        )
        // An area that was never loaded is ignored without any feedback.
        if (voiceEntities.containsKey(areaCode + this.defaultText())) {
            val entity = voiceEntities[areaCode + this.defaultText()]
            // A key can map to null after the map is rebuilt from JSON; in that case a toast is
            // shown and nothing plays.
            if (entity == null) {
                ToastHelper.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            lastPlayKey = areaCode + this.defaultText()
            // Reuses the forwarding listener built on an earlier start when one is cached under
            // this key.
            if (listenersByArea.containsKey(areaCode + this.defaultText())) {
                currentListener = listenersByArea[areaCode + this.defaultText()]
            } else {
                // Forwards every playback event to the listeners registered for the area, then to the default one
                currentListener = object : VoicePlayListener {

                    override fun onBackGround(
                        backMusicMediaPlayer: MediaPlayer?,
                        areaCode: String?
                    ) {
                        // The list is looked up with the area code the player passes to the
                        // callback, not the one given to startPlayback.
                        val listeners = listenerLists[areaCode]
                        if (listeners != null) {
                            var i = 0
                            // The upper bound is read once, so listeners appended during dispatch
                            // are not called in this round.
                            val size = listeners.size - 1
                            while (i <= size) {
                                val listener = listeners[i]
                                listener?.onBackGround(backMusicMediaPlayer, areaCode)
                                ++i
                            }
                        }
                        Logger.logWithTag(defaultName(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        // A true stopped flag suppresses only the default listener; the area's own
                        // listeners still receive the event.
                        if (!stopped) {
                            if (defaultListener != null) defaultListener!!.onBackGround(
                                backMusicMediaPlayer,
                                areaCode
                            )
                        }
                    }

                    override fun onMPComplete(
                        mediaPlayer: MediaPlayer?,
                        areaCode: String?,
                        isCompletion: Boolean
                    ) {
                        val listeners = listenerLists[areaCode]
                        if (listeners != null) {
                            var i = 0
                            val size = listeners.size - 1
                            while (i <= size) {
                                val listener = listeners[i]
                                listener?.onMPComplete(mediaPlayer, areaCode, isCompletion)
                                ++i
                            }
                        }
                        Logger.logWithTag(defaultName(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!stopped) {
                            if (defaultListener != null) {
                                defaultListener!!.onMPComplete(
                                    mediaPlayer,
                                    areaCode,
                                    isCompletion
                                )

                            }
                        }
                    }

                    override fun onPlayError(
                        mediaPlayer: MediaPlayer?,
                        type: String?,
                        areaCode: String?
                    ) {
                        val listeners = listenerLists[areaCode]
                        if (listeners != null) {
                            var i = 0
                            val size = listeners.size - 1
                            while (i <= size) {
                                val listener = listeners[i]
                                listener?.onPlayError(mediaPlayer, type, areaCode)
                                ++i
                            }
                        }
                        // Unlike the other two callbacks, errors reach the default listener
                        // whatever the stopped flag says.
                        if (defaultListener != null) defaultListener!!.onPlayError(mediaPlayer, type, areaCode)
                    }


                }
                // Keyed by the bare area code, unlike the entity and listener-list maps.
                this.listenersByArea[areaCode] =
                    currentListener
            }
            Logger.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    QjMainApp.getContext() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity + " "
            )
            // The last argument is true only for calls made in this process.
            VoicePlayerManager.getInstance().play(
                QjMainApp.getContext(),
                entity!!,
                currentListener,
                !fromOtherProcess
            )
            stopped = false
        }
    }

    override fun stopPlayback() {
        if (lastPlayKey != null) {
            // Stops with the listener and key from the most recent successful start.
            VoicePlayerManager.getInstance().stop(currentListener, lastPlayKey)
        }
    }

    override fun isAvailable(areaCode: String): Boolean {
        return false
    }
}
