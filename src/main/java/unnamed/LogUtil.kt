/*
 * Forwards to Logger; only d and e are static for Java callers.
 */
package unnamed

object LogUtil {
    fun log(msg: String?) = Logger.log(msg)
    @JvmStatic fun d(msg: String?) = Logger.d(msg)
    @JvmStatic fun e(msg: String?) = Logger.e(msg)
}
