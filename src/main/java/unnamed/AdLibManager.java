/*
 * Keeps one shared instance that resolves the ad library service from the service locator on first
 * use and forwards ad requests to it. A request is dropped without notice when no service can be
 * resolved.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * Forwards ad requests to the lazily resolved ad library service.
 */
public class AdLibManager {
    public static final AdLibManager instance = new AdLibManager();
    public OsAdLibService adLibService= null;
    public OsAdConfigService adConfigService = null;

    public static final String adKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static AdLibManager getInstance() {
        return instance;
    }

    public final OsAdLibService getAdLibService(){
        if (adLibService == null) {
            // A null result is not cached, so the lookup runs again on each call until the locator
            // returns a service.
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    public void requestAd(OsAdRequestParams adRequestParams, AdListener2 adRequestListener) {
        if (getAdLibService() != null) {
            getAdLibService().requestAd(adRequestParams, adRequestListener);
        }
    }
}
