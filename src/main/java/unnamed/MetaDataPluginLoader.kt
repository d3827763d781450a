/*
 * Reads the app's manifest meta-data and turns each entry whose value equals a fixed marker string
 * into a GlobalConfigModule, using the entry's key as a class name. getPlugins walks the keys and
 * passes each matching key to instantiate. instantiate loads the class by name, creates it through
 * its no-argument constructor and checks that it has the expected type. A failure in any of these
 * steps is rethrown as an unchecked exception, so one bad entry aborts the whole scan instead of
 * being skipped.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** A class for traveling AndroidManifest.xml and creating plugins.  */
class MetaDataPluginLoader(@JvmField val context: Context) {

    fun getPlugins(): List<GlobalConfigModule> {
        val plugins: MutableList<GlobalConfigModule> = ArrayList()

        try {
            val metaDataPlugIns = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // When the app declares no meta-data at all, an empty list is returned.
            if (metaDataPlugIns.metaData != null) {
                val metaDataKeys: Set<String> = metaDataPlugIns.metaData.keySet()
                for (key in metaDataKeys) {
                    // Entries whose value differs from metaDataValue are ignored, whatever their
                    // key.
                    if (metaDataValue == metaDataPlugIns.metaData[key]) {
                        plugins.add(instantiate(key))
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is wrapped in an unchecked RuntimeException that keeps the
            // original cause.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
        }

        return plugins
    }

    companion object {
        @JvmField
        val metaDataValue: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun instantiate(clsName: String?): GlobalConfigModule {
            val cls: Class<*> = try {
                Class.forName(clsName)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), e
                )
            }
            var `object` = try {
                // Class.newInstance needs an accessible no-argument constructor; either failure is
                // wrapped with the class appended to the message.
                cls.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + cls, e
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + cls, e
                )
            }
            // A class that loads and constructs but does not implement GlobalConfigModule is
            // rejected, and the created instance is appended to the message.
            if (`object` !is GlobalConfigModule) {
                throw RuntimeException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + `object`
                )
            }
            return `object`
        }
    }
}
