/*
 * Key-value cache contract, with a factory that builds string-keyed caches sized by a
 * CacheSizePolicy.
 */
package unnamed

interface Cache<K, V> {
    fun containsKey(key: K): Boolean
    operator fun get(key: K): V?
    fun put(key: K, value: V): V?
    fun remove(key: K): V?
    fun clear()

    interface ClientFactory {
        fun createClient(policy: CacheSizePolicy): Cache<String, Any>
    }
}
