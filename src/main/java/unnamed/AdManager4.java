/*
 * Shared singleton that lazily resolves the ad library and ad config services from the service
 * locator, caching each once it is found. Ad requests go to the library service, while status and
 * ad info are read from the config entry for a key, with 0 or an empty AdInfo2 returned when no
 * entry exists.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * Ad requests and per-key ad configuration lookups.
 */
public class AdManager4 {
    public static final AdManager4 instance = new AdManager4();
    public OsAdLibService adLibService= null;
    public OsAdConfigService adConfigService = null;

    // 配置键
    public static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static AdManager4 getInstance() {
        return instance;
    }

    public final OsAdConfigService getAdConfigService(){
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    public final OsAdLibService getAdLibService(){
        if (adLibService == null) {
          adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    public void requestAd(OsAdRequestParams adRequestParams, AdListener2 adRequestListener) {
        // Skipped entirely when the library service cannot be resolved; the listener is then never
        // passed on and gets no callback from here.
        if (getAdLibService() != null) {
            getAdLibService().requestAd(adRequestParams, adRequestListener);
        }
    }

    /**
     * Status of the ad configured for the key, 0 when there is no config.
     */
    public int getAdStatus(String adKey) {
        AdConfigEntry adConfig = getAdConfigService().getAdConfig(adKey);
        if (adConfig != null) {
            return adConfig.getStatus();
        }
        return 0;
    }

    /**
     * Builds ad info from the config for the key; empty when there is no config.
     */
    public AdInfo2 getAdInfo(String adKey){
        AdConfigEntry adConfig = getAdConfigService().getAdConfig(adKey);
        // The entity is created before the null check, so callers always get an object; its fields
        // keep their defaults when the config or its extra is missing.
        AdInfo2 entity = new AdInfo2();
        if (adConfig != null) {
            entity.setAdId(adConfig.getId());
            AdExtra extra = adConfig.getExtra();
            if(extra != null) {
                entity.setPlatform(extra.getPlatform());
                entity.setPosition(extra.getPosition());
            }
        }
        return entity;
    }
}
