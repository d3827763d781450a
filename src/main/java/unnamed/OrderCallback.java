/*
 * Order-flow callbacks whose defaults do nothing, so implementers override only what they need.
 */
package unnamed;

public interface OrderCallback {
    default void onResult(boolean paid) {
    }

    default void onAddressRequired(String orderNo) {
    }

    default void onExpressRequired() {
    }

    default void onPayStart() {
    }

    default void onPayFinished() {
    }
}
