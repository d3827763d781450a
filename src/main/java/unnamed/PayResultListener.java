/*
 * Pay result receiver; onResult forwards to onPayResult, the one required method.
 */
package unnamed;

import com.service.user.bean.QjPayResultBean;

public interface PayResultListener {
    void onPayResult(QjPayResultBean result);

    default void onResult(QjPayResultBean result) {
        onPayResult(result);
    }
}
