/*
 * A single shared instance sends timeout, readiness, loading and the listener to AdManager3 and
 * availability to AdManager6. The enabled check reads the user center's VIP flag. requestAd and
 * both loadAd overloads end in the same AdManager3 load.
 */
package unnamed;

import android.app.Activity;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.service.user.bean.QjUserCenter;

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
        // Builds request params with only the position set, with no activity attached.
        loadAd(new OsAdRequestParams().setAdPosition(adPosition), listener);
    }

    // whether the user's ads are switched off (VIP)
    public boolean isEnabled() {
        return QjUserCenter.getInstance().isVips;
    }

    public boolean isAdAvailable(String adPosition) {
        return AdManager6.getInstance().isAdAvailable(adPosition);
    }

    // loads the position's ad for the activity; the ad layer shows it
    public void showAd(Activity activity, String adPosition) {
        // The params carry the activity that the ad needs, and every listener method is empty, so
        // the caller learns nothing of success or failure.
        loadAd(new OsAdRequestParams().setActivity(activity).setAdPosition(adPosition), new AdListener2() {
            public void onAdSuccess(OsAdCommModel<?> model) {}
            public void onAdExposed(OsAdCommModel<?> model) {}
            public void onAdClicked(OsAdCommModel<?> model) {}
            public void onAdClose(OsAdCommModel<?> model) {}
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {}
        });
    }

    public void setAdListener(AdListener adListener) {
        // The listener goes to AdManager3 and is not tied to any single load.
        AdManager3.getInstance().setAdListener(adListener);
    }
}
