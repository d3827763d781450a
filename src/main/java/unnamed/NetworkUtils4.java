/*
 * Returns true only when there is an active network and it reports itself available.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils4 {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager mgr = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = mgr.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }
}
