/*
 * A process-wide singleton that reads and writes app settings in PreferenceStore, each under a key
 * produced by StringDecoder. Only the check mode is cached and reused after the first read.
 * setTime and setCachedItems also fill fields, but getTime and getCachedItems always read the
 * store again. The item list is stored as JSON through JsonParser2.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class SettingsManager {
    private var checkMode : SwitchType? = null
    private var time : String? = null
    private var cachedItems : List<SelectionItem>? = null

    companion object {
        private var instance: SettingsManager? = null

        /**
         * Synchronized so that concurrent first calls still create only one instance.
         */
        @Synchronized
        fun getInstance(): SettingsManager {
            return instance ?: SettingsManager().also { instance = it }
        }
    }

    fun getCheckMode(): SwitchType? {
        // The store is read only while the field is empty, which means the first call or a call
        // before any setCheckMode. After that the cached mode is returned.
        if (checkMode == null) {
            val value = PreferenceStore.getInstance().getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            // 1 gives FIRST and 2 gives SECOND. Any other value, including the default 0 when
            // nothing is stored, gives DEFAULT.
            checkMode = when (value) {
                1 -> SwitchType.FIRST
                2 -> SwitchType.SECOND
                else -> SwitchType.DEFAULT
            }
        }
        return checkMode
    }

    fun getTime(): String? {
        return PreferenceStore.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getCachedItems(): List<SelectionItem>? {
        val jsonString =
            PreferenceStore.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        // A parse failure is printed and returned as null, so callers must handle null as well as
        // a list.
        return try {
            JsonParser2.fromJson(
                jsonString,
                object : TypeToken<List<SelectionItem>>() {}.type
            ) as List<SelectionItem>?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isAutoCheckEnabled() : Boolean {
        return PreferenceStore.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    fun isNotifyEnabled() : Boolean {
        return PreferenceStore.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    /**
     * Overwrites two stored string entries with empty strings. The in-memory fields, including the
     * cached check mode, are left unchanged.
     */
    fun clearSettings() {
        PreferenceStore.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        PreferenceStore.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    fun setCheckMode(checked: SwitchType) {
        this.checkMode = checked
        // Stores the enum's value field, which getCheckMode maps back to a mode whenever its cache
        // is empty.
        PreferenceStore.getInstance().putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), checked.value)
    }

    fun setTime(time: String) {
        this.time = time
        PreferenceStore.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), time)
    }

    fun setCachedItems(list: List<SelectionItem>) {
        this.cachedItems = list
        // The list is serialized with JsonParser2, so getCachedItems can parse it back with the
        // matching TypeToken.
        PreferenceStore.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JsonParser2.toJson(list))
    }

    fun setOpen(isOpen : Boolean) {
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isOpen)
    }

    fun markOpened() {
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    }
}
