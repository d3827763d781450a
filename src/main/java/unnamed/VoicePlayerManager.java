/*
 * Singleton reachable as getInstance or instance. play and stop adapt the caller's
 * VoicePlayListener into a SpeechPlayListener and hand it to SpeechAudioPlayer's static methods,
 * so this class keeps no playback state of its own.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.pridenor.weather.main.bean.QjSpeechAudioEntity;

import java.io.IOException;

/** Plays a city's weather speech through {@link SpeechAudioPlayer}, passing its events to a {@link VoicePlayListener}. */
public class VoicePlayerManager {
    private static final VoicePlayerManager instance = new VoicePlayerManager();

    public static VoicePlayerManager getInstance() {
        return instance;
    }

    public static VoicePlayerManager instance() {
        return instance;
    }

    public void play(Context context, QjSpeechAudioEntity entity, VoicePlayListener listener, boolean force) {
        // force is passed on, and the final argument is always false; a fresh asset descriptor is
        // opened for every play.
        SpeechAudioPlayer.play(entity, wrap(listener), fallbackAudio(context), force, false);
    }

    public void stop(VoicePlayListener listener, String areaCode) {
        SpeechAudioPlayer.stopPlayback(wrap(listener), areaCode);
    }

    /** The speech kept in the assets for when the downloaded one cannot be played. */
    private static AssetFileDescriptor fallbackAudio(Context context) {
        try {
            // An unreadable asset yields null, so the player gets no fallback instead of an
            // exception.
            return context.getAssets().openFd(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (IOException e) {
            return null;
        }
    }

    private static SpeechPlayListener wrap(final VoicePlayListener listener) {
        // A null listener becomes a null SpeechPlayListener rather than an empty adapter.
        if (listener == null) {
            return null;
        }
        // Maps prepared to onPlayStart, finished to onPlayFinish, error codes to the int overload
        // of onPlayError, background stop to onBackgroundStop, and stop requests to onStopPlay.
        return new SpeechPlayListener() {
            @Override
            public void onPlayPrepared(MediaPlayer mediaPlayer, String type, String areaCode) {
                listener.onPlayStart(mediaPlayer, type, areaCode);
            }

            @Override
            public void onPlayFinished(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {
                listener.onPlayFinish(mediaPlayer, areaCode, isCompletion);
            }

            @Override
            public void onPlayError(MediaPlayer mediaPlayer, int what, int extra) {
                listener.onPlayError(mediaPlayer, what, extra);
            }

            @Override
            public void onBackgroundStopped(MediaPlayer mediaPlayer, String areaCode) {
                listener.onBackgroundStop(mediaPlayer, areaCode);
            }

            @Override
            public void onStopRequested() {
                listener.onStopPlay();
            }
        };
    }
}
