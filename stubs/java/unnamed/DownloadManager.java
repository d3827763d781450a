// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): downloads an ad's app; there is no ad app to download, so each download ends in its callback's error.
package unnamed;

import android.content.Context;

public final class DownloadManager {
    private static DownloadManager instance;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void download(AdRequestData request, AdInfo adInfo) {
        if (request.callback != null) {
            request.callback.onError("no ad app to download");
        }
    }
}
