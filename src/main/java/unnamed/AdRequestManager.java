/*
 * Forwards ad requests to the ad library service obtained from ServiceLocator, through one shared
 * instance. The service is looked up on first use and cached, and while it can't be found,
 * requests are dropped without calling the listener.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdRequestManager {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public static final AdRequestManager INSTANCE = new AdRequestManager();

    public static AdRequestManager getInstance() {
        return INSTANCE;
    }

    public final OsAdLibService getAdLibService() {
        // A null result isn't stored, so the lookup is tried again on the next call.
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    public void loadAd(OsAdRequestParams adRequestParams, AdListener2 adListener) {
        if (getAdLibService() != null) {
            getAdLibService().requestAd(adRequestParams, adListener);
        }
    }
}
