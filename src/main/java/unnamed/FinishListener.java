/*
 * Callback that reports an end with one boolean result.
 */
package unnamed;

public interface FinishListener {
    void onFinish(boolean result);
}
