package unnamed

/** The festival texts already found for calendar days, by the day's time. */
class CalendarDataHelper private constructor() {
    val textCache: MutableMap<Long, String> = HashMap()

    companion object {
        private val INSTANCE = CalendarDataHelper()

        @JvmStatic
        fun getInstance(): CalendarDataHelper = INSTANCE
    }
}
