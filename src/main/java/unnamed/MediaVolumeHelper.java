/*
 * Reads and sets the volume of the music stream through the system AudioManager.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public class MediaVolumeHelper {
  /**
   * 设置音乐类型的音量
   *
   * @param context 上下文
   * @param volume  要设置的音量值
   */
  public static void setMediaVolume(Context context, int volume) {
    AudioManager audioManager = context.getSystemService(AudioManager.class);
    if (audioManager != null) {
      // 检查volume是否在有效范围内
      int mediaVolume = getMaxMediaVolume(context);
      // Values above the stream maximum are dropped without notice, and negative values are not
      // filtered here; flags 0 sets the volume without showing volume UI.
      if (volume <= mediaVolume) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
      }
    }
  }

  /**
   * 获取音乐类型的当前音量
   *
   * @param context 上下文
   * @return 当前音量
   */
  public static int getMediaVolume(Context context) {
    // A null context, a missing service or any exception all yield 0, so a return of 0 cannot tell
    // a muted stream from a failure.
    if (context == null) return 0;
    try {
      AudioManager audioManager = context.getSystemService(AudioManager.class);
      return audioManager != null ? audioManager.getStreamVolume(
          AudioManager.STREAM_MUSIC) : 0;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * 获取音乐类型的最大音量
   *
   * @param context 上下文
   * @return 最大音量
   */
  public static int getMaxMediaVolume(Context context) {
    // Unlike getMediaVolume, this needs a non-null context; 15 is returned only when no
    // AudioManager service exists.
    AudioManager audioManager = context.getSystemService(AudioManager.class);
    return audioManager != null ? audioManager.getStreamMaxVolume(
        AudioManager.STREAM_MUSIC) : 15;
  }
}
