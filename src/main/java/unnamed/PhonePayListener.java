/*
 * By default maps onClose to onCallback and onPaySuccess to onSecondaryCallback.
 */
package unnamed;

public interface PhonePayListener extends PhonePayCallback {
    void onCallback();

    void onSecondaryCallback();

    @Override
    default void onClose() {
        onCallback();
    }

    @Override
    default void onPaySuccess() {
        onSecondaryCallback();
    }
}
