/*
 * Collects the non-null values of the first list entry's yywItems whose keys start with the given
 * key plus a decoded suffix; getFirstValue returns the first of these, or null if there are none.
 */
package unnamed

class ItemValueHelper {
    companion object {
        fun getFirstValue(yywList: MutableList<AdDisplayItem>?, key: String): String? {
            return getValues(yywList, key).getOrNull(0)
        }

        fun getValues(yywList: MutableList<AdDisplayItem>?, key: String): List<String> {
            return mutableListOf<String>().apply {
                // 确保 yywList 不为空且第一个元素存在
                if (yywList.isNullOrEmpty()) return@apply

                val firstItem = yywList[0] ?: return@apply
                // 确保子项不为空
                for (yywItem in firstItem.yywItems ?: emptyList()) {
                    // Items are skipped when their key is null or lacks the prefix; the kept
                    // values stay in yywItems order.
                    if (!(yywItem.key?.startsWith(key + StringDecoder.decode(byteArrayOf(), byteArrayOf()))== true)) continue
                    if(null == yywItem.value) continue
                    add(yywItem.value)
                }
            }
        }
    }
}
