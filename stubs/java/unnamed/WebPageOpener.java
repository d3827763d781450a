// Stand-in for the Halomobi SSP ad SDK's internals that its ad controller (unnamed.AdController) calls (not in the app, not served): opens an ad's landing page; the stand-in hands the address to the phone's browser.
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WebPageOpener {
    private final Context context;
    private AdStateListener listener;

    public WebPageOpener(Context context, AdInfo adInfo) {
        this.context = context;
    }

    public void setAdStateListener(AdStateListener listener) {
        this.listener = listener;
    }

    public void open(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
