/*
 * Keeps at most one platform CountDownTimer. start replaces any previous timer, cancel stops the
 * current one but keeps its reference, and stop also drops it.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * 倒计时：按间隔回调 onTick，结束时以 tag 回调 onComplete
 */
public class CountDownTimer2 {

    public interface CountDownListener {
        void onTick(long millisUntilFinished);

        void onComplete(String tag);
    }

    private final String tag;
    private CountDownTimer timer;

    public CountDownTimer2() {
        this("");
    }

    public CountDownTimer2(String tag) {
        this.tag = tag;
    }

    public void start(long millisInFuture, long interval, CountDownListener listener) {
        // Stops the previous timer first, so a second start does not leave the first one still
        // ticking into its listener.
        cancel();
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onComplete(tag);
            }
        };
        timer.start();
    }

    /**
     * A cancelled platform timer does not reach onFinish, so onComplete is not called for that
     * run.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void stop() {
        cancel();
        timer = null;
    }
}
