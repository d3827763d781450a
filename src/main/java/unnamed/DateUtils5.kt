/*
 * Parses a date string with a pattern the caller supplies, and reads the hour of day from a date,
 * both in the device's default locale and time zone.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

class DateUtils5 {
    companion object {
        @JvmStatic
        fun parseDate(dateString: String?, pattern: String?): Date {
            val format = SimpleDateFormat(pattern)
            var date = Date()
            try {
                // On ParseException the trace is printed and the Date made before parsing is
                // returned, which holds the time of the call.
                date = format.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date
        }

        @JvmStatic
        fun getHourOfDay(date: Date?): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // HOUR_OF_DAY is on a 24-hour clock from 0 to 23, so 2:30 in the afternoon gives 14.
            return calendar[Calendar.HOUR_OF_DAY]
        }
    }
}
