/*
 * Every method has a default, so implementers override only what they need.
 */
package unnamed;

public interface AdCallback {
    default void onAdShown() {
    }

    default void onAdExposed() {
        onAdShown();
    }

    default void onAdFinished(boolean needNext) {
    }

    default void onAdClosed(boolean canJump) {
    }

    /**
     * setAdFinished(true) calls onAdFinished(true) and then onAdClosed(true).
     */
    default void setAdFinished(boolean finished) {
        onAdFinished(finished);
        onAdClosed(finished);
    }

    default void call() {
    }

    default void onAdEnd() {
        call();
    }
}
