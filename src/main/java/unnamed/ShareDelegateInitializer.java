/*
 * Fetches the share server delegate from ServiceLocator by its class on each call, and keeps no
 * instance of its own.
 */
package unnamed;

import com.zalrilor.share.service.QjShareServerDelegate;

public final class ShareDelegateInitializer {
    private ShareDelegateInitializer() {}

    public static QjShareServerDelegate create() {
        return ServiceLocator.getInstance().getService(QjShareServerDelegate.class);
    }
}
