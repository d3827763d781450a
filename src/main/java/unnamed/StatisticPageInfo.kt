/*
 * Five entries, each carrying an element name and an element id. Both strings come from
 * StringDecoder.decode applied to byte arrays.
 */
package unnamed

enum class StatisticPageInfo(val elementName: String, val elementId: String) {
    /**
     * Enum constants are built when the class is first used, so each decode call runs once per
     * entry and the results are then fixed.
     */
    NOT_USE(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    EVERY_DAY(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    EVERY_TIME(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    TIMING_PLAY_ON(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    TIMING_PLAY_OFF(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
