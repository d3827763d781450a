/*
 * Gives Cache<K, V> a second name; both names refer to the same type.
 */
package unnamed

typealias KeyValueCache<K, V> = Cache<K, V>
