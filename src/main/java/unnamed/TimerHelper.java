/*
 * Every run creates a new CountDownTimer and reports each tick to both the callback and the
 * listener. The timer and the control methods share the fields for remaining time, running and
 * cancelled. Period mode chains runs from onFinish, so it repeats until cancel, stop, reset or
 * release sets cancelled, or until a newer timer replaces the current one. resume continues a
 * cancelled run from the last remaining time seen.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * Countdown timer. Made with a tag, start(total, interval, callback) counts total ms down in interval steps and
 * hands the tag to onComplete. Made with a period in seconds, start() repeats the period and tells its listener.
 */
public class TimerHelper {

    public interface TimerCallback {
        void onComplete(String tag);

        default void onTick(long millisUntilFinished) {
        }
    }

    public interface Listener extends TimerCallback {
    }

    public interface TimerListener {
        default void onTimeTick(long leftTime) {
        }

        void onTimeFinish();
    }

    private final String tag;
    private final long periodMillis;
    private TimerListener listener;
    private CountDownTimer timer;
    private long remaining;
    private long interval;
    private TimerCallback callback;
    private boolean running;
    private boolean cancelled;

    public TimerHelper(String tag) {
        this.tag = tag;
        this.periodMillis = 0;
    }

    public TimerHelper(int periodSeconds) {
        this.tag = "";
        // periodMillis stays 0 in tag mode, which turns off both the repeat in onFinish and the
        // restart in reset.
        this.periodMillis = periodSeconds * 1000L;
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Period mode ticks every second and passes no callback, so only the listener hears of it.
        start(periodMillis, 1000L, null);
    }

    public void start(long totalMillis, long intervalMillis, TimerCallback callback) {
        // Cancelling first stops any earlier timer before its ticks reach the new callback.
        cancel();
        this.callback = callback;
        this.interval = intervalMillis;
        run(totalMillis);
    }

    private void run(long millis) {
        remaining = millis;
        running = true;
        cancelled = false;
        timer = new CountDownTimer(millis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // remaining changes only on a tick, so a resume after cancel restarts from the
                // last tick's value and repeats up to one interval.
                remaining = millisUntilFinished;
                if (callback != null) {
                    callback.onTick(millisUntilFinished);
                }
                if (listener != null) {
                    listener.onTimeTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                remaining = 0;
                running = false;
                if (callback != null) {
                    callback.onComplete(tag);
                }
                // Repeats only in period mode with a listener set; without a listener, a period
                // run ends after one pass.
                if (listener != null && periodMillis > 0) {
                    listener.onTimeFinish();
                    // Blocks a repeat after a cancel, and also after a start made inside
                    // onTimeFinish, which has already put a newer timer in place.
                    if (!cancelled && timer == this) {
                        run(periodMillis);
                    }
                }
            }
        }.start();
    }

    public void resume() {
        // Only a cancelled run with time left resumes; after stop, finish or release remaining is
        // 0, so nothing happens.
        if (!running && remaining > 0) {
            run(remaining);
        }
    }

    public void reset() {
        cancel();
        // Tag mode keeps no total, so reset there only cancels.
        if (periodMillis > 0) {
            start();
        }
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        running = false;
        // cancelled blocks the period repeat while remaining is kept for resume.
        cancelled = true;
    }

    public void stop() {
        cancel();
        remaining = 0;
    }

    public void release() {
        stop();
        callback = null;
        listener = null;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public String toString() {
        return tag + " " + remaining + " " + running;
    }
}
