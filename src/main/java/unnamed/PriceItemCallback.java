/*
 * onPriceItemClick and onPriceSelected both forward to onPriceClick, so overriding onPriceClick
 * handles all three; commodity clicks stay separate.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPriceBean;

public interface PriceItemCallback {
    default void onPriceItemClick(QjPriceBean bean) {
        onPriceClick(bean);
    }

    default void onPriceSelected(QjPriceBean bean) {
        onPriceClick(bean);
    }

    default void onPriceClick(QjPriceBean bean) {
    }

    default void onCommodityClick(QjCommodityBean bean) {
    }
}
