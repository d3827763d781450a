package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date texts of the hourly weather. */
object DateFormatUtil {
    @JvmField
    val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())

    /** Same form as the sunrise and sunset texts it is compared with. */
    @JvmStatic
    fun formatDate(date: Date?): String = DateUtils2.formatDate(date)

    /** Hour of a date given as epoch millis or date text, as shown under the temperature curve. */
    @JvmStatic
    fun formatTemperDateTime(date: String?): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(DateUtils2.parseDate(date))
}
