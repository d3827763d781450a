package unnamed

import android.content.Context

/** Keeps an option handed over by a notification or widget until the app has used it. */
object DataWriter {
    @JvmField
    val instance: DataWriter = this

    private val writtenKeys = HashSet<String>()

    fun writeData(context: Context?, option: String?, key: String) {
        PreferenceStore.getInstance().putString(key, option)
        writtenKeys.add(key)
    }

    @JvmStatic
    fun release() {
        for (key in writtenKeys) PreferenceStore.getInstance().putString(key, null)
        writtenKeys.clear()
    }
}
