/*
 * Only the first five methods need implementing; the three defaults are other names that forward
 * to onOpenWebPage, onOpenVip and onBindPhone.
 */
package unnamed;

/** Actions of the red packet's exchange dialogs. */
public interface ExchangeCallback {
    void onOpenWebPage();

    void onOpenVip();

    void onExchange();

    void onBindPhone(String phone);

    void cancel();

    default void onShopping() {
        onOpenWebPage();
    }

    default void onToPay() {
        onOpenVip();
    }

    default void onPhoneSubmit(String phone) {
        onBindPhone(phone);
    }
}
