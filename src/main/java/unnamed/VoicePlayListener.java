/*
 * Optional MediaPlayer events keyed by type and area code, each defaulting to a no-op.
 * VoicePlayerManager forwards only onPlayStart, onPlayFinish, onPlayError(int, int),
 * onBackgroundStop and onStopPlay.
 */
package unnamed;

import android.media.MediaPlayer;

/** Callbacks of the voice players; each caller overrides the ones it needs. */
public interface VoicePlayListener {
    default void onPlayStart(MediaPlayer mediaPlayer, String type, String areaCode) {}
    default void onPlayType(MediaPlayer mediaPlayer, String type, String areaCode) {}
    default void onTypePlaying(MediaPlayer mediaPlayer, String type, String areaCode) {}
    default void onPlaying(MediaPlayer mediaPlayer, String text, String pos) {}
    default void onStart(MediaPlayer mediaPlayer, String areaCode) {}
    default void onBackGround(MediaPlayer mediaPlayer, String areaCode) {}
    default void onBackMusicPlay(MediaPlayer mediaPlayer, String areaCode) {}
    default void onBackgroundStop(MediaPlayer mediaPlayer, String areaCode) {}
    default void onPlayStop(MediaPlayer mediaPlayer, String areaCode) {}
    default void onStopPlay() {}
    default void onRelease() {}
    default void onPlayFinish(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {}
    default void onPlayEnd(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {}
    default void onMPComplete(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {}
    default void onComplete(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {}
    /**
     * Each error name has two overloads: one takes type and area code, the other MediaPlayer's
     * what and extra codes. Overriding the wrong one means the event is never seen.
     */
    default void onPlayError(MediaPlayer mediaPlayer, String type, String areaCode) {}
    default void onPlayError(MediaPlayer mediaPlayer, int what, int extra) {}
    default void onError(MediaPlayer mediaPlayer, String type, String areaCode) {}
    default void onError(MediaPlayer mediaPlayer, int what, int extra) {}
}
