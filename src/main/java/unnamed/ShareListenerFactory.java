package unnamed;

import com.zalrilor.share.service.QjShareCallbackServer;

import kotlin.jvm.functions.Function0;

/** Looks up the app's share callback service for a lazy holder. */
public final class ShareListenerFactory implements Function0<QjShareCallbackServer> {
    public static final ShareListenerFactory INSTANCE = new ShareListenerFactory();

    private ShareListenerFactory() {}

    @Override
    public QjShareCallbackServer invoke() {
        return ServiceLocator.getInstance().getService(QjShareCallbackServer.class);
    }
}
