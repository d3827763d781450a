/*
 * Gathers values from the first AdDisplayItem's children whose key starts with key plus a decoded
 * suffix; firstValue takes the first match, or null.
 */
package unnamed

class ValueExtractor {
    companion object {
        fun firstValue(yywList: List<AdDisplayItem>?, key: String): String? {
            return allValues(yywList, key).getOrNull(0)
        }

        fun allValues(yywList: List<AdDisplayItem>?, key: String): List<String> {
            val result = mutableListOf<String>()
            // A null or empty list, or a first item without children, gives an empty result.
            if (yywList.isNullOrEmpty()) {
                return result
            }
            val children = yywList[0]?.getYywItems() ?: return result
            for (couponItem in children) {
                val itemKey = couponItem.getKey()
                if (itemKey != null && itemKey.startsWith(key + StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    // Children with a null value are skipped.
                    result.add(couponItem.getValue() ?: continue)
                }
            }
            return result
        }
    }
}
