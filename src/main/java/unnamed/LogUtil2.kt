/*
 * Static log methods for Java that forward to Logger. The Logger object is also exposed as a field
 * of the same name.
 */
package unnamed

object LogUtil2 {
    @JvmField
    val Logger: unnamed.Logger = unnamed.Logger

    val instance: LogUtil2 get() = this

    @JvmStatic fun log(tag: String?, msg: String?) = Logger.log(tag, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger.debug(tag, msg)
    @JvmStatic fun verbose(tag: String?, msg: String?) = Logger.verbose(tag, msg)
    @JvmStatic fun i(tag: String?, msg: String?) = Logger.i(tag, msg)
    @JvmStatic fun e(tag: String?, msg: String?) = Logger.e(tag, msg)
    @JvmStatic fun logDebug(tag: String?, msg: String?) = Logger.logDebug(tag, msg)
    @JvmStatic fun logInfo(tag: String?, msg: String?) = Logger.logInfo(tag, msg)
    /**
     * logDetail writes at debug priority, the same as debug.
     */
    @JvmStatic fun logDetail(tag: String?, msg: String?) = Logger.debug(tag, msg)
}
