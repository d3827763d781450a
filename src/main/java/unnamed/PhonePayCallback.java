/*
 * Phone pay outcome: dialog closed or payment succeeded.
 */
package unnamed;

public interface PhonePayCallback {
    void onClose();

    void onPaySuccess();
}
