/*
 * Decides whether two epoch-millisecond times fall on the same calendar day in the default time
 * zone.
 */
package unnamed

import java.util.Calendar

/** Compares two instants by calendar day. */
object DateComparator {
    @JvmStatic
    fun isSameDay(time1: Long, time2: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val c2 = Calendar.getInstance().apply { timeInMillis = time2 }
        // Year must match too, since day-of-year alone would equate the same day of different
        // years.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }
}
