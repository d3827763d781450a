/*
 * Exposes an MMKV store, opened by ID in private mode, through the SharedPreferences interface
 * with string get and put helpers.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class MmkvPreferences {
    companion object {
        private val SP_NAME = StringCipher.decrypt(byteArrayOf(), byteArrayOf())

        fun getEditor(): SharedPreferences.Editor {
            return getPreferences().edit()
        }

        fun getPreferences(): SharedPreferences {
            return MMKV.mmkvWithID(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getString4(key: String?): String? {
            var result: String? = ""
            try {
                // Appending an empty string turns a null key into the text "null". A missing key
                // yields an empty string, and an exception also leaves the result empty.
                result = getPreferences().getString(key + "", "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        @JvmStatic
        fun putString4(key: String?, vaue: String?) {
            getEditor().putString(key, vaue)
        }
    }
}
