/*
 * Voice-broadcast service, exposed through an ARouter route, that plays stored per-area speech
 * audio through `VoicePlayerManager`. Broadcasts are kept in `audioEntities` by area code and
 * reloaded from a JSON string in `PreferenceStore` when playback comes from another process or the
 * area is missing. `startPlayback` reuses or creates one forwarding listener per area, and that
 * listener fans callbacks out to `listenerGroups` and the single listener given to
 * `addPlayListener`. `getCurrentVoice` and `stopPlayback` act only after a successful
 * `startPlayback` has set `currentAreaCode`.
 */
package com.pridenor.weather.main.api

import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayService

import java.lang.reflect.Type

import unnamed.JsonParser2
import unnamed.Logger
import unnamed.PreferenceStore
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.VoicePlayListener
import unnamed.VoicePlayerManager

@Route(path = "/voiceplay/service")
class QjVoicePlayDelegateImpl : QjVoicePlayService {
    /**
     * Set only when `startPlayback` finds a non-null entry. While it is null, `stopPlayback` does
     * nothing and `getCurrentVoice` returns an empty string.
     */
    private var currentAreaCode: String? = null
    private var voicePlayListener: VoicePlayListener? = null
    private var currentListener: VoicePlayListener? = null
    /**
     * Values may be null; a null value means the area is known but has no audio, and
     * `startPlayback` then shows a toast.
     */
    private var audioEntities: LinkedHashMap<String, QjSpeechAudioEntity?> = LinkedHashMap()
    /**
     * Looked up by the area code that each callback carries; an area with no entry simply skips
     * this fan-out.
     */
    private var listenerGroups: HashMap<String, List<VoicePlayListener?>> = HashMap()
    /**
     * Holds one forwarding listener per area, created on first playback and never removed, so
     * repeat plays and stops for an area pass the same instance.
     */
    private var listenersByArea: HashMap<String, VoicePlayListener> = HashMap()
    /**
     * Gates only `onBackMusicPlay` and `onPlayFinish` for the external listener; `onPlayType`
     * ignores it. It is set back to false after each `play` call.
     */
    private var globalListenerMuted: Boolean = false
    override fun init(context: Context?) {

    }

    /**
     * Joins the non-null `type` of each merge part, so parts typed "a", null and "b" give "a b".
     * It returns an empty string when there is no current area, no entity, or no list.
     */
    override fun getCurrentVoice(): String {
        val audio = audioEntities[currentAreaCode]
        // the parts of the broadcast now playing, in the order they are said
        return audio?.speechMergeList?.mapNotNull { it?.type }?.joinToString(" ") ?: ""
    }

    // The broadcasts that the day broadcast service has stored, by area (the store that another process reads too).
    private fun loadStoredVoices() {
        // The whole map is replaced only when parsing yields a non-null map. A null result or an
        // exception keeps the previous map.
        val dataString = PreferenceStore.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val typeOf: Type = object : TypeToken<LinkedHashMap<String, QjSpeechAudioEntity?>>() {}.type
        try {
            JsonParser2.fromJson<LinkedHashMap<String, QjSpeechAudioEntity?>?>(dataString, typeOf)?.let { audioEntities = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun addPlayListener(voicePlayListener: VoicePlayListener) {
        // Holds a single slot, so a second call replaces the earlier listener.
        this.voicePlayListener = voicePlayListener
    }

    override fun startPlayback(areaCode: String, fromOtherProcess: Boolean) {
        // Reloads when the call comes from another process, whose stored data may be newer, or
        // when the area is not cached yet.
        if (fromOtherProcess || !audioEntities.containsKey(areaCode)) {
            // the broadcast of the area the screen is given: from the stored broadcasts
            loadStoredVoices()
        }
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audioEntities)
        // If the area is still absent after reloading, the method returns silently, with no toast
        // and no state change.
        if (audioEntities.containsKey(areaCode)) {
            val audio = audioEntities[areaCode]
            // Returns before `currentAreaCode` is updated, so a later stop still targets the
            // previous area.
            if (audio == null) {
                ToastHelper.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            currentAreaCode = areaCode
            if (listenersByArea.containsKey(areaCode)) {
                currentListener = listenersByArea[areaCode]
            } else {
                // 每个地区缓存一个监听，回调转发给该地区的监听和外部设置的监听
                currentListener = object : VoicePlayListener {
                    override fun onBackMusicPlay(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
                        listenerGroups[areaCode]?.forEach { it?.onBackMusicPlay(backMusicMediaPlayer, areaCode) }
                        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!globalListenerMuted) voicePlayListener?.onBackMusicPlay(backMusicMediaPlayer, areaCode)
                    }

                    override fun onPlayFinish(mediaPlayer: MediaPlayer?, areaCode: String?, isCompletion: Boolean) {
                        listenerGroups[areaCode]?.forEach { it?.onPlayFinish(mediaPlayer, areaCode, isCompletion) }
                        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!globalListenerMuted) voicePlayListener?.onPlayFinish(mediaPlayer, areaCode, isCompletion)
                    }

                    override fun onPlayType(mediaPlayer: MediaPlayer?, type: String?, areaCode: String?) {
                        listenerGroups[areaCode]?.forEach { it?.onPlayType(mediaPlayer, type, areaCode) }
                        // Unlike the other two callbacks, this one is forwarded even while
                        // `globalListenerMuted` is true.
                        voicePlayListener?.onPlayType(mediaPlayer, type, areaCode)
                    }
                }
                // The cast cannot fail here, because `currentListener` was assigned on the line
                // above.
                listenersByArea[areaCode] = currentListener as VoicePlayListener
            }
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + QjMainApp.getContext() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audio + " ")

            // `audio` is non-null here, because the null case returned earlier;
            // `!fromOtherProcess` is passed straight to `play`.
            VoicePlayerManager.getInstance().play(QjMainApp.getContext(), audio!!, currentListener, !fromOtherProcess)
            globalListenerMuted = false
        }
    }

    override fun stopPlayback() {
        // `currentAreaCode` is not cleared after stopping, so `getCurrentVoice` keeps reporting
        // the last area played.
        currentAreaCode?.let {
            VoicePlayerManager.getInstance().stop(currentListener, it)
        }
    }
}
