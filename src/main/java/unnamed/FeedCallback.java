/*
 * Only onClose is required. The pay callbacks are default chains: onPaid and onPayFinished go to
 * onPaySuccess, which calls onRankingClick with the same int and String. Overriding onRankingClick
 * therefore catches all three.
 */
package unnamed;

public interface FeedCallback {
    void onClose();

    default void onRankingClick(int type, String source) {
    }

    default void onPaySuccess(int commodityId, String payType) {
        onRankingClick(commodityId, payType);
    }

    default void onPayFinished(int commodityId, String tradeNo) {
        onPaySuccess(commodityId, tradeNo);
    }

    default void onPaid(int amount, String orderNo) {
        onPaySuccess(amount, orderNo);
    }

    default void onPayMethodChosen(int type) {
    }

    default void onPayError(int code) {
    }

    default void onPositionChanged(int position) {
    }
}
