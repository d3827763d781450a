package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses the times of the weather data (epoch millis or date text) and formats them as hours. */
object DateFormatter {
    @JvmStatic
    fun parse(text: String?): Date = DateUtils2.parseDate(text)

    @JvmStatic
    fun formatTime(date: Date?): String = format(date, "HH:mm")

    @JvmStatic
    fun formatHour(date: Date?): String = format(date, "HH:00")

    private fun format(date: Date?, pattern: String) =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
