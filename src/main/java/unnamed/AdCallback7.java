/*
 * onAdFinish by default calls onComplete, which by default does nothing.
 */
package unnamed;

public interface AdCallback7 {
    default void onComplete() {
    }

    default void onAdFinish() {
        onComplete();
    }
}
