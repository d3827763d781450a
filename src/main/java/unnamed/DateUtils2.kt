/*
 * Turns dates into the app's texts and back, and compares days and clock times. Formatting goes
 * through fmt, which builds a new SimpleDateFormat per call in the default locale and time zone
 * and gives an empty string for null. Text parsing accepts all-digit epoch milliseconds or three
 * date patterns, and gives the current time for anything else, including null. Clock-time checks
 * reduce each text to minutes since midnight, using its last H:mm, and compare those numbers. Many
 * members are further names for the same formats.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date formatting, parsing and day / time-of-day comparisons. */
object DateUtils2 {
    private const val DAY = "yyyy-MM-dd"
    private const val DAY_MINUTE = "yyyy-MM-dd HH:mm"
    private const val DAY_SECOND = "yyyy-MM-dd HH:mm:ss"
    private const val TIME = "HH:mm"
    private const val COMPACT = "yyyyMMddHHmmss"
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday, which Calendar numbers 1, is first.
     */
    private val WEEK_SHORT = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    private val WEEK_LONG = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    /**
     * Not anchored, so it also finds the clock part inside a full yyyy-MM-dd HH:mm text.
     */
    private val TIME_OF_DAY = Regex("(\\d{1,2}):(\\d{2})")

    @JvmField
    val dateFormat = SimpleDateFormat(DAY, Locale.getDefault())

