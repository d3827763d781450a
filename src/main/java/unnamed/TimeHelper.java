/*
 * A main-thread Handler reposts one Runnable every step. The running flag and the remaining count
 * are shared by start, stop, reset and that Runnable. A stopped count therefore resumes where it
 * was, and a finished one restarts from the full time on the next start.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Counts down a number of seconds in steps, telling its listener each step and at the end. */
public class TimeHelper {
    public interface TimeListener {
        void onTimeFinish();

        void onTimeTick(long remainingSeconds);
    }

    /**
     * Ticks and listener calls run on the main thread, whatever thread calls start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long totalSeconds;
    private final long stepSeconds;
    private long remaining;
    private boolean running;
    private TimeListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Guards against a tick that was already queued when stop ran.
            if (!running) {
                return;
            }
            // Example: 10 s total in 3 s steps ticks with 7, 4 and 1 left, then finishes on the
            // fourth step, 12 s after start, once the count drops below zero.
            remaining -= stepSeconds;
            if (remaining <= 0) {
                running = false;
                if (listener != null) {
                    listener.onTimeFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTimeTick(remaining);
            }
            handler.postDelayed(this, stepSeconds * 1000L);
        }
    };

    public TimeHelper(long totalSeconds, long stepSeconds) {
        this.totalSeconds = totalSeconds;
        // A step below 1 s is raised to 1 s, so the count always moves and the delay is never
        // zero.
        this.stepSeconds = Math.max(1, stepSeconds);
        this.remaining = totalSeconds;
    }

    public void register(TimeListener listener) {
        this.listener = listener;
    }

    public void start() {
        // A second start while running is ignored, so only one tick chain is ever queued.
        if (running) {
            return;
        }
        if (remaining <= 0) {
            remaining = totalSeconds;
        }
        running = true;
        handler.postDelayed(tick, stepSeconds * 1000L);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Starts the count again from the full time. */
    public void reset() {
        stop();
        remaining = totalSeconds;
        start();
    }
}
