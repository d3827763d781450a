/*
 * Returns its argument unchanged, or throws NullPointerException with the message when the
 * argument is null.
 */
package unnamed

object ArgumentChecker {
    @JvmStatic
    fun <T> checkNotNull(obj: T?, message: String): T = obj ?: throw NullPointerException(message)
}
