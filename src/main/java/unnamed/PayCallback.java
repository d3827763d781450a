/*
 * A single callback for when a pay step finishes.
 */
package unnamed;

public interface PayCallback {
    void onFinish();
}
