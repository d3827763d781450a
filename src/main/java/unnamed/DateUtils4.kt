/*
 * Formats epoch milliseconds with fixed patterns in the default locale and time zone, and parses
 * text back to milliseconds with a caller's pattern. Same-day checks and weekday names are handed
 * to DateComparator and WeekFormatter. The String-taking formatDate, like parseToMillis, parses
 * rather than formats.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Day strings, millisecond formatting / parsing with a pattern, and same-day checks. */
object DateUtils4 {
    /**
     * A new SimpleDateFormat per call means no formatter, with its internal parse state, is shared
     * across threads.
     */
    private fun fmt(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    @JvmStatic
    val instance: DateUtils4 get() = this

    @JvmStatic
    val comparator: DateComparator get() = DateComparator

    @JvmStatic
    fun isSameDay(time1: Long, time2: Long): Boolean = DateComparator.isSameDay(time1, time2)

    @JvmStatic
    fun getToday(): String = fmt(System.currentTimeMillis(), "yyyy-MM-dd")

    @JvmStatic
    fun getCurrentDateString(): String = fmt(System.currentTimeMillis(), "yyyy-MM-dd")

    @JvmStatic
    fun getCurrentTime(): String = fmt(System.currentTimeMillis(), "HH:mm")

    @JvmStatic
    fun formatTime(time: Long): String = fmt(time, "HH:mm")

    @JvmStatic
    fun formatDate(time: Long): String = fmt(time, "MM月dd日")

    @JvmStatic
    fun getWeekday(time: Long): String = WeekFormatter.formatWeekday(Date(time))

    /** Millis of the text read with the pattern, 0 when it can't be read. */
    @JvmStatic
    fun parse(text: String?, pattern: String?): Long = try {
        // A null text becomes an empty string, which cannot be parsed; that failure and a null
        // pattern both land in the catch and give 0.
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text ?: "")?.time ?: 0L
    } catch (e: Exception) {
        0L
    }

    @JvmStatic
    fun parseToMillis(text: String?, pattern: String?): Long = parse(text, pattern)

    @JvmStatic
    fun formatDate(text: String?, pattern: String?): Long = parse(text, pattern)
}
