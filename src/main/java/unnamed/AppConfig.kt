/*
 * Holds app settings in one shared AppConfig whose setters write each value through to KvStore2
 * under a fixed key. Most String getters read the stored value back when the in-memory one is
 * empty. The companion's instance, getInstance and getDefault all return the same object, which
 * SingletonHolder creates.
 */
package unnamed

import android.text.TextUtils

// Getters fall back to the stored value while the in-memory one is empty, without caching it.
class AppConfig {

    var region: String = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                return KvStore2.readString(KvStore2.userKey) ?: ""
            }
            return field
        }
        set(phone) {
            field = phone
            KvStore2.writeString(KvStore2.userKey, field)
        }

    var avatarUrl: String = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                return KvStore2.readString(KvStore2.tokenKey) ?: ""
            }
            return field
        }
        set(phoneCode) {
            field = phoneCode
            KvStore2.writeString(KvStore2.tokenKey, field)
        }

    /**
     * When the field is null or empty the getter returns the stored value or "", so a read never
     * yields null even though the type is nullable.
     */
    var timezone: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                return KvStore2.readString(KvStore2.cacheKey) ?: ""
            }
            return field
        }
        set(uid) {
            field = uid
            KvStore2.writeString(KvStore2.cacheKey, field)
        }

    var locale: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                return KvStore2.readString(KvStore2.dateKey) ?: ""
            }
            return field
        }
        set(gid) {
            field = gid
            KvStore2.writeString(KvStore2.dateKey, field)
        }
    /**
     * There is no custom getter, so after a restart this reads null until it is set again; this
     * class writes nameKey but never reads it back.
     */
    var displayName: String? = null
        set(userinfo) {
            field = userinfo
            KvStore2.writeString(KvStore2.nameKey, field)
        }

    /**
     * Like displayName, the getter returns only the in-memory value, and the setter writes it to
     * cityKey as a string.
     */
    var token: String? = null
        set(token) {
            field = token
            KvStore2.writeString(KvStore2.cityKey, field)
        }

    var theme: String = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                return KvStore2.readString(KvStore2.versionKey) ?: ""
            }
            return field
        }
        set(theme) {
            field = theme
            KvStore2.writeString(KvStore2.versionKey, field)
        }

    // Stored under the same key as token.
    @get:JvmName("isEnabled")
    var enabled: Boolean = false
        get() {
            // The getter always reads the store, so the backing field matters only as the value
            // the setter passes to writeBoolean.
            return KvStore2.readBoolean(KvStore2.cityKey) ?: false
        }
        set(enabled) {
            field = enabled
            KvStore2.writeBoolean(KvStore2.cityKey, field)
        }

    /**
     * Its initializer creates the single AppConfig instance, which the companion copies into
     * instance when the companion is first initialized.
     */
    object SingletonHolder {
        val sInstance: AppConfig = AppConfig()
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: AppConfig = SingletonHolder.sInstance

        @JvmStatic
        fun getInstance(): AppConfig = instance

        @JvmStatic
        fun getDefault(): AppConfig = instance

        /**
         * Delegates to DeviceIdHelper on each call; nothing here caches the result.
         */
        @JvmStatic
        fun getDeviceId(): String = DeviceIdHelper.getDeviceId()
    }
}
