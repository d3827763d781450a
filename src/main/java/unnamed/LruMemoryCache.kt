/*
 * Bounded in-memory cache that evicts the least recently accessed entries once the summed size
 * passes maxSize. Every value counts as one unit through sizeOf, so the limit works as an entry
 * count. Methods that touch the map are synchronized on the instance.
 */
package unnamed

import java.util.LinkedHashMap

/**
 * 当缓存命中（即从缓存中获取数据）时，accessOrder会将最近访问的项目移到链表的末端。
 * accessOrder = true 时，访问某项会将该项移到末尾。
 * */
class LruMemoryCache<K, V>(initialMaxSize: Int) : Cache<K, V> {
    private val initialMaxSize: Int
    private val map: LinkedHashMap<K, V>
    /**
     * Running total of sizeOf over the stored values, kept in step with the map by put, remove and
     * evictToSize.
     */
    private var size = 0
    private var maxSize: Int

    fun trimToSize() {
        evictToSize(maxSize())
    }

    @Synchronized
    fun maxSize(): Int {
        return maxSize
    }

    override fun clear() {
        evictToSize(0)
    }

    @Synchronized
    override fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    @Synchronized
    fun evictToSize(targetSize: Int) {
        while (size > targetSize) {
            // The iterator's first entry is the least recently used one; with maxSize 2, putting
            // a, b, c raises size to 3 and evicts a.
            val entry: MutableMap.MutableEntry<K, V> = map.entries.iterator().next()
            val value = entry.value
            size -= sizeOf(value)
            val key = entry.key
            map.remove(key)
            entryRemoved(key, value)
        }
    }

    @Synchronized
    override operator fun get(key: K): V? {
        return map[key]
    }

    @Synchronized
    override fun put(key: K, value: V): V? {
        // 若缓存项的大小超过或等于最大缓存大小，则丢弃（不缓存）该项。
        if (sizeOf(value) >= maxSize()) {
            // Because sizeOf returns 1, a maxSize of 1 or less rejects every value here.
            entryRemoved(key, value)
            return null
        }

        val previous = map.put(key, value)
        // 若存入的值不为空，则将其大小加到缓存总大小 size 中。
        if (value != null) {
            size += sizeOf(value)
        }
        // 若同时存入相同键的值（即先前存在一个值），则将先前的值的大小从缓存总大小 size 中减去。
        if (previous != null) {
            // Replacing an existing key adds one and removes one, so size stays the same.
            size -= sizeOf(previous)
        }

        // 操作完成后检查当前缓存是否超过最大限制
        trimToSize()
        return previous
    }

    @Synchronized
    override fun remove(key: K): V? {
        val previous = map.remove(key)
        if (previous != null) {
            size -= sizeOf(previous)
        }
        return previous
    }

    fun entryRemoved(key: K, oldValue: V) {}

    fun sizeOf(item: V): Int {
        return 1
    }

    init {
        this.initialMaxSize = initialMaxSize
        this.maxSize = initialMaxSize
        this.map = LinkedHashMap(100, 0.75f, true)
    }
}
