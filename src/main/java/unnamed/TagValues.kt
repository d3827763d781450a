package unnamed

class TagValues {
    companion object {
        /**
         * 从 yyw 列表中获取指定 key 的第一个值
         *
         * @param yywList 可为 null 的 YYW 列表
         * @param key 要查找的标签 key
         * @return 第一个匹配的值，未找到返回 null
         */
        fun getFirstValue(
            yywList: List<AdDisplayItem?>?,
            key: String
        ): String? = getAllValues(yywList, key).firstOrNull()

        /**
         * 从 yyw 列表中获取指定 key 的所有值
         *
         * @param yywList 可为 null 的 YYW 列表
         * @param key 要查找的标签 key
         * @return 所有匹配的值列表，未找到返回空列表
         */
        fun getAllValues(
            yywList: List<AdDisplayItem?>?,
            key: String
        ): List<String> {
            val values = mutableListOf<String>()

            if (yywList.isNullOrEmpty()) {
                return values
            }

            // 只处理第一个元素
            yywList[0]?.getYywItems()?.forEach { item ->

                // 条目的 key 以指定 key 为前缀时取其值
                val startsWithKey =
                    item.getKey()?.startsWith(key + StringCipher.decrypt(byteArrayOf(), byteArrayOf())) == true

                if (startsWithKey) {
                    val value = item.getValue()
                    if (value != null) {
                        values.add(value)
                    }
                }
            }

            return values
        }
    }
}
