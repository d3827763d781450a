/*
 * A single logging switch for the app. Every method funnels into print with an Android priority,
 * and nothing is written until setEnabled or setDebug turns logging on. The many method names are
 * synonyms, grouped by priority: debug, verbose, info, warn and error.
 */
package unnamed

import android.util.Log

object Logger {

    private const val DEFAULT_TAG = "Logger"
    /**
     * Off by default, so logging stays silent until enabled. setEnabled and setDebug both write
     * this one flag, and the last call wins.
     */
    private var enabled = false

    @JvmStatic
    val instance: Logger get() = this

    @JvmStatic
    val logger: Logger get() = this

    @JvmStatic
    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    @JvmStatic
    fun setDebug(debug: Boolean) {
        enabled = debug
    }

    private fun print(priority: Int, tag: String?, msg: String?) {
        // A null or empty tag falls back to DEFAULT_TAG, and a null message is printed as the text
        // null. For example, d(null, null) with logging on writes null under the tag Logger at
        // DEBUG.
        if (enabled) Log.println(priority, if (tag.isNullOrEmpty()) DEFAULT_TAG else tag, msg ?: "null")
    }

    /**
     * The one-argument forms pass a null tag, so they always log under the default tag.
     */
    @JvmStatic fun log(msg: String?) = print(Log.DEBUG, null, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun logWithTag(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun logTag(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun logMessage(msg: String?) = print(Log.DEBUG, null, msg)
    @JvmStatic fun logEvent(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun d(msg: String?) = print(Log.DEBUG, null, msg)
    @JvmStatic fun d(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun debug(msg: String?) = print(Log.DEBUG, null, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun logDebug(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
    /**
     * verbose, trace and logTrace use VERBOSE priority; the i, info and logInfo forms below use
     * INFO.
     */
    @JvmStatic fun verbose(tag: String?, msg: String?) = print(Log.VERBOSE, tag, msg)
    @JvmStatic fun trace(tag: String?, msg: String?) = print(Log.VERBOSE, tag, msg)
    @JvmStatic fun logTrace(tag: String?, msg: String?) = print(Log.VERBOSE, tag, msg)
    @JvmStatic fun i(tag: String?, msg: String?) = print(Log.INFO, tag, msg)
    @JvmStatic fun info(msg: String?) = print(Log.INFO, null, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = print(Log.INFO, tag, msg)
    @JvmStatic fun logInfo(msg: String?) = print(Log.INFO, null, msg)
    @JvmStatic fun logInfo(tag: String?, msg: String?) = print(Log.INFO, tag, msg)
    /**
     * w and warn use WARN. The remaining e, error, logError and logException use ERROR and take
     * only a message string, with no throwable.
     */
    @JvmStatic fun w(tag: String?, msg: String?) = print(Log.WARN, tag, msg)
    @JvmStatic fun warn(tag: String?, msg: String?) = print(Log.WARN, tag, msg)
    @JvmStatic fun e(msg: String?) = print(Log.ERROR, null, msg)
    @JvmStatic fun e(tag: String?, msg: String?) = print(Log.ERROR, tag, msg)
    @JvmStatic fun error(tag: String?, msg: String?) = print(Log.ERROR, tag, msg)
    @JvmStatic fun logError(tag: String?, msg: String?) = print(Log.ERROR, tag, msg)
    @JvmStatic fun logException(tag: String?, msg: String?) = print(Log.ERROR, tag, msg)
}
