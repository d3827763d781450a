/*
 * Requests and releases media audio focus through the AndroidX compat layer, using one shared
 * instance that is created on first use. requestTheAudioFocus builds one AUDIOFOCUS_GAIN request
 * for media music playback the first time and reuses it afterwards. releaseTheAudioFocus abandons
 * that same request object and does nothing if no request was ever built. Focus change callbacks
 * are ignored.
 */
package com.component.videoplayer

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import unnamed.StringDecoder

open class QjAudioFocusRequestUtil {

    private var mAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { }
    private var mAudioAttributes: AudioAttributes? = null
    private var audioFocusRequest: AudioFocusRequestCompat? = null
    private var mAudioManager: AudioManager? = null

    companion object {

        private var instance: QjAudioFocusRequestUtil? = null
        private fun getInstance(): QjAudioFocusRequestUtil? {
            return instance ?: QjAudioFocusRequestUtil().also {
                instance = it
            }
        }

        /**
         * Synchronized on the companion, so concurrent first calls create only one instance. The
         * !! cannot throw, because getInstance returns either the stored instance or a newly
         * stored one.
         */
        @Synchronized
        fun get(): QjAudioFocusRequestUtil {
            return getInstance()!!
        }
    }

    fun requestTheAudioFocus(context: Context) {
        if (audioFocusRequest == null) {
            audioFocusRequest = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                            AudioAttributesCompat.Builder()
                                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                                    .build()
                    )
                    .setOnAudioFocusChangeListener { }
                    .build()
        }
        // The outcome of the focus request is not passed back to the caller.
        AudioManagerCompat.requestAudioFocus(
                (context.getSystemService(AudioManager::class.java) as AudioManager),
                audioFocusRequest!!
        )
    }

    fun releaseTheAudioFocus(context: Context) {
        audioFocusRequest?.also {
            AudioManagerCompat.abandonAudioFocusRequest((context.getSystemService(AudioManager::class.java) as AudioManager), it)
        }
    }

}
