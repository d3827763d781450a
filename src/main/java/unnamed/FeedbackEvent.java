/*
 * Callback for a token check; onListener does nothing unless overridden.
 */
package unnamed;

public interface FeedbackEvent {
    void onCheckToken(boolean tokenValid);

    default void onListener(boolean value) {
    }
}
