/*
 * Acts as one shared entry point for ad work. Config lookups (ad info, availability, state, status
 * and init) go to an OsAdConfigService, while loading and fetching go to an OsAdLibService. Both
 * services are fetched lazily from ServiceLocator on first use and cached in fields. getAdInfo and
 * getAdStatus read one AdConfigEntry per call and fall back to an empty AdInfo2 or status 0 when
 * no entry exists.
 */
package unnamed;

import android.content.Context;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdManager6 {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final AdManager6 INSTANCE = new AdManager6();
    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public final OsAdConfigService getAdConfigService() {
        // The lookup is lazy and unsynchronized; if ServiceLocator returns null, the lookup is
        // simply repeated on the next call.
        if (this.adConfigService == null) {
            this.adConfigService = ServiceLocator.getInstance().get(OsAdConfigService.class);
        }
        return this.adConfigService;
    }

    public final OsAdLibService getAdLibService() {
        if (this.adLibService == null) {
            this.adLibService = ServiceLocator.getInstance().get(OsAdLibService.class);
        }
        return this.adLibService;
    }

    public static AdManager6 getInstance() {
        return INSTANCE;
    }

    /**
     * Always returns a non-null AdInfo2. The id is copied only when a config entry exists, and
     * source and tag only when that entry also has an extra; otherwise those fields keep AdInfo2's
     * defaults.
     */
    public AdInfo2 getAdInfo(String str) {
        AdConfigEntry configEntry = getAdConfigService().getAdConfig(str);
        AdInfo2 adInfo2 = new AdInfo2();
        if (configEntry != null) {
            adInfo2.setId(configEntry.getId());
            AdExtra extra = configEntry.getExtra();
            if (extra != null) {
                adInfo2.setSource(extra.getSource());
                adInfo2.setTag(extra.getTag());
            }
        }
        return adInfo2;
    }

    public void initAd(Context context, String str, RequestCallback requestCallback) {
        try {
            getAdConfigService().initAdConfig(context, str, requestCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (requestCallback != null) {
                requestCallback.onFailed(4444, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isAdAvailable(String str) {
        return getAdConfigService().isAdAvailable(str);
    }

    public boolean isAdEmpty(String str) {
        // A state of exactly 0 counts as empty; any other state counts as non-empty.
        return getAdConfigService().getAdState(str) == 0;
    }

    public int getAdStatus(String str) {
        AdConfigEntry configEntry = getAdConfigService().getAdConfig(str);
        if (configEntry != null) {
            return configEntry.getStatus();
        }
        return 0;
    }

    public void loadAd(OsAdRequestParams osAdRequestParams, AdListener2 adListener2) {
        // When no lib service can be located, the request is dropped silently and the listener is
        // never called.
        if (getAdLibService() != null) {
            getAdLibService().loadAd(osAdRequestParams, adListener2);
        }
    }

    public void fetchAd(OsAdRequestParams osAdRequestParams) {
        if (getAdLibService() != null) {
            getAdLibService().fetchAd(osAdRequestParams);
        }
    }
}
