/*
 * Callback whose methods all have defaults: onDone leads to onAdClose and then onAdClosed, and
 * onAdSuccess leads to onAdShown, so overriding only the last step also catches the earlier calls.
 */
package unnamed;

public interface AdResultCallback {
    default void onDone() {
        onAdClose();
    }

    default void onAdClose() {
        onAdClosed();
    }

    default void onAdClosed() {
    }

    default void onAdSuccess() {
        onAdShown();
    }

    default void onAdShown() {
    }

    default void onAdError(String error) {
    }

    default void onGiftNameLoaded(String giftName) {
    }
}
