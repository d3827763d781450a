/*
 * Plays a spoken broadcast as a sequence of audio segments on mainPlayer, while secondaryPlayer
 * loops a background track at half volume. play requests audio focus, stops any current playback,
 * prepares the background source and raises a low system volume. It then hands a copy of the
 * entity's segment list to playSegmentList. That method prepares one segment, and the completion
 * callback prepares the next until the list is empty, then releases both players. All state lives
 * in static fields shared by every caller. isReleased stops the chain after stopAndRelease, and
 * retryCount permits one delayed retry of play after an exception.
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
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.bean.QjSpeechAudioEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SpeechAudioPlayer {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static volatile MediaPlayer mainPlayer;
    public static volatile MediaPlayer secondaryPlayer;

    /**
     * Set true only when initVolume has raised the system volume.
     */
    public static boolean isVolumeLow = false;

    public static int currentVolume;
    public static int maxVolume;
    /**
     * Stays -1 until initVolume stores half of the maximum volume here.
     */
    public static int volumeThreshold = -1;

    public static volatile boolean isStopped = false;
    /**
     * stopAndRelease sets this and play clears it; the completion callback reads it before
     * chaining to the next segment.
     */
    public static volatile boolean isReleased = false;

    /**
     * Counts retries of the current play request; play resets it only when isRetry is false.
     */
    public static int retryCount = 0;

    /**
     * The same object is passed to the legacy request and abandon calls, so the abandon matches
     * the focus held by requestAudioFocusFor.
     */
    public static final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int i) {
        }
    };


    public static MediaPlayer getMainPlayer() {
        return mainPlayer;
    }

    public static MediaPlayer getSecondaryPlayer() {
        return secondaryPlayer;
    }


    /**
     * Returns the argument so a caller can assign and use the player in one expression.
     */
    public static MediaPlayer setSecondaryPlayer(MediaPlayer secondaryPlayer) {
        SpeechAudioPlayer.secondaryPlayer = secondaryPlayer;
        return secondaryPlayer;
    }

    public static MediaPlayer setMainPlayer(MediaPlayer mainPlayer) {
        SpeechAudioPlayer.mainPlayer = mainPlayer;
        return mainPlayer;
    }

    //改变声音
    public static void initVolume() {
        isVolumeLow = false;
        currentVolume = ScreenMetrics.getCurrentVolume(QjMainApp.getContext());
        maxVolume = ScreenMetrics.getMaxVolume(QjMainApp.getContext());
        // Worked example: with a maximum of 15 the threshold is 7 (7.5 truncated). A current
        // volume below 4.5, that is 4 or less, is raised to 7.
        volumeThreshold = (int) (maxVolume * 0.5f);

        Logger.debug(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + currentVolume + StringDecoder.decode(new byte[]{},
                new byte[]{}) + maxVolume + StringDecoder.decode(new byte[]{}, new byte[]{}) + volumeThreshold);
        if (currentVolume < maxVolume * 0.3f) {
            isVolumeLow = true;
            ScreenMetrics.setVolume(QjMainApp.getContext(), volumeThreshold);
        }
    }


    /**
     * 判断是否在播放音频
     *
     * @return false=没有
     */

    public static boolean isPlaying() {
        return mainPlayer != null && mainPlayer.isPlaying();
    }


    /**
     * @param listener  回调
     * @param areaCode  城市code
     * @param focusType 音乐焦点类型
     */
    public static void onFocusChange(SpeechPlayListener listener, String areaCode, int focusType) {
        // -1 is AudioManager.AUDIOFOCUS_LOSS. Only a permanent loss during active playback stops
        // and releases the players; transient losses are ignored.
        if (focusType == -1 && mainPlayer != null && mainPlayer.isPlaying()) {
            stopAndRelease(listener, areaCode);
        }
    }

    /**
     * @param listener   播放的监听
     * @param descriptor assets 中的兜底音频文件
     * @param entity     音频播放实体信息
     * @param isRetry    是否为播放失败后的重试
     */

    public static void play(@NonNull QjSpeechAudioEntity entity, @Nullable SpeechPlayListener listener, AssetFileDescriptor descriptor, boolean force, boolean isRetry) {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A retry passes true and keeps the count, so a failing request is retried at most once.
        if (!isRetry) {
            retryCount = 0;
        }

        // A missing entity or segment list returns before any player is touched. The downloading
        // hint is shown only when speech is enabled.
        if (entity == null || entity.getSpeechMergeList() == null) {
            if (OssSpeechManager.INSTANCE.isSpeechEnabled()) {
                ToastHelper.showWithGravity(
                        QjMainApp.getContext().getResources().getString(R.string.speech_file_downloading_hint),
                        Gravity.CENTER
                );
            }
            return;
        }

        // Cleared so that completion chaining works again after an earlier stopAndRelease.
        isReleased = false;

        // The players are created lazily because the completion callback and stopAndRelease
        // release them and set them to null.
        if (mainPlayer == null) {
            mainPlayer = new MediaPlayer();
        }
        if (secondaryPlayer == null) {
            secondaryPlayer = new MediaPlayer();
        }
        requestFocus(listener, entity.getAreaCode());
        stopPlayback(listener, entity.getAreaCode());
        try {
            mainPlayer.reset();
            prepareDataSource(descriptor);
            initVolume();
            // A copy is used because playSegmentList removes items, and the entity's own list must
            // stay intact.
            List<OsUrlEntity> speechMergeList = new ArrayList<>();
            speechMergeList.addAll(entity.getSpeechMergeList());

            playSegmentList(listener, entity, speechMergeList);
        } catch (Exception e) {
            // The retry runs on the main thread after 500 ms. A second failure logs the error and
            // shows the failure toast instead.
            if (retryCount < 1) {
                retryCount++;
                QjMainApp.postToMainThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playWithRetry(entity, listener, descriptor, force, true);
                    }
                }, 500L);
            } else {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                showPlayFailure(e);
            }
        }
    }

    public static void playWithRetry(@NonNull QjSpeechAudioEntity entity, @Nullable SpeechPlayListener listener, AssetFileDescriptor descriptor, boolean force, boolean isRetry) {
        play(entity, listener, descriptor, force, isRetry);
    }

    public static void prepareDataSource(AssetFileDescriptor descriptor) {
        try {
            String speechName = OssSpeechManager.INSTANCE.getSpeechName();
            // If speechName is empty and descriptor is null, no data source is set. In that case,
            // and for every other exception here, handleSecondaryError drops the background
            // player, and the broadcast continues without it.
            secondaryPlayer.reset();
            secondaryPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (!TextUtils.isEmpty(speechName)) {
                secondaryPlayer.setDataSource(speechName);
            } else if (descriptor != null) {
                secondaryPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            }
            secondaryPlayer.prepareAsync();
            secondaryPlayer.setLooping(true);
            secondaryPlayer.setVolume(0.5f, 0.5f);
        } catch (IOException e) {
            handleSecondaryError(e);
        } catch (IllegalArgumentException e) {
            handleSecondaryError(e);
        } catch (IllegalStateException e) {
            handleSecondaryError(e);
        } catch (SecurityException e) {
            handleSecondaryError(e);
        } catch (Exception e) {
            handleSecondaryError(e);
        }
    }

    public static void playSegmentList(SpeechPlayListener listener, QjSpeechAudioEntity entity, List<OsUrlEntity> list) {
        try {
            // remove(0) throws on an empty list. The generic catch below prints that exception, so
            // nothing is prepared and play's retry path is not triggered.
            OsUrlEntity segment = list.remove(0);
            // The listeners are set again for each segment so that each callback captures the
            // current segment and the shrinking list.
            mainPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    requestAudioFocusFor(QjMainApp.getContext());
                    // The background track starts together with the first prepared segment, and is
                    // started again for each later segment.
                    mediaPlayer.start();

                    if (getSecondaryPlayer() != null) {
                        getSecondaryPlayer().start();
                    }
                    if (listener != null && segment != null) {
                        listener.onPlayPrepared(mediaPlayer, segment.type, entity.getAreaCode());
                    }
                }
            });

            MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}) + what + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    ToastHelper.showWithGravity(StringDecoder.decode(new byte[]{}, new byte[]{}), Gravity.CENTER);
                    releaseAudioFocus();

                    if (listener != null) {
                        listener.onPlayError(mediaPlayer, what, extra);
                    }
                    // Returning false makes MediaPlayer also call the completion listener. An
                    // error therefore still moves on to the next segment, or to the final release.
                    return false;
                }
            };
            mainPlayer.setOnErrorListener(onErrorListener);

            MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // While segments remain and no stopAndRelease has run, the player is reset and
                    // the next segment is prepared. Otherwise the listener is told playback
                    // finished normally, and both players are released and set to null so the next
                    // play creates new ones.
                    if (list != null && list.size() > 0 && !isReleased) {
                        mediaPlayer.reset();
                        playNext(listener, entity, list);
                    } else {
                        try {
                            mediaPlayer.reset();
                            if (listener != null) {
                                listener.onPlayFinished(mediaPlayer, entity.getAreaCode(), true);
                            }

                            releaseAudioFocus();

                            if (getMainPlayer() != null) {
                                getMainPlayer().release();
                                setMainPlayer(null);
                            }
                            if (getSecondaryPlayer() != null) {
                                getSecondaryPlayer().release();
                                setSecondaryPlayer(null);
                            }
                        } catch (Exception ex) {

                        }
                    }
                }
            };
            mainPlayer.setOnCompletionListener(onCompletionListener);

            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // A null segment gets no data source, so it is never prepared and the chain stops
            // here.
            if (segment != null) {
                mainPlayer.setDataSource(segment.url);
                mainPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a raw List and forwards it unchanged; it is the recursion step of the segment chain.
     */
    public static void playNext(SpeechPlayListener listener, QjSpeechAudioEntity entity, List list) {
        playSegmentList(listener, entity, list);
    }

    /**
     * Requests transient focus through the legacy API each time a segment is prepared.
     */
    public static void requestAudioFocusFor(Context context) {
        context.getSystemService(AudioManager.class)
                .requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void releaseAudioFocus() {
        // 停止语音播报，取消音频焦点
        abandonAudioFocus3();
    }

    public static void handleSecondaryError(@Nullable Exception e) {
        secondaryPlayer = null;
        if (e != null) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void showPlayFailure(@Nullable Exception e) {
        ToastHelper.showWithGravity(QjMainApp.getContext().getResources().getString(R.string.speech_play_fail_hint), Gravity.CENTER);
        if (e != null) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Uses the compat API with a lambda that captures this listener and area code, so a later
     * focus change stops the broadcast that requested it.
     */
    public static void requestFocus(SpeechPlayListener listener, String areaCode) {
        AudioManagerCompat.requestAudioFocus(
                QjMainApp.getContext().getSystemService(AudioManager.class),
                new AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(
                                new AudioAttributesCompat.Builder()
                                        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                                        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                                        .build())
                        .setOnAudioFocusChangeListener(focusChange ->
                                onFocusChange(listener, areaCode, focusChange))
                        .build());
    }

    /**
     * The listener hears onStopRequested before anything stops. onBackgroundStopped fires only if
     * the background track was actually playing.
     */
    public static void stopPlayback(@Nullable SpeechPlayListener listener, String areaCode) {
        if (listener != null) {
            listener.onStopRequested();
        }

        abandonAudioFocus3();

        if (secondaryPlayer != null && secondaryPlayer.isPlaying()) {
            if (listener != null) {
                listener.onBackgroundStopped(secondaryPlayer, areaCode);
            }
            secondaryPlayer.stop();
        }

        if (mainPlayer != null && mainPlayer.isPlaying()) {

            mainPlayer.stop();
        }
    }

    public static void abandonAudioFocus3() {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        abandonFocusRequest(QjMainApp.getContext());
    }

    public static void abandonFocusRequest(Context context) {
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        audioManager.abandonAudioFocus(focusListener);
    }

    /**
     * 释放资源，置空播放器
     *
     * @param listener 回调
     * @param areaCode 城市code
     */

    public static void stopAndRelease(@Nullable SpeechPlayListener listener, String areaCode) {
        // Set first so that a completion callback fired during the stop does not chain into the
        // next segment.
        isReleased = true;
        stopPlayback(listener, areaCode);
        if (mainPlayer != null) {
            mainPlayer.release(); // Release the media player
            mainPlayer = null;
        }
        if (secondaryPlayer != null) {
            secondaryPlayer.release(); // Release the media player
            secondaryPlayer = null;
        }
        if (listener != null) {
            // mainPlayer is already null here, so the listener receives null and false, marking an
            // interrupted rather than a completed broadcast.
            listener.onPlayFinished(mainPlayer, areaCode, false);
        }
    }
}
