/*
 * Reads per-slot ad status and readiness from the config service and forwards ad loads to the
 * library service. Both services come lazily from ServiceLocator and are cached on an eagerly
 * created singleton.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * 广告状态管理器
 */
public class AdStatusManager {

    public static final String TAG = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static final AdStatusManager INSTANCE = new AdStatusManager();

    public OsAdLibService libService = null;
    public OsAdConfigService configService = null;

    public AdStatusManager() {
    }

    public static AdStatusManager getInstance() {
        return INSTANCE;
    }

    public final OsAdConfigService getConfigService() {
        if (configService == null) {
            configService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return configService;
    }

    public final OsAdLibService getLibService() {
        if (libService == null) {
            libService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return libService;
    }

    /**
     * 从广告配置中获取广告状态
     * @param mAdposId 广告位ID
     * @return 广告状态，没有配置时为0
     */
    public int getAdStatus(String mAdposId) {
        // An unconfigured slot returns 0, the same value as an entry whose status is 0, so callers
        // cannot tell the two apart from this result.
        AdConfigEntry adConfigEntryFromId = getConfigService().getAdConfigEntry(mAdposId);
        if (adConfigEntryFromId != null) {
            return adConfigEntryFromId.getStatus();
        }
        return 0;
    }

    /**
     * 检查指定广告位是否有可用广告
     * @param adId 广告位ID
     * @return true表示有可用广告，false表示没有
     */
    public boolean isAdReady(String adId) {
        return getConfigService().isAdEnabled(adId);
    }

    /**
     * 加载指定广告位的广告
     * @param ads 广告请求参数
     * @param listener 广告加载监听器
     */
    public void loadAd(OsAdRequestParams ads, AdListener2 listener) {
        // Loads are dropped without calling the listener when the library service is missing.
        if (getLibService() != null) {
            getLibService().loadAd(ads, listener);
        }
    }

    public void release() {
        // Delegates release to the config service; the cached field is kept afterwards.
        getConfigService().release();
    }
}
