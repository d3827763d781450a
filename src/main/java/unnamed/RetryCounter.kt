/*
 * A single global, unsynchronized count that callers read and write directly.
 */
package unnamed

/** 天气请求连续失败的次数 */
object RetryCounter {
    @JvmField
    var count: Int = 0
}
