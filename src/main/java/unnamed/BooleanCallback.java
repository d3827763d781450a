/*
 * Passes a boolean result; onListener simply forwards to onResult.
 */
package unnamed;

public interface BooleanCallback {
    void onResult(boolean value);

    default void onListener(boolean value) {
        onResult(value);
    }
}
