/*
 * Stores and reads typed values in one MMKV instance, which is opened under the id in storeId the
 * first time any read or write runs. Every accessor goes through requireKv, so callers need no
 * setup step. The decoded key strings below are shared names for entries in that store.
 */
package unnamed

import com.tencent.mmkv.MMKV

import kotlin.jvm.JvmField

class KvStore2 {
    companion object {
        val storeId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var kv: MMKV? = null
        @JvmStatic fun writeString(key: String, value: String?) { requireKv().putString(key, value) }
        /**
         * A missing key reads as an empty string here, as 0 for ints and as false for booleans,
         * while readLong lets the caller choose its default.
         */
        @JvmStatic fun readString(key: String?): String? { return requireKv().getString(key, "") }
        @JvmStatic fun writeInt(key: String, value: Int) { requireKv().putInt(key, value) }
        @JvmStatic fun readInt(key: String?): Int { return requireKv().getInt(key, 0) }
        @JvmStatic fun writeLong(key: String, value: Long) { requireKv().putLong(key, value) }
        @JvmStatic fun readLong(key: String?, defaultValue: Long = 0): Long { return requireKv().getLong(key, defaultValue) }
        @JvmStatic fun writeBoolean(key: String, value: Boolean) { requireKv().putBoolean(key, value) }
        @JvmStatic fun readBoolean(key: String?): Boolean? { return requireKv().getBoolean(key, false) }

        private fun requireKv(): MMKV {
            if (kv == null) {
                kv = MMKV.mmkvWithID(storeId, 0)
            }
            return kv!!
        }
        val userKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val cacheKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val tokenKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val nameKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val cityKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val versionKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val dateKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val settingKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val flagKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
