/*
 * Generic helpers that scan a list or array in order and return the first element, or its index,
 * that matches a predicate, giving null or -1 when nothing matches.
 */
package unnamed

fun <T> findFirst(list: List<T>, predicate: (T) -> Boolean): T? {
    list.forEach { item -> if (predicate(item)) return item }
    return null
}

fun <T> findFirstInArray(array: Array<T>, predicate: (T) -> Boolean): T? {
    array.forEach { item -> if (predicate(item)) return item }
    return null
}

fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)

fun <T> indexOfFirst(list: List<T>, predicate: (T) -> Boolean): Int {
    list.forEachIndexed { index, item ->
        if (predicate(item)) return index
    }
    return -1
}
