// Stand-in for the location SDK's LbsNetworkUtils (com.cpt.location.utils.libary): network state from ConnectivityManager.
package com.cpt.location.utils.libary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class LbsNetworkUtils {
    private static final LbsNetworkUtils INSTANCE = new LbsNetworkUtils();

    public static LbsNetworkUtils getInstance() {
        return INSTANCE;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public String getNetworkType() {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            NetworkInfo info = activeNetwork(context);
            return info == null ? "" : info.getTypeName();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
