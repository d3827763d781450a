/*
 * Checks the active network through ConnectivityManager. The static checks take a Context.
 * getNetworkType runs on the eager singleton and uses the application context from QjMainApp.
 * Every path goes through activeNetwork, which treats a missing service as no network.
 */
package com.zalrilor.libary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pridenor.main.app.QjMainApp;

public class TsNetworkUtils {
    private static final TsNetworkUtils INSTANCE = new TsNetworkUtils();

    public static TsNetworkUtils getInstance() {
        return INSTANCE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager gives a null NetworkInfo, which the callers treat as offline.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Online only when there is an active network and it reports connected; a network that is
        // still connecting counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * An alias of isNetworkAvailable with an identical result.
     */
    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * An alias of isNetworkAvailable with an identical result.
     */
    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public String getNetworkType() {
        NetworkInfo info = activeNetwork(QjMainApp.getContext());
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Wi-Fi gives "wifi"; any other type gives the lowercased type name, so a mobile network
        // named "MOBILE" gives "mobile". The lowercasing uses the default locale.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : info.getTypeName().toLowerCase();
    }
}
