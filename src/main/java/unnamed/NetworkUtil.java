/*
 * Both methods check whether the active network is available, and both return false for a null
 * context. isNetworkAvailable logs exceptions, while isActiveNetworkReady also guards against a
 * null ConnectivityManager and ignores errors silently.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        boolean connected = false;
        try {
            NetworkInfo info = null;

            // A null manager throws inside the try block, which results in false after the
            // exception is logged.
            info = manager.getActiveNetworkInfo();

            if (info != null && info.isAvailable()) {
                connected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    public static boolean isActiveNetworkReady(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager == null) {
            return false;
        }
        NetworkInfo net = null;
        try {
            net = manager.getActiveNetworkInfo();
        } catch (Exception e) {
        }
        return net != null && net.isAvailable();
    }
}