    private fun fmt(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * Midnight today in the default time zone, moved by whole days. Adding to DAY_OF_MONTH rolls
     * across months and years, so -1 on the first of a month gives the last day of the previous
     * month.
     */
    private fun dayOffset(days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }

    /** Minutes since midnight of the last "H:mm" found in the text, or -1. */
    private fun minuteOfDay(text: String?): Int {
        val match = TIME_OF_DAY.findAll(text ?: return -1).lastOrNull() ?: return -1
        // Example: "06:30" gives 6 × 60 + 30 = 390. Hours and minutes are not range-checked, so
        // "25:70" gives 1570.
        return match.groupValues[1].toInt() * 60 + match.groupValues[2].toInt()
    }

    private fun between(begin: String?, end: String?, current: String?): Boolean {
        val b = minuteOfDay(begin)
        val e = minuteOfDay(end)
        val c = minuteOfDay(current)
        // Begin is inclusive and end exclusive. A range crossing midnight, such as 18:00 to 06:00,
        // has b = 1080 above e = 360, so it is never true; an unreadable text also gives false.
        return b >= 0 && e >= 0 && c >= 0 && c in b until e
    }

    /**
     * Current clock time as HH:mm, the form minuteOfDay reads.
     */
    private fun nowText(): String = fmt(Date(), TIME)

    // ---- parsing ----
    @JvmStatic
    fun parseDate(text: String?): Date {
        // Null or empty text means now, not an error.
        if (text.isNullOrEmpty()) return Date()
        // All digits are read as epoch milliseconds; a digit string too long for Long throws
        // NumberFormatException.
        if (text.all { it.isDigit() }) return Date(text.toLong())
        // Longest pattern first: parse accepts a matching prefix, so trying yyyy-MM-dd first would
        // drop the time of a full date-time text.
        for (pattern in arrayOf(DAY_SECOND, DAY_MINUTE, DAY)) {
            try {
                // parse(String) throws ParseException rather than returning null, so the loop
                // moves on to the next pattern.
                return SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!
            } catch (e: ParseException) {
            }
        }
        return Date()
    }

    @JvmStatic
    fun parseDate(time: Long): Date = Date(time)

    @JvmStatic
    fun parse(text: String?): Date = parseDate(text)

    // ---- formatting ----
    @JvmStatic
    fun formatDate(date: Date?): String = fmt(date, DAY_MINUTE)

    /**
     * Epoch milliseconds as yyyy-MM-dd HH:mm.
     */
    @JvmStatic
    fun formatDate(time: Long): String = formatDate(Date(time))

    /**
     * Reformats any text parseDate accepts; an unreadable non-empty text gives the current time's
     * text.
     */
    @JvmStatic
    fun formatDate(text: String?): String = if (text.isNullOrEmpty()) "" else formatDate(parseDate(text))

    @JvmStatic
    fun format(date: Date?): String = fmt(date, DAY_MINUTE)

    @JvmStatic
    fun formatTime(date: Date?): String = fmt(date, TIME)

    /**
     * Same HH:mm pattern as formatTime, minutes included.
     */
    @JvmStatic
    fun formatHour(date: Date?): String = fmt(date, TIME)

    @JvmStatic
    fun formatDay(date: Date?): String = fmt(date, DAY)

    /**
     * Month and day without leading zeros, joined by Chinese month and day characters.
     */
    @JvmStatic
    fun formatDateDesc(date: Date?): String = fmt(date, "M月d日")

    @JvmStatic
    fun formatDateLabel(date: Date?): String = fmt(date, "MM/dd")

    /**
     * Same pattern as formatDateLabel.
     */
    @JvmStatic
    fun formatShortDate(date: Date?): String = fmt(date, "MM/dd")

    /**
     * Same pattern as formatDay.
     */
    @JvmStatic
    fun formatStatDate(date: Date?): String = fmt(date, DAY)

    @JvmStatic
    fun formatSunDate(date: Date?): String = fmt(date, DAY_MINUTE)

    /**
     * Empty text gives "" instead of the current time that parseDate would return.
     */
    @JvmStatic
    fun formatTemperDateTime(time: String?): String = if (time.isNullOrEmpty()) "" else fmt(parseDate(time), TIME)

    // ---- now / named days ----
    @JvmStatic
    fun now(): Date = Date()

    /**
     * Fourteen digits, yyyyMMddHHmmss, with no separators.
     */
    @JvmStatic
    fun nowString(): String = fmt(Date(), COMPACT)

    /**
     * Same text as nowString.
     */
    @JvmStatic
    fun getDateString(): String = fmt(Date(), COMPACT)

    /**
     * Same yyyyMMdd text as getCurrentDateYYYYMMDD.
     */
    @JvmStatic
    fun getDateValue(): String = fmt(Date(), "yyyyMMdd")

    @JvmStatic
    fun currentTimestamp(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentDate(): Date = Date()

    @JvmStatic
    fun today(): Date = Date()

    @JvmStatic
    fun getTodayDate(): Date = Date()

    /**
     * Stops at minutes; getCurrentTime adds seconds.
     */
    @JvmStatic
    fun getCurrentDate(): String = fmt(Date(), DAY_MINUTE)

    @JvmStatic
    fun getCurrentTime(): String = fmt(Date(), DAY_SECOND)

    /**
     * Today as yyyy-MM-dd, the exact form isToday compares against.
     */
    @JvmStatic
    fun getToday(): String = fmt(Date(), DAY)

    /**
     * Midnight at the start of that day, not the current clock time one day back.
     */
    @JvmStatic
    fun getYesterday(): Date = dayOffset(-1)

    @JvmStatic
    fun getTomorrow(): Date = dayOffset(1)

    @JvmStatic
    fun getDayAfterTomorrow(): Date = dayOffset(2)

    @JvmStatic
    fun getStartOfToday(): Date = dayOffset(0)

    /**
     * Same midnight as getYesterday.
     */
    @JvmStatic
    fun getStartOfYesterday(): Date = dayOffset(-1)

    @JvmStatic
    fun getStartOfTomorrow(): Date = dayOffset(1)

    /**
     * Example: a Sunday gives DAY_OF_WEEK 1, index 0, 周日; null gives "".
     */
    @JvmStatic
    fun getWeekDay(date: Date?): String = if (date == null) "" else WEEK_SHORT[Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK) - 1]

    @JvmStatic
    fun getWeekDayText(date: Date?): String = if (date == null) "" else WEEK_LONG[Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK) - 1]

    @JvmStatic
    fun getVersionName(): String = AppVersionHelper.getVersionName()

    @JvmStatic
    fun getCurrentDateYYYYMMDD(): String = DateUtils.getCurrentDateYYYYMMDD()

