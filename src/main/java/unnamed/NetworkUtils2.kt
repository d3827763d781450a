/*
 * Network checks that accept a null context, treating it as no network and an empty type name.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtils2 {
    companion object {
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean = context != null && NetworkUtils4.isNetworkAvailable(context)

        @JvmStatic
        fun getNetworkType(context: Context?): String {
            val manager = context?.getSystemService(ConnectivityManager::class.java) ?: return ""
            // Empty when no network is active; otherwise the platform's type name, such as "WIFI"
            // or "MOBILE".
            return manager.activeNetworkInfo?.typeName ?: ""
        }
    }
}
