/*
 * Results run down a chain, from onResult to onCommodityLoaded to onLoaded, which does nothing
 * unless overridden.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;

public interface CommodityCallback {
    default void onResult(QjCommodityBean bean) {
        onCommodityLoaded(bean);
    }

    default void onCommodityLoaded(QjCommodityBean bean) {
        onLoaded(bean);
    }

    default void onLoaded(QjCommodityBean bean) {
    }
}
