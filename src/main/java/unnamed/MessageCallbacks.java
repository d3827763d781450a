/*
 * A Handler bound to the main looper. Its messages reach the callback only while something else
 * still holds that callback; once it is collected, messages are dropped without notice.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** Main-thread handler that hands its messages to a weakly held callback. */
public class MessageCallbacks extends Handler {

    public interface HandlerCallback {
        void handleMsg(Message msg);
    }

    private final WeakReference<HandlerCallback> callbackRef;

    public MessageCallbacks(HandlerCallback callback) {
        super(Looper.getMainLooper());
        // The reference is weak so that queued messages don't keep the callback alive. Callers
        // must hold the callback strongly, or a lambda passed here may be collected at once.
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        HandlerCallback callback = callbackRef.get();
        if (callback != null) {
            callback.handleMsg(msg);
        }
    }

    /**
     * Returns postDelayed's result, which is false when the runnable could not be queued.
     */
    public boolean postRunnable(Runnable runnable, long delayMillis) {
        return postDelayed(runnable, delayMillis);
    }
}
