/*
 * Small stateless helpers: dp to pixel conversion, millisecond to clock-text formatting, and
 * reading music-stream volume through the system AudioManager.
 */
package com.component.videoplayer;

import android.content.Context;
import android.media.AudioManager;

import java.util.Locale;

/** Sizes, times and media volume for the player. */
public class QjUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String stringForTime(int timeMs) {
        // Zero or negative times, such as an unknown duration, show as "00:00".
        if (timeMs <= 0) {
            return "00:00";
        }
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Hours appear only when non-zero: 3,725,000 ms gives 3725 s and "1:02:05", while 65,000
        // ms gives "01:05". Locale.US keeps the digits ASCII.
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static int getMaxMusicStreamVolume(Context context) {
        return audio(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getCurrentMusicStreamVolume(Context context) {
        return audio(context).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private static AudioManager audio(Context context) {
        // Uses the application context, so the AudioManager is not tied to an activity.
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
