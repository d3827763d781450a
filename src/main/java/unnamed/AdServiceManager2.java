/*
 * Single shared entry point for ads: canShowAd asks the config service about a placement, and
 * loadAd hands a request and its listener to the ad library service. Each service is looked up
 * from ServiceLocator on first use and kept in a field, so later calls reuse that instance.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * 广告管理
 */
public class AdServiceManager2 {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final AdServiceManager2 INSTANCE = new AdServiceManager2();
    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public static AdServiceManager2 getInstance() {
        return INSTANCE;
    }

    public final OsAdConfigService getAdConfigService() {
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

    /**
     * 主要判断广告位后台配置是否是展示的
     */
    public boolean canShowAd(String placeId) {
        // Only a state of exactly 0 counts as showable; any other value returns false.
        return getAdConfigService().getAdPositionState(placeId) == 0;
    }

    /**
     * 加载广告
     */
    public void loadAd(OsAdRequestParams mParams, AdListener2 mAdListener) {
        // If no ad library service can be found, the request is dropped and the listener gets no
        // callback at all.
        if (getAdLibService() != null) {
            getAdLibService().requestAd(mParams, mAdListener);
        }
    }
}
