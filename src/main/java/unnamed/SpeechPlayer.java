/*
 * Plays a spoken report as a chain of URL segments on primaryPlayer, while secondaryPlayer loops
 * background audio at half volume underneath. play readies both players, prepares the background
 * source, copies the entity's segment list and hands the copy to playSegment. playSegment takes
 * the first segment off the copy and prepares it asynchronously. Each completion either starts the
 * next segment or, when the list is empty or focus was lost, releases both players and reports the
 * finish. All state is static and shared: the two players, the optional speechEngine told of start
 * and stop, the focusLost flag read on completion, and retryCount, which allows one delayed retry
 * per fresh play request.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import com.jalriria.ossservice.data.OsUrlEntity;
import com.ideal.element.R;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.weather.main.bean.QjSpeechAudioEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//语音播放器
public class SpeechPlayer {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static volatile MediaPlayer primaryPlayer;
    public static volatile MediaPlayer secondaryPlayer;
    public static LoginCallback speechEngine;
    public static volatile boolean isInterrupted = false;
    /**
     * Set by onFocusLost and cleared at each play. While it is set, the next completion ends the
     * chain instead of starting another segment.
     */
    public static volatile boolean focusLost = false;
    /**
     * Counts retries of the current request. It is reset only when play is called with isRetry
     * false.
     */
    public static int retryCount = 0;

    /**
     * Clearing the field makes the later null checks in playSegment skip background playback. The
     * exception is logged only when present.
     */
    public static void handleSetupError(@Nullable Exception e) {
        secondaryPlayer = null;
        if (e != null) {
            Logger.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    // focus changes reported to this listener are ignored
    public static final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    /**
     * Only change -1, AudioManager.AUDIOFOCUS_LOSS, while speech is playing stops playback; all
     * other focus changes are ignored.
     */
    public static void onFocusChange(VoicePlayListener listener, String areaCode, int change) {
        if (change == -1 && primaryPlayer != null && primaryPlayer.isPlaying()) {
            onFocusLost(listener, areaCode);
        }
    }

    /**
     * Both players are released and their fields cleared before the listener is told, so
     * onPlayFinish receives a null player and false. The normal completion path passes the player
     * and true.
     */
    public static void onFocusLost(@Nullable VoicePlayListener listener, String areaCode) {
        focusLost = true;
        stopAllPlayers(listener, areaCode);
        if (primaryPlayer != null) {
            primaryPlayer.release();
            primaryPlayer = null;
        }
        if (secondaryPlayer != null) {
            secondaryPlayer.release();
            secondaryPlayer = null;
        }
        if (speechEngine != null) {
            speechEngine.onSpeechStop();
        }
        if (listener != null) {
            listener.onPlayFinish(primaryPlayer, areaCode, false);
        }
    }

    /**
     * Requests AUDIOFOCUS_GAIN through AudioManagerCompat, routing focus changes to onFocusChange
     * with this listener and area code.
     */
    public static void requestFocusWithCallback(VoicePlayListener listener, String areaCode) {
        AudioManager audioManager = QjMainApp.getContext().getSystemService(AudioManager.class);
        AudioFocusRequestCompat focusRequest = new AudioFocusRequestCompat.Builder(1)
                .setAudioAttributes(new AudioAttributesCompat.Builder()
                        .setUsage(1)
                        .setContentType(2)
                        .build())
                .setOnAudioFocusChangeListener(focusChange -> onFocusChange(listener, areaCode, focusChange))
                .build();
        AudioManagerCompat.requestAudioFocus(audioManager, focusRequest);
    }

    /**
     * Requests transient focus on STREAM_MUSIC through the older API with focusListener.
     * playSegment calls this each time a segment is prepared.
     */
    public static void requestAudioFocus2(Context context) {
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        audioManager.requestAudioFocus(focusListener, 3, 2);
    }

    public static void abandonAudioFocus2(Context context) {
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        audioManager.abandonAudioFocus(focusListener);
    }

    /**
     * onStopPlay is reported before anything stops. The background player is stopped, with
     * onBackgroundStop, only when it is playing, while the speech player is stopped whenever it
     * exists.
     */
    public static void stopAllPlayers(@Nullable VoicePlayListener listener, String areaCode) {
        if (listener != null) listener.onStopPlay(); // 语音停止

        releaseAudioFocus();

        if (secondaryPlayer != null && secondaryPlayer.isPlaying()) {
            if (listener != null) listener.onBackgroundStop(secondaryPlayer, areaCode);
            secondaryPlayer.stop();
        }
        if (primaryPlayer != null) primaryPlayer.stop();
    }

    /**
     * isAsr is not used here except to be passed on to a retry.
     */
    public static void play(@NonNull QjSpeechAudioEntity audioEntity,
                            @Nullable VoicePlayListener listener,
                            AssetFileDescriptor controlDescriptor,
                            boolean isAsr,
                            boolean isRetry) {

        Logger.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A fresh request starts with no retries used, while a retry keeps the count. For example,
        // a first failure sets retryCount to 1 and schedules a retry 500 ms later. If that also
        // fails, 1 < 1 is false and the failure toast is shown.
        if (!isRetry) retryCount = 0;
        focusLost = false;

        // Players are created lazily, because completion, focus loss and releaseAll leave these
        // fields null.
        if (primaryPlayer == null) primaryPlayer = new MediaPlayer();
        if (secondaryPlayer == null) secondaryPlayer = new MediaPlayer();

        requestFocusWithCallback(listener, audioEntity.areaCode);
        stopAllPlayers(listener, audioEntity.areaCode);

        try {
            primaryPlayer.reset();
            setSpeechSource(controlDescriptor);

            // Copying keeps playSegment's removals out of the entity's own list, so the same
            // entity can be played again. A null speechMergeList throws here and takes the retry
            // path.
            List<OsUrlEntity> urlList = new ArrayList<>(audioEntity.speechMergeList);
            playSegment(listener, audioEntity, urlList);

        } catch (Exception e) {
            // Only failures in reset or the list copy land here, because setSpeechSource and
            // playSegment catch their own exceptions.
            if (retryCount < 1) {
                retryCount++;
                QjMainApp.postDelayed(() ->
                                retryPlay(audioEntity, listener, controlDescriptor, isAsr, true),
                        500);
            } else {
                Logger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                showPlayFailure(e);
            }
        }
    }

    public static void retryPlay(@NonNull QjSpeechAudioEntity audioEntity,
                                 @Nullable VoicePlayListener listener,
                                 AssetFileDescriptor controlDescriptor,
                                 boolean isAsr,
                                 boolean isRetry) {

        play(audioEntity, listener, controlDescriptor, isAsr, isRetry);
    }

    /**
     * Prefers the string from SpeechServiceProxy.INSTANCE.getServiceVersion() as the data source
     * and falls back to the asset descriptor. With neither set, prepareAsync throws
     * IllegalStateException and handleSetupError drops the background player.
     */
    public static void setSpeechSource(AssetFileDescriptor controlDescriptor) {
        try {
            String dataSource = SpeechServiceProxy.INSTANCE.getServiceVersion();
            secondaryPlayer.reset();
            secondaryPlayer.setAudioStreamType(3);
            if (!TextUtils.isEmpty(dataSource)) {
                secondaryPlayer.setDataSource(dataSource);
            } else if (controlDescriptor != null) {
                secondaryPlayer.setDataSource(controlDescriptor.getFileDescriptor(),
                        controlDescriptor.getStartOffset(),
                        controlDescriptor.getLength());
            }
            secondaryPlayer.prepareAsync();
            secondaryPlayer.setLooping(true);
            secondaryPlayer.setVolume(0.5f, 0.5f);

        } catch (IOException e) {
            handleSetupError(e);
        } catch (IllegalArgumentException e) {
            handleSetupError(e);
        } catch (IllegalStateException e) {
            handleSetupError(e);
        } catch (SecurityException e) {
            handleSetupError(e);
        } catch (Exception e) {
            handleSetupError(e);
        }
    }

    /**
     * Each call removes the first remaining segment, so the list shrinks by one. On an empty list,
     * remove throws, the error is printed and nothing plays. Listeners are reinstalled on each
     * call and capture this urlList for the next step.
     */
    public static void playSegment(VoicePlayListener listener, QjSpeechAudioEntity audioEntity, List<OsUrlEntity> urlList) {
        try {
            OsUrlEntity currentUrlEntity = urlList.remove(0);
            // Once prepared, transient focus is requested, speech and background start together,
            // and the listener learns which segment type began.
            primaryPlayer.setOnPreparedListener(player -> {
                Logger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestAudioFocus2(QjMainApp.getContext());
                player.start();
                if (getSecondaryPlayer() != null) getSecondaryPlayer().start();
                if (getSpeechEngine() != null) getSpeechEngine().onSpeechStart();
                if (listener != null && currentUrlEntity != null) {
                    listener.onPlayStart(player, currentUrlEntity.type, audioEntity.areaCode);
                }
            });

            // Returning false makes MediaPlayer call the completion listener after the error, so a
            // failed segment still moves on to the next one or ends the chain.
            primaryPlayer.setOnErrorListener((player, what, extra) -> {
                Logger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + what + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                ToastHelper.showGravityToast(StringDecoder.decode(new byte[]{}, new byte[]{}), Gravity.CENTER);
                releaseFocus();
                if (listener != null) listener.onPlayError(player, what, extra);
                if (getSpeechEngine() != null) getSpeechEngine().onSpeechStop();
                return false;
            });

            primaryPlayer.setOnCompletionListener(player -> {
                Logger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Worked case: three segments leave two after the first call, each completion
                // takes one more, and the completion after the third finds the list empty and
                // releases everything.
                if (urlList == null || urlList.isEmpty() || focusLost) {
                    try {
                        player.reset();
                        if (listener != null)
                            listener.onPlayFinish(player, audioEntity.areaCode, true);
                        releaseFocus();
                        if (getPrimaryPlayer() != null) {
                            getPrimaryPlayer().release();
                            setPrimaryPlayer(null);
                        }
                        if (getSecondaryPlayer() != null) {
                            getSecondaryPlayer().release();
                            setSecondaryPlayer(null);
                        }
                        if (getSpeechEngine() != null) getSpeechEngine().onSpeechStop();
                    } catch (Exception ignored) {
                    }
                } else {
                    // reset returns the player to the idle state, so the next setDataSource is
                    // accepted.
                    player.reset();
                    playEntity(listener, audioEntity, urlList);
                }
            });
            primaryPlayer.setAudioStreamType(3);

            // A null entry prepares nothing, so no callback fires and the chain stops without
            // onPlayFinish.
            if (currentUrlEntity != null) {
                primaryPlayer.setDataSource(currentUrlEntity.url);
                primaryPlayer.prepareAsync();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playEntity(VoicePlayListener listener, QjSpeechAudioEntity audioEntity, List urlList) {
        playSegment(listener, audioEntity, urlList);
    }

    public static void showPlayFailure(@Nullable Exception e) {
        ToastHelper.showGravityToast(QjMainApp.getContext().getResources().getString(R.string.xt_speech_play_fail_hint), Gravity.CENTER);
        if (e != null) {
            Logger.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void releaseAudioFocus() {
        Logger.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        abandonAudioFocus2(QjMainApp.getContext());
    }

    /**
     * Full teardown that also releases speechEngine. Unlike onFocusLost, it notifies no listener
     * and leaves focusLost as it is.
     */
    public static void releaseAll() {
        if (speechEngine != null) speechEngine.release();
        if (primaryPlayer != null) {
            primaryPlayer.stop();
            primaryPlayer.release();
            primaryPlayer = null;
        }
        if (secondaryPlayer != null) {
            secondaryPlayer.stop();
            secondaryPlayer.release();
            secondaryPlayer = null;
        }
    }

    public static void releaseFocus() {
        releaseAudioFocus();
    }

    public static void setSpeechEngine(LoginCallback engine) {
        speechEngine = engine;
    }

    public static LoginCallback getSpeechEngine() {
        return speechEngine;
    }

    public static MediaPlayer getPrimaryPlayer() {
        return primaryPlayer;
    }

    public static MediaPlayer setPrimaryPlayer(MediaPlayer player) {
        primaryPlayer = player;
        return player;
    }

    public static MediaPlayer getSecondaryPlayer() {
        return secondaryPlayer;
    }

    public static MediaPlayer setSecondaryPlayer(MediaPlayer player) {
        secondaryPlayer = player;
        return player;
    }

    public static boolean isPrimaryPlaying() {
        return primaryPlayer != null && primaryPlayer.isPlaying();
    }
}
