/*
 * Maps the order flow's generic callbacks onto screen actions. An address request goes to
 * onWeatherShare with the order number, an express request to onWeChat, pay start to
 * onMyGoodsClick and pay finish to onReload.
 */
package unnamed;

public interface OrderActionCallback extends OrderCallback {
    void onMyGoodsClick();

    void onReload();

    void onWeChat();

    void onWeatherShare(String orderId);

    @Override
    default void onAddressRequired(String orderNo) {
        onWeatherShare(orderNo);
    }

    @Override
    default void onExpressRequired() {
        onWeChat();
    }

    @Override
    default void onPayStart() {
        onMyGoodsClick();
    }

    @Override
    default void onPayFinished() {
        onReload();
    }
}
