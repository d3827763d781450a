/*
 * Stores a handful of location-related strings in one MMKV store and reads them back; fullAddress
 * joins two of them. Every accessor goes through the mmkv getter, which opens the store on first
 * use under the ID held in cityKey. MMKV must therefore be initialized before any member here is
 * touched. Readers return the empty string when a key has never been written. The token and extra
 * accessors decode their key at each call instead of using the cached fields.
 */
package unnamed

import android.text.TextUtils
import com.tencent.mmkv.MMKV

class AreaStore {

    companion object {
        private var mmkvInstance: MMKV? = null
        private val cityKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val areaKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val nameKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val codeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val tokenKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val extraKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Opens the store on first use.
        private val mmkv: MMKV
            get() {
                if (mmkvInstance == null) {
                    mmkvInstance = MMKV.mmkvWithID(cityKey, 0)
                }
                return mmkvInstance!!
            }

        /**
         * Reads the value under extraKey, the same key saveCityInfo writes, so the pair
         * round-trips through that key.
         */
        @JvmStatic
        val cityInfo: String?
            get() = mmkv.getString(extraKey, "")

        @JvmStatic
        fun saveCityInfo(value: String?) {
            mmkv.putString(extraKey, value)
        }

        @JvmStatic
        val areaInfo: String?
            get() = mmkv.getString(nameKey, "")

        @JvmStatic
        fun saveAreaInfo(value: String?) {
            mmkv.putString(nameKey, value)
        }

        /**
         * Reads tokenKey, which saveNameInfo writes; saveTokenInfo and getTokenInfo decode their
         * own key at each call instead.
         */
        @JvmStatic
        val nameInfo: String?
            get() = mmkv.getString(tokenKey, "")

        @JvmStatic
        fun saveNameInfo(value: String?) {
            mmkv.putString(tokenKey, value)
        }

        @JvmStatic
        val codeInfo: String?
            get() = mmkv.getString(codeKey, "")

        /**
         * Joins code and city with one space when the city is non-empty; otherwise it returns the
         * code alone, or the empty string when the code is null. For example, code "X" and city
         * "Y" give "X Y".
         */
        @JvmStatic
        val fullAddress: String
            get() {
                val address = if (!TextUtils.isEmpty(cityInfo)) {
                    codeInfo + " " + cityInfo
                } else {
                    codeInfo ?: ""
                }
                return address
            }

        @JvmStatic
        fun saveCodeInfo(value: String?) {
            mmkv.putString(codeKey, value)
        }

        @JvmStatic
        fun saveTokenInfo(value: String?) {
            mmkv.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }

        @JvmStatic
        fun saveExtraInfo(value: String?) {
            mmkv.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }

        @JvmStatic
        fun getTokenInfo(): String? {
            return mmkv.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }

        @JvmStatic
        fun getExtraInfo(): String? {
            return mmkv.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }
    }
}
