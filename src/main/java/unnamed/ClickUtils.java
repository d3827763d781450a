package unnamed;

/** A click within the given interval of the last accepted one counts as fast. */
public class ClickUtils {
    private static long lastClickTime;

    public static boolean isFastClick(long intervalMs) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
