/*
 * Opens in-app web pages and asks the launcher to pin an app widget. Both link helpers pass a
 * fixed URL from StringConstants2 and a decoded title to openWebPage. openWebPage packs the URL,
 * the title and two flags set to true into a Bundle under decoded keys, then hands it to
 * ActivityNavigator with a decoded route.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

object ShortcutHelper {
    fun openPrimaryLink(context: Context) {
        val titleBytes = byteArrayOf()
        val titleKey = byteArrayOf()
        openWebPage(context, StringConstants2.prefixO, StringDecoder.decode(titleBytes, titleKey))
    }

    fun openWebPage(context: Context?, url: String?, title: String?) {
        val bundle = Bundle()
        val urlKey = byteArrayOf()
        val urlIv = byteArrayOf()
        bundle.putString(StringDecoder.decode(urlKey, urlIv), url)
        
        val titleBytes = byteArrayOf()
        val titleKey = byteArrayOf()
        bundle.putString(StringDecoder.decode(titleBytes, titleKey), title)
        
        val firstFlagBytes = byteArrayOf()
        val firstFlagKey = byteArrayOf()
        bundle.putBoolean(StringDecoder.decode(firstFlagBytes, firstFlagKey), true)
        
        val secondFlagBytes = byteArrayOf()
        val secondFlagKey = byteArrayOf()
        bundle.putBoolean(StringDecoder.decode(secondFlagBytes, secondFlagKey), true)
        
        ActivityNavigator.navigate(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
    }

    fun openSecondaryLink(context: Context) {
        val titleBytes = byteArrayOf()
        val titleKey = byteArrayOf()
        openWebPage(context, StringConstants2.prefixP, StringDecoder.decode(titleBytes, titleKey))
    }

    fun requestPinWidget(activity: Activity, clz: Class<*>) {
        // Pinning widgets needs Android O (API 26), so on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The flag is raised before the request, and this method clears it only when the
            // request throws.
            PermissionFlags.requesting = true
            val appWidgetManager: AppWidgetManager = activity.getSystemService(AppWidgetManager::class.java)
            val componentName = ComponentName(activity, clz)
            try {
                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching broadcast
                    // PendingIntent and replaces its extras. The launcher sends it once the widget
                    // has been pinned.
                    val callback = PendingIntent.getBroadcast(
                        activity,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // Passing null extras adds no further options to the pin request.
                    appWidgetManager.requestPinAppWidget(componentName, null, callback)
                }
            } catch (e: Exception) {
                PermissionFlags.requesting = false
                e.printStackTrace()
            }
        }
    }
}
