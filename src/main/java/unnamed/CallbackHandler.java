package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Main-thread handler that hands its messages to a listener and runs delayed tasks. */
public class CallbackHandler extends Handler {

    public interface MessageListener {
        void onMessage(Message msg);
    }

    private final MessageListener listener;

    public CallbackHandler(MessageListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        listener.onMessage(msg);
    }

    public void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }
}
