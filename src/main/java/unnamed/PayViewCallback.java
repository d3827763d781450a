/*
 * Pay view to host: close, success with price and commodity, and each raw pay event with its price
 * and extra beans.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

public interface PayViewCallback {
    void onClose();

    void onPaySuccess(QjPriceBean bean, QjCommodityBean commodityBean);

    void onPayEvent(QjPayEvent event, QjPriceBean bean, QjPayExtraBean extraBean);
}