    // ---- comparisons ----
    @JvmStatic
    fun isSameDay(date1: Date?, date2: Date?): Boolean =
        date1 != null && date2 != null && formatDay(date1) == formatDay(date2)

    @JvmStatic
    fun isSameDay(date: Date?, day: String?): Boolean = !day.isNullOrEmpty() && isSameDay(date, parseDate(day))

    @JvmStatic
    fun isToday(day: String?): Boolean = getToday() == day

    /** Negative when the first date is earlier than the second. */
    @JvmStatic
    fun compareDate(date1: String?, date2: String?): Int = parseDate(date1).compareTo(parseDate(date2))

    @JvmStatic
    fun isSameTime(date1: Date?, date2: Date?): Boolean =
        date1 != null && date2 != null && fmt(date1, "yyyy-MM-dd HH") == fmt(date2, "yyyy-MM-dd HH")

    @JvmStatic
    fun isSameTime(time1: String?, time2: String?): Boolean = minuteOfDay(time1) == minuteOfDay(time2)

    @JvmStatic
    fun isRangeInvalid(start: String?, end: String?): Boolean {
        val s = minuteOfDay(start)
        val e = minuteOfDay(end)
        return s < 0 || e < 0 || s >= e
    }

    @JvmStatic
    fun isTimeBetween(begin: String?, end: String?, current: String?): Boolean = between(begin, end, current)

    @JvmStatic
    fun isOutsideRange(begin: String?, end: String?, current: String?): Boolean = !between(begin, end, current)

    @JvmStatic
    fun isCurrentTimeBetween(begin: String?, end: String?): Boolean = between(begin, end, nowText())

    @JvmStatic
    fun isDaytimeAt(begin: String?, end: String?, current: String?): Boolean = between(begin, end, current)

    @JvmStatic
    fun isDaytimeForHHmm(begin: String?, end: String?): Boolean = between(begin, end, nowText())

    /**
     * Same check as isCurrentTimeBetween under another name.
     */
    @JvmStatic
    fun isDaytime(begin: String?, end: String?): Boolean = between(begin, end, nowText())

    // ---- grouped helpers used from Kotlin ----
    @JvmStatic
    val instance: DateUtils2 get() = this

    /**
     * Differs from outer members with the same names: format here gives MM/dd and formatDate gives
     * seconds, while the outer format and formatDate give yyyy-MM-dd HH:mm.
     */
    object DateFormatter {
        @JvmStatic
        fun format(date: Date?): String = fmt(date, "MM/dd")

        @JvmStatic
        fun formatDate(date: Date?): String = fmt(date, DAY_SECOND)

        @JvmStatic
        fun formatDate(time: Long): String = formatDate(Date(time))

        @JvmStatic
        fun formatTime(date: Date?): String = fmt(date, TIME)

        @JvmStatic
        fun parseDate(text: String?): Date = DateUtils2.parseDate(text)

        /**
         * Returns today's yyyy-MM-dd text, not a Date as the outer today() does.
         */
        @JvmStatic
        fun today(): String = getToday()

        @JvmStatic
        fun isToday(day: String?): Boolean = DateUtils2.isToday(day)
    }

    /**
     * formatDateTime and formatNow include seconds; today returns the current instant.
     */
    object Formatter {
        fun formatDateTime(time: Long): String = fmt(Date(time), DAY_SECOND)
        fun formatNow(): String = fmt(Date(), DAY_SECOND)
        fun today(): Date = Date()
    }

    object DateFormatHelper {
        fun currentTime(): String = getCurrentTime()
        /**
         * Gives only HH:mm.
         */
        fun format(date: Date?): String = fmt(date, TIME)
        fun parse(text: String?): Date = parseDate(text)
    }

    /**
     * Returns the nested Formatter object itself, so instance.formatter.formatNow() and
     * Formatter.formatNow() run the same code.
     */
    val formatter get() = Formatter
    /**
     * Returns DateFormatHelper, not the nested DateFormatter object; helper returns the same
     * object.
     */
    val dateFormatter get() = DateFormatHelper
    val helper get() = DateFormatHelper
}
