/*
 * Callbacks around one MediaPlayer. They report that it is prepared, with a type and an area code,
 * and that it finished, with a completion flag. They also report an error with MediaPlayer's what
 * and extra codes, a stop in the background, and a stop request.
 */
package unnamed;

import android.media.MediaPlayer;

/** Events of the speech player. */
public interface SpeechPlayListener {
    void onPlayPrepared(MediaPlayer mediaPlayer, String type, String areaCode);

    void onPlayFinished(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion);

    void onPlayError(MediaPlayer mediaPlayer, int what, int extra);

    void onBackgroundStopped(MediaPlayer mediaPlayer, String areaCode);

    void onStopRequested();
}
