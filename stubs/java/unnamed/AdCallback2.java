// Stand-in for the HL ad SDK's internals that the Baidu feed loader (unnamed.FeedAdLoader) calls (not in the app, not served): what a feed loader reports of its ad.
package unnamed;

import android.view.View;

public interface AdCallback2 {
    void onAdLoaded(View view, String source, AdConfig config, int validTime);

    void onAdFailed(String message, int code, String source, AdConfig config);

    void onAdExposed(View view, String source, AdConfig config);

    void onAdClicked(View view, AdConfig config);
}
