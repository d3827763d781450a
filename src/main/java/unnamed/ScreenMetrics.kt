/*
 * Reads and sets the music stream volume through the AudioManager system service, which is fetched
 * anew on each call; the extra names are plain aliases.
 */
package unnamed

import android.content.Context
import android.media.AudioManager

/** Music-stream volume of the device. */
object ScreenMetrics {
    private fun audio(context: Context) = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmStatic
    fun getMaxVolume(context: Context): Int = audio(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    @JvmStatic
    fun getCurrentVolume(context: Context): Int = audio(context).getStreamVolume(AudioManager.STREAM_MUSIC)

    @JvmStatic
    fun maxVolume(context: Context) = getMaxVolume(context)

    @JvmStatic
    fun currentVolume(context: Context) = getCurrentVolume(context)

    @JvmStatic
    fun getVolume(context: Context) = getCurrentVolume(context)

    @JvmStatic
    fun setVolume(context: Context, volume: Int) {
        // The value is clamped to the range 0 to max first; for example, 20 with a max of 15 sets
        // 15. Flag 0 shows no volume UI.
        audio(context).setStreamVolume(AudioManager.STREAM_MUSIC, volume.coerceIn(0, getMaxVolume(context)), 0)
    }
}
