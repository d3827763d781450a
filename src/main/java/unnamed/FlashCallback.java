/*
 * Callback whose onComplete defaults to onAgreed; both do nothing unless overridden.
 */
package unnamed;

public interface FlashCallback {
    default void onAgreed() {
    }

    default void onComplete() {
        onAgreed();
    }
}
