/*
 * onPayCompleted forwards to onPayConfirmed by default, and onDismiss does nothing by default.
 */
package unnamed;

public interface SafetyVerificationCallback {
    void onPayConfirmed(String orderNo);

    default void onPayCompleted(String orderNo) {
        onPayConfirmed(orderNo);
    }

    default void onDismiss() {
    }
}
