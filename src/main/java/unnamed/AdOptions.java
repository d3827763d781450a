/*
 * Playback and tips hooks for an ad view; the no-argument setPlaying calls setPlaying(true).
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface AdOptions {
    void onShowTips(View view, View tips);

    /**
     * A boxed Boolean, so it can return null as well as true or false.
     */
    Boolean isPlaying();

    void setPlaying(boolean fromUser);

    default void setPlaying() {
        setPlaying(true);
    }

    void playPrevious();

    void playNext();

    void onVolumeChanged(Context context);
}
