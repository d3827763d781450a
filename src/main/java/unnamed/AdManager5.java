/*
 * Keeps one shared instance that looks up the ad library and ad config services from
 * ServiceLocator on first use and caches them in its fields. requestAd hands a load request and
 * listener to the ad library, and isConfigOk asks the config service for a key's state.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdManager5 {


    public AdManager5() {

    }

    public static final String stringKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static AdManager5 getInstance() {
        return INSTANCE;
    }

    public static final AdManager5 INSTANCE = new AdManager5();
    public OsAdLibService adLibService = null;



    public OsAdConfigService adConfigService = null;




    /**
     * The service is looked up again on each call for as long as the cached field is still null,
     * so a lookup that found nothing is retried later.
     */
    public final OsAdConfigService getAdConfigService() {
        if(adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }


    public final OsAdLibService getAdLibService() {
        if(adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    /**
     * If no ad library service can be found, nothing is loaded and the listener is never called.
     */
    public void requestAd(OsAdRequestParams requestParams, AdListener2 adListener) {

        if (getAdLibService() != null) {
            getAdLibService().loadAd(requestParams, adListener);
        }
    }


    /**
     * Only state 0 counts as ready; any other state returns false.
     */
    public boolean isConfigOk(String key) {
        final int status = getAdConfigService().getConfigState(key);
        return status == 0;
    }


}
