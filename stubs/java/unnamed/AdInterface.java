// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): what an ad controller offers.
package unnamed;

import android.content.Context;
import android.view.View;

public interface AdInterface {
    void setAdStateListener(AdStateListener listener);

    void trackEvent(AdInfo adInfo, int event);

    void trackAdOpen(AdInfo adInfo);

    void setAdListener(AdListener3 listener);

    void onAdClicked(AdInfo adInfo);

    AdView createAdView(Context context, int width, int height);

    void init(AdRequest request, AdConfig2 config, AdParams params);

    void loadImage(View view, String url);
}
