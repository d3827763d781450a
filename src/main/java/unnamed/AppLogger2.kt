/*
 * Static logging and toast helpers for Java callers, each forwarding its message to Logger or
 * ToastHelper2; ReportHelperInstance is this object itself.
 */
package unnamed

object AppLogger2 {

    @JvmField
    val ReportHelperInstance: AppLogger2 = this

    @JvmStatic fun log(msg: String?) = Logger.log(msg)
    @JvmStatic fun logError(msg: String?) = Logger.e(msg)
    @JvmStatic fun report(msg: String?) = Logger.logInfo(msg)
    @JvmStatic fun showShortToast(msg: String?) = ToastHelper2.showShort(msg)
    @JvmStatic fun showToast(msg: String?, layoutRes: Int) = ToastHelper2.showShortWithLayout(msg, layoutRes)
}
