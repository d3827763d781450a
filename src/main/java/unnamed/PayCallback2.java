/*
 * Receives the pay result event once a payment ends.
 */
package unnamed;

import com.service.user.event.QjPayEvent;

public interface PayCallback2 {
    void onPayResult(QjPayEvent event);
}
