/*
 * Builds a label from a date string: the text is reformatted, its first two characters are read as
 * an hour, and that hour is joined with the next one.
 */
package unnamed

fun String.shortCode(): String {
    // 解析后重新格式化
    val dateStr = DateUtils2.helper.format(DateUtils2.helper.parse(this))
    // 取前两位并调用 nextSuffix 方法返回结果
    return nextSuffix(dateStr.substring(0, 2))
}

fun nextSuffix(currentTime: String): String {

    // 转为整数后加一，到 24 时归零
    var i: Int = NumberUtils.parseInt(currentTime) + 1
    // Example: "23" gives 24, which wraps to 0.
    if (i >= 24) {
        i = 0
    }
    return if (currentTime.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        if (i == 10) {
            "$currentTime-$i"
        } else currentTime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i
    } else {
        if (i == 0) currentTime + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else "$currentTime-$i"
    }
}
