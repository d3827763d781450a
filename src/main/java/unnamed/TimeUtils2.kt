/*
 * Compares calendar days in the device's default time zone, and checks elapsed intervals as plain
 * millisecond differences; the three interval names share one check.
 */
package unnamed

import java.util.Calendar
import java.util.Date

/** 日期判断：今天/明天，以及距上次时间是否已过给定天数 */
object TimeUtils2 {
    private const val DAY_MS = 24 * 60 * 60 * 1000L

    /**
     * Shifts today by offset days and compares year and day of year, so a date on Jan 1 is
     * tomorrow on Dec 31; a null date is never today or tomorrow.
     */
    private fun dayOffset(date: Date?, offset: Int): Boolean {
        if (date == null) return false
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_YEAR, offset)
        val d = Calendar.getInstance()
        d.time = date
        return c.get(Calendar.YEAR) == d.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == d.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun isToday(date: Date?): Boolean = dayOffset(date, 0)

    @JvmStatic
    fun isTomorrow(date: Date?): Boolean = dayOffset(date, 1)

    /**
     * Example: days = 1 needs now - lastTime of at least 86,400,000 ms; a lastTime in the future
     * gives a negative gap, so false for any positive days.
     */
    @JvmStatic
    fun isIntervalElapsed(now: Long, lastTime: Long, days: Long): Boolean = now - lastTime >= days * DAY_MS

    @JvmStatic
    fun isIntervalPassed(now: Long, lastTime: Long, days: Long): Boolean = isIntervalElapsed(now, lastTime, days)

    @JvmStatic
    fun isExpired(now: Long, lastTime: Long, days: Long): Boolean = isIntervalElapsed(now, lastTime, days)
}
