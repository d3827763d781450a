/*
 * Singleton front for the ad services. On first use it looks up a config service and an ad library
 * service through ServiceLocator and caches them in fields. It then passes readiness checks, ad
 * requests and preloads on to them, and drops requests and preloads silently while the library
 * lookup returns null.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdServiceManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final AdServiceManager INSTANCE = new AdServiceManager();

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public static AdServiceManager getInstance() {
        return INSTANCE;
    }

    public final OsAdConfigService getConfigService() {
        // A null lookup result is not cached, so the lookup runs again on the next call.
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    public final OsAdLibService getAdLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    public boolean isPlaceReady(String placeId) {
        // A place counts as ready only when its use state is exactly 0; any other value means not
        // ready.
        int adUseState = getConfigService().getAdUseState(placeId);
        return adUseState == 0;
    }

    public void requestAd(OsAdRequestParams adRequestParams, AdListener2 adListener) {
        if (getAdLibService() != null) {
            getAdLibService().requestAd(adRequestParams, adListener);
        }
    }

    public void preloadAd(OsAdRequestParams adRequestParams) {
        if (getAdLibService() != null) {
            getAdLibService().preloadAd(adRequestParams);
        }
    }
}
