/*
 * Posts runnables, at once or after a delay, to one main-thread Handler; postDelayed, runDelayed
 * and delay make the same call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class DelayUtil {

    /**
     * Built on the main looper, so every posted runnable runs on the UI thread whatever thread
     * posts it.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void delay(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
