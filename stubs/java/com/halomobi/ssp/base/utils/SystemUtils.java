// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp.base) SystemUtils: opens a link in the browser.
package com.halomobi.ssp.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class SystemUtils {
    private SystemUtils() {
    }

    public static void loopWeb(String url) {
        Context context = Utils.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
