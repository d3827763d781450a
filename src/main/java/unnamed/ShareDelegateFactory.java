package unnamed;

import com.zalrilor.share.service.QjShareServerDelegate;

import kotlin.jvm.functions.Function0;

/** Looks up the share service for a lazy holder. */
public final class ShareDelegateFactory implements Function0<QjShareServerDelegate> {
    public static final ShareDelegateFactory INSTANCE = new ShareDelegateFactory();

    private ShareDelegateFactory() {}

    @Override
    public QjShareServerDelegate invoke() {
        return ShareDelegateInitializer.create();
    }
}
