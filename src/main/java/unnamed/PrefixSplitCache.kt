/*
 * Implements KeyValueCache by routing each key on whether it starts with the companion's prefix.
 * Entries in the plain map are never evicted by the size limit, while the rest are subject to
 * LruMemoryCache. addPrefix runs a null check on a key and then prepends a StringDecoder string to
 * it.
 */
package unnamed

// Keys with the prefix are kept in a plain map, all others in the sized cache.
class PrefixSplitCache<V>(size: Int) : KeyValueCache<String?, V> {
    private val prefixedEntries: MutableMap<String?, V> = HashMap<String?, V>()
    private val fallback: KeyValueCache<String?, V> = LruMemoryCache<String?, V>(size)

    @Synchronized
    override fun containsKey(key: String?): Boolean {
        // key!! makes a null key throw NullPointerException here and in get, put and remove, even
        // though the type allows null.
        return if (key!!.startsWith(prefix)) prefixedEntries.containsKey(key) else fallback.containsKey(key)
    }

    @Synchronized
    override operator fun get(key: String?): V? {
        return if (key!!.startsWith(prefix)) prefixedEntries.get(key) else fallback.get(key)
    }

    /**
     * Empties both stores, so prefixed entries are dropped along with the sized ones.
     */
    override fun clear() {
        fallback.clear()
        prefixedEntries.clear()
    }

    @Synchronized
    override fun put(key: String?, value: V): V? {
        // Returns the previous value from whichever store the key routes to; prefixed entries stay
        // until removed or cleared.
        return if (key!!.startsWith(prefix)) prefixedEntries.put(key, value) else fallback.put(key, value)
    }

    @Synchronized
    override fun remove(key: String?): V? {
        return if (key!!.startsWith(prefix)) prefixedEntries.remove(key) else fallback.remove(key)
    }

    companion object {
        private val prefix: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        @JvmStatic
        fun addPrefix(key: String): String {
            ValueChecks.checkNotNullWithMessage(
                key,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            return StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + key
        }
    }
}
