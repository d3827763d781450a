/*
 * Requests an ad for a position through AdManager6 and keeps both the container and whether an ad
 * view was placed in it. The ad callbacks write that shared flag and container. start and stop
 * only toggle visibility afterwards, and start shows the container again only while an ad is still
 * loaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

/** Loads a text-link ad into a container; the container stays hidden when no ad comes. */
public class TextChainAdCommonHelper {
    private ViewGroup container;
    private boolean loaded;

    public void loadAd(Context context, ViewGroup container, String adPosition) {
        // The request params take an Activity, so any other context, or a missing container, ends
        // the call with no request and leaves the previous container untouched.
        if (!(context instanceof Activity) || container == null) {
            return;
        }
        this.container = container;
        OsAdRequestParams params = new OsAdRequestParams().setActivity((Activity) context).setAdPosition(adPosition);
        AdManager6.getInstance().loadAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                View adView = model == null ? null : model.getAdView();
                // Old views are cleared first so a repeated load never stacks two ads; a success
                // without a model or a view counts as not loaded and hides the container.
                container.removeAllViews();
                loaded = adView != null;
                if (loaded) {
                    container.addView(adView);
                }
                container.setVisibility(loaded ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {}

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {}

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                // Closing drops the ad for good: start() will not show it again until a later load
                // succeeds.
                loaded = false;
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
                // Unlike close, an error leaves any existing child views in place, only hidden.
                loaded = false;
                container.setVisibility(View.GONE);
            }
        });
    }

    /** Shows the loaded ad again, e.g. when its page comes back. */
    public void start() {
        if (container != null && loaded) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void stop() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
