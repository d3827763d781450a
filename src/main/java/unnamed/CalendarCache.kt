package unnamed

/** The calendar days selected on the home page's 45-day item. */
class CalendarCache private constructor() {
    val selectList: MutableList<Any> = ArrayList()

    companion object {
        private val INSTANCE = CalendarCache()

        @JvmStatic
        fun getInstance(): CalendarCache = INSTANCE
    }
}
