/*
 * Static entry points for Java that pass a message, with or without a tag, straight to Logger.
 */
package unnamed

object LogHelper {
    @JvmStatic fun log(msg: String?) = Logger.log(msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger.debug(tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger.info(tag, msg)
    @JvmStatic fun error(tag: String?, msg: String?) = Logger.error(tag, msg)
}
