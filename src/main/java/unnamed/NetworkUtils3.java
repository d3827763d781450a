/*
 * Reports whether the device has an active network that Android marks as available, using
 * ConnectivityManager.getActiveNetworkInfo. Both methods return false for a null context, for no
 * active network, or when querying throws.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 */

public class NetworkUtils3 {


    /**
     * 是否联网
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager;
        NetworkInfo mNetworkInfo;
        if (context == null) {
            return false;
        } else {
            mConnectivityManager = context.getSystemService(ConnectivityManager.class);
            mNetworkInfo = null;
            try {
                mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Same test as isNetworkConnected, but it also returns false when the system gives no
     * ConnectivityManager, and it swallows a query failure without printing it.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager mConnectivityManager;
        if (context == null) {
            return false;
        }
        mConnectivityManager = context.getSystemService(ConnectivityManager.class);
        if (mConnectivityManager == null) {
            return false;
        }
        NetworkInfo mNetworkInfo = null;
        try {
            mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            mNetworkInfo = null;
        }
        if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
            return true;
        } else {
            return false;
        }
    }
}
