/*
 * Copies a map's values into a list; a null map gives an empty list.
 */
package unnamed

object CityMapHelper {
    @JvmStatic
    fun <K, V> toValueList(map: Map<K, V>?): List<V> = map?.values?.toList() ?: emptyList()
}
