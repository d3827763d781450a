/*
 * Keeps speech-audio entities per area and starts their playback through VoicePlayerManager,
 * passing the player's callbacks on to listeners registered for that area. loadVoice parses an
 * entity into audioEntities and writes the whole map to preferences as JSON. startPlayback looks
 * the entity up by area code plus the defaultText() suffix, and first rebuilds the map from
 * preferences when fromOtherProcess is true. addPlayListener and the dispatching listener built in
 * startPlayback share listenersByArea, while fallbackListener and stopped decide whether one extra
 * listener also hears callbacks.
 */
package com.pridenor.main.modules.desktoptools.voice.delegate

import android.content.Context
import android.media.MediaPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.pridenor.main.app.QjMainApp
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayWidgetService
import unnamed.ToastHelper
import unnamed.VoicePlayListener
import unnamed.StringDecoder
import unnamed.JsonParser2
import unnamed.Logger
import unnamed.PreferenceStore
import unnamed.VoicePlayerManager

@Route(path = "/voiceplay_day_widget/service")
class QjVoicePlayWidgetServiceImpl : QjVoicePlayWidgetService{
    /**
     * Listener handed to the player by the most recent startPlayback call.
     */
    private var currentListener: VoicePlayListener? = null
    /**
     * While true, fallbackListener is not told about background music or play end; startPlayback
     * sets it back to false after each play request.
     */
    private var stopped = false

    /**
     * Gives Gson the generic map type, so the stored JSON can be parsed back into a map of area
     * keys to entities.
     */
    internal inner class AudioEntityTypeToken :
        TypeToken<LinkedHashMap<String?, QjSpeechAudioEntity?>?>()
    private var currentAreaKey: String? = null

    /**
     *所有的播报录音实体类，key 为 areaCode 加来源后缀
     */
    private var audioEntities = LinkedHashMap<String, QjSpeechAudioEntity>()

    /**
     * Dispatching listeners built by startPlayback, checked before a new one is created.
     */
    private var playerListeners = HashMap<String,VoicePlayListener?>()

    /**
     * Listeners added through addPlayListener, grouped by area key; the dispatcher reads the list
     * for the areaCode the player reports in each callback.
     */
    private var listenersByArea=HashMap<String,MutableList<VoicePlayListener?>?>()

    private var fallbackListener: VoicePlayListener? =null

    override fun init(context: Context?) {
    }

    override fun startPlayback(areaCode: String, fromOtherProcess: Boolean) {
        if (fromOtherProcess) {
            // For calls from another process, the map is rebuilt from the JSON kept in
            // preferences; if parsing throws, the previous map stays in place.
            val audioListData= PreferenceStore.SpStorage.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()),"")
            try {
                audioEntities =
                    JsonParser2.fromJson(
                        audioListData,
                        AudioEntityTypeToken().type
                    )

            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (audioEntities==null){
                return

            }

        }

        Logger.logWithTag(defaultName(),StringDecoder.decode(byteArrayOf(), byteArrayOf())+areaCode+StringDecoder.decode(byteArrayOf(), byteArrayOf())+audioEntities)
        // An area with no loaded entity does nothing, while a key that maps to null shows a toast
        // instead of playing.
        if (audioEntities.containsKey(areaCode+defaultText())){
            val entity = audioEntities[areaCode+defaultText()]
            if (entity==null){
                ToastHelper.showCentered(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }

            currentAreaKey=areaCode+defaultText()
            // A dispatcher stored under this key is reused; otherwise a new one passes each
            // callback to every non-null listener of the reported area, then to fallbackListener.
            currentListener = if (playerListeners.containsKey(areaCode+defaultText())) {
                playerListeners[areaCode+defaultText()]
            } else {
                val newListener = object : VoicePlayListener {
                    override fun onBackMusicPlay(backMusicMediaPlayer: MediaPlayer?, areaCode: String) {
                        listenersByArea[areaCode]?.filterNotNull()?.forEach {
                            it.onBackMusicPlay(backMusicMediaPlayer,areaCode)
                        }
                        Logger.logWithTag(defaultName(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)

                        if (!stopped) {
                            fallbackListener?.onBackMusicPlay(
                                backMusicMediaPlayer,
                                areaCode
                            )
                        }
                    }

                    override fun onPlayEnd(
                        mediaPlayer: MediaPlayer?,
                        areaCode: String,
                        isCompletion: Boolean
                    ) {
                        listenersByArea[areaCode]?.filterNotNull()?.forEach {
                            it.onPlayEnd(mediaPlayer, areaCode, isCompletion)
                        }
                        Logger.logWithTag(defaultName(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!stopped) {
                            fallbackListener?.onPlayEnd(
                                mediaPlayer,
                                areaCode,
                                isCompletion
                            )
                        }
                    }

                    // Unlike the other two callbacks, type changes reach fallbackListener even
                    // while stopped is true.
                    override fun onTypePlaying(mediaPlayer: MediaPlayer?, type: String?, areaCode: String) {
                        listenersByArea[areaCode]?.filterNotNull()?.forEach {
                            it.onTypePlaying(mediaPlayer, type, areaCode)
                        }
                        fallbackListener?.onTypePlaying(
                            mediaPlayer,
                            type,
                            areaCode
                        )
                    }

                }

                playerListeners[areaCode]=newListener
                newListener
            }


            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf())+areaCode+StringDecoder.decode(byteArrayOf(), byteArrayOf())+QjMainApp.getContext()+
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())+entity+" ")

            // entity!! holds because null returned above; the last argument is true only when the
            // call comes from this process.
            VoicePlayerManager.getInstance().play(QjMainApp.getContext(),entity!!,currentListener,!fromOtherProcess)
            stopped = false
        }

    }

    /**
     * Adds the listener under the area code plus the defaultText() suffix and creates the list on
     * first use; a listener already in the list, by equals, is not added twice.
     */
    override fun addPlayListener(areaCode: String, voicePlayListener: VoicePlayListener) {
        if (listenersByArea[areaCode+defaultText()]!=null){
            if (!listenersByArea[areaCode+defaultText()]!!.contains(voicePlayListener)){
                listenersByArea[areaCode+defaultText()]!!.add(voicePlayListener)
            }
        }else{
            listenersByArea[areaCode+defaultText()]= mutableListOf(voicePlayListener)


        }
    }

    /**
     * If parsing throws, the entry keeps its old value, yet the whole map is still written to
     * preferences under defaultKey().
     */
    override fun loadVoice(areaCode: String, voiceEntity: String) {
        try {

            audioEntities[areaCode+defaultText()] = JsonParser2.fromJsonToClass(
                voiceEntity,
                QjSpeechAudioEntity::class.java
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }


        PreferenceStore.SpStorage.getInstance().putString(defaultKey(),	JsonParser2.toJson(audioEntities))


    }
}
