/*
 * Parses dates with a decoded pattern and works out the local start of a day as epoch
 * milliseconds, which isBeforeToday compares against.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils3 {
    fun parseDate(string: String?): Date {
        val pattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val simpleDateFormat = SimpleDateFormat(pattern)
        return try {
            simpleDateFormat.parse(string)
        } catch (e: ParseException) {
            // A ParseException yields the current time instead of failing.
            e.printStackTrace()
            Date()
        }
    }

    fun toDayStartMillis(date: Date?): String {
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so zeroing them moves,
        // say, 14:35 back to local midnight of the same day.
        calendar[11] = 0
        calendar[12] = 0
        calendar[13] = 0
        calendar[14] = 0
        return "" + calendar.getTime().getTime()
    }

    fun getTodayStart(): String {
        return toDayStartMillis(Date())
    }

    fun isBeforeToday(time: Long): Boolean {
        val date = Date(getTodayStart().toLong())
        return Date(time).before(date)
    }
}
