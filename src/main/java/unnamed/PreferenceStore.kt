/*
 * Typed get and put over one private SharedPreferences file, reached through a single INSTANCE
 * that every companion and SpStorage accessor returns. init must run before any read or write,
 * because the prefs getter dereferences the stored context on every call. Reads fall back to the
 * caller's default on a type clash. Writes use apply, so a new value is visible in memory at once
 * while disk writing runs in the background.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore private constructor() {

    private val prefs: SharedPreferences
        get() = context!!.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getStorage(): PreferenceStore = this

    // like the key-value store the app was built on, a value read as another type gives the default
    // (hidden keys are all "" at run time, so values of several types meet under one key)
    private inline fun <T> read(defValue: T, get: () -> T): T = try {
        get()
    } catch (e: ClassCastException) {
        defValue
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = read(defValue) { prefs.getBoolean(key, defValue) }

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    /**
     * The elvis guards the platform's nullable return, so the result is never null.
     */
    fun getString(key: String, defValue: String): String = read(defValue) { prefs.getString(key, defValue) ?: defValue }

    /**
     * A null value removes the key, because SharedPreferences treats putString with null like
     * remove, so the next getString returns its default.
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun put(key: String, value: String?) = putString(key, value)

    fun setString(key: String, value: String?) = putString(key, value)

    fun saveString(key: String, value: String?) = putString(key, value)

    fun getInt(key: String, defValue: Int): Int = read(defValue) { prefs.getInt(key, defValue) }

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getLong(key: String, defValue: Long): Long = read(defValue) { prefs.getLong(key, defValue) }

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun saveLong(key: String, value: Long) = putLong(key, value)

    object SpStorage {
        @JvmStatic
        fun getInstance(): PreferenceStore = INSTANCE

        fun instance(): PreferenceStore = INSTANCE

        fun store(): PreferenceStore = INSTANCE

        @JvmStatic
        fun edit(): PreferenceStore = INSTANCE

        fun prefs(): PreferenceStore = INSTANCE
    }

    companion object {
        private const val FILE_NAME = "app_preferences"
        private val INSTANCE = PreferenceStore()
        private var context: Context? = null

        @JvmField
        val instance: PreferenceStore = INSTANCE

        @JvmField
        val store: PreferenceStore = INSTANCE

        @JvmField
        val storage: SpStorage = SpStorage

        @JvmField
        val spStorage: SpStorage = SpStorage

        @JvmStatic
        fun init(ctx: Context) {
            // Only the application context is kept, so holding it in a static field does not
            // retain an activity.
            context = ctx.applicationContext
        }

        @JvmStatic
        fun getInstance(): PreferenceStore = INSTANCE

        @JvmStatic
        fun instance(): PreferenceStore = INSTANCE

        @JvmStatic
        fun getStore(): PreferenceStore = INSTANCE

        @JvmStatic
        fun getMmkv(): PreferenceStore = INSTANCE

        @JvmStatic
        fun getSpStorage(): PreferenceStore = INSTANCE

        @JvmStatic
        fun shared(): PreferenceStore = INSTANCE
    }
}
