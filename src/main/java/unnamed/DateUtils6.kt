package unnamed

/** Day arithmetic for the 45-day entry on the home page. */
object DateUtils6 {
    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    // True once `days` whole days have passed since the day that starts at dayStart.
    // A forecast day's title: its month and day.
    @JvmStatic
    fun formatRelativeDate(date: Long): String = java.text.SimpleDateFormat("MM-dd", java.util.Locale.getDefault()).format(java.util.Date(date))

    @JvmStatic
    fun isDue(now: Long, dayStart: Long, days: Int): Boolean = now >= dayStart + days * DAY_MILLIS
}
