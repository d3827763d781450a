/*
 * Stores and reads one integer id under a decrypted preference key; the default is 0.
 */
package unnamed

/**
 * 获取、保存缓存的 id
 */
object ShopIdCache {
    private val KEY_SHOP_ID = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    fun getCachedId(): Int {
        return PreferenceStore.storage.instance().getInt(KEY_SHOP_ID, 0)
    }

    fun setCachedId(id: Int) {
        PreferenceStore.storage.instance().putInt(KEY_SHOP_ID, id)
    }
}
