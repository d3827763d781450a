/*
 * Wraps the system MediaPlayer for one video and forwards its prepared, completion, error,
 * buffering and progress events to a single Callback. setCallback must come before doPrepare,
 * because the failure path and every listener method call the callback without a null check. After
 * doPrepare, playback control waits for onPrepared; release() drops the player, after which
 * position and duration read 0.
 */
package com.component.videoplayer.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.util.Map;

/** Plays a video with the system MediaPlayer and reports to the player view. */
public class QjAndroidMedia implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {

    public interface Callback {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onBuffering(boolean isBuffering);

        void onBufferingUpdate(int percent);
    }

    private MediaPlayer mediaPlayer;
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Each call makes a new MediaPlayer and overwrites the field, so release() only reaches the
     * latest one. Listeners are attached before the data source is set. prepareAsync returns at
     * once and preparation finishes later through onPrepared.
     */
    public boolean doPrepare(Context context, String url, Map<String, String> headers) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setDataSource(context, Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A setup failure is reported as MEDIA_ERROR_UNKNOWN with extra 0, the same way as a
            // playback error, and false tells the caller that nothing is preparing.
            callback.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return false;
        }
    }

    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    /**
     * start, pause and seekTo use the player directly, so they need a successful doPrepare and no
     * release since.
     */
    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }

    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        callback.onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        callback.onCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        callback.onError(what, extra);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            callback.onBuffering(true);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            callback.onBuffering(false);
        }
        // Only the buffering start and end codes are forwarded; returning false leaves every info
        // code unhandled.
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        callback.onBufferingUpdate(percent);
    }
}
