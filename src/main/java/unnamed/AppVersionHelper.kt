/*
 * Gives version, device and session facts about the app. Version name and code are read from the
 * package manager on each call, OS version and device id come from other helpers, and the session
 * id is made once per process.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import java.util.UUID

object AppVersionHelper {

    /**
     * Created when the object is first loaded and kept for the life of the process.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    val helper: AppVersionHelper get() = this

    @JvmStatic
    fun getVersionName(): String {
        val context = AppContextHolder.context
        // A null versionName gives an empty string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    @JvmStatic
    fun getAppVersion(): String = getVersionName()

    @JvmStatic
    fun getVersionCode(): Int {
        val context = AppContextHolder.context
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    @JvmStatic
    fun getOsVersion(): String = DeviceInfo.getOsVersion()

    @JvmStatic
    fun getVersion(): String = DeviceInfo.getOsVersion()

    @JvmStatic
    fun getUniqueId(): String = DeviceIdHelper.getDeviceId()

    @JvmStatic
    fun getSessionId(): String = sessionId

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun isAppInstalled(context: Context, pkg: String?): Boolean = try {
        context.packageManager.getPackageInfo(pkg ?: "", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
