package unnamed;

/** Told when the widget's weather speech starts and stops, to show its playing state. */
public interface LoginCallback {
    /** Speech stopped. */
    default void onSuccess() {}

    /** Speech started. */
    default void onFailure() {}

    /** Speech started. */
    default void onLoginSucceeded() {}

    /** Speech stopped. */
    default void onLoginFailed() {}

    void release();

    default void onSpeechStart() {
        onFailure();
        onLoginSucceeded();
    }

    default void onSpeechStop() {
        onSuccess();
        onLoginFailed();
    }
}
