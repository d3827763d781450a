package unnamed

/** True when a click comes too soon after the last one. */
object ClickHelper {
    @JvmStatic
    fun singleClick(): Boolean = ClickGuard.isFastClick()
}
