/*
 * Reports whether a click arrives within 800 ms of the last accepted one, using a single static
 * timestamp shared by every caller.
 */
package unnamed;

import android.util.Log;

/**
 * 防止连续点击重复执行，任何点击事件统一调用！
 */
public class FastClickGuard {
    public static final StringBuffer clickLog = new StringBuffer("");
    public static long lastClickTime;
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // Only a positive gap under 800 ms counts as fast. A zero or negative gap, for example
        // after the clock moves back, is accepted.
        if (0 < timeD&& timeD <  800    ) {   //800毫秒内的重复点击视为快速点击
            Log.w(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return true;
        }
        // Only accepted clicks move the timestamp, so rapid repeats stay measured from the first
        // click.
        lastClickTime = currentTime;
        return false;
    }
}
