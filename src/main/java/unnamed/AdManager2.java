/*
 * Holds one eagerly created shared instance that looks up the ad library service through
 * ServiceLocator on first use and hands each ad request, with its listener, to that service's
 * loadAd; when no service is found the request is dropped without calling the listener.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdManager2 {

    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final AdManager2 INSTANCE = new AdManager2();

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * The result is cached only when non-null, so a failed lookup is retried on every call.
     */
    public final OsAdLibService getAdLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getDefault().get(OsAdLibService.class);
        }

        return adLibService;
    }

    public void requestAd(OsAdRequestParams params, AdListener2 listener) {
        if (getAdLibService() != null) {
            getAdLibService().loadAd(params, listener);
        }
    }
}
