package unnamed

/** Guards click handlers against repeated taps: a tap within [INTERVAL_MS] of the last one counts as fast. */
class ClickGuard {
    companion object {
        private const val INTERVAL_MS = 800L
        private var lastClickTime = 0L

        @JvmStatic
        fun isFastClick(): Boolean {
            val now = System.currentTimeMillis()
            val delta = now - lastClickTime
            if (delta in 1 until INTERVAL_MS) return true
            lastClickTime = now
            return false
        }

        @JvmStatic fun isBlocked() = isFastClick()
        @JvmStatic fun isRapidClick() = isFastClick()
        @JvmStatic fun isFastDoubleClick() = isFastClick()
        @JvmStatic fun pass() = isFastClick()

        val fastClickGuard: Boolean get() = isFastClick()
        val guard get() = this
        val instance get() = this
    }
}
