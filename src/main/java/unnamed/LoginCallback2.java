/*
 * Implementers provide onLoginResult; onLoginEvent forwards the same QjLoginEvent to it.
 */
package unnamed;

import com.service.user.event.QjLoginEvent;

public interface LoginCallback2 {
    void onLoginResult(QjLoginEvent event);

    default void onLoginEvent(QjLoginEvent event) {
        onLoginResult(event);
    }
}
