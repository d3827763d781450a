/*
 * Rate-limits clicks with one shared static timestamp: isRepeatedClick compares the current time
 * with the last accepted click and moves the timestamp forward only when the click is accepted.
 */
package unnamed;

import android.util.Log;

/**
 * 防连点工具类
 */
public class ClickThrottle {
    
    // 上次点击时间戳
    public static long lastClickTime;
    
    public static final StringBuffer logBuffer = new StringBuffer();
    
    /**
     * 检查是否存在快速重复点击
     *
     * @return true表示非法快速点击
     */
    public static boolean isRepeatedClick() {
        long currentTime = System.currentTimeMillis();
        // Before any accepted click the timestamp is 0, so the first interval is the whole epoch
        // time and is accepted; a negative interval, when the clock moves back, is also accepted.
        long elapsedInterval = currentTime - lastClickTime;
        
        // 间隔>0且<800ms视为快速重复点击
        final boolean result = 0 < elapsedInterval && elapsedInterval < 800;
        
        if (result) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Rejected clicks leave the timestamp alone, so taps at 0, 500 and 900 ms give false,
            // true, false.
            lastClickTime = currentTime;
        }
        
        return result;
    }
}
