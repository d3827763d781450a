package unnamed;

import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public long getAdTimeout(String adPosition) {
        return AdManager3.getInstance().getTimeout(adPosition);
    }

    public boolean isAdReady(String adPosition) {
        return AdManager3.getInstance().isAdReady(adPosition);
    }

    public void requestAd(OsAdRequestParams params, AdListener2 listener) {
        AdManager3.getInstance().loadAd(params, listener);
    }

    public void loadAd(OsAdRequestParams params, AdListener2 listener) {
        AdManager3.getInstance().loadAd(params, listener);
    }

    public void loadAd(String adPosition, AdListener2 listener) {
        loadAd(new OsAdRequestParams().setAdPosition(adPosition), listener);
    }

    public void setAdListener(AdListener adListener) {
        AdManager3.getInstance().setAdListener(adListener);
    }
}
