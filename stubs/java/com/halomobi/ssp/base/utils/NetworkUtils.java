// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp.base) NetworkUtils: -1 without a network, 2 on Wi-Fi, 1 otherwise.
package com.halomobi.ssp.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static int getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
    }
}
