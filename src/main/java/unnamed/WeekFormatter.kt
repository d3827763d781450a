package unnamed

import android.icu.util.ChineseCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Week-day names, lunar dates and date / time formats for the splash and widgets. */
object WeekFormatter {
    private val WEEK = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    private val WEEK_SHORT = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    private val LUNAR_MONTH = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val DIGIT = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    private fun dayOfWeek(date: Date) = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK) - 1

    @JvmStatic
    fun getTimeFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun getDateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun formatWeek(calendar: Calendar): String = WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]

    @JvmStatic
    fun formatWeekday(date: Date): String = WEEK[dayOfWeek(date)]

    @JvmStatic
    fun formatWeekdayShort(date: Date): String = WEEK_SHORT[dayOfWeek(date)]

    /** Chinese lunar month and day, e.g. 正月初一. */
    @JvmStatic
    fun formatLunar(date: Date): String {
        val lunar = ChineseCalendar()
        lunar.timeInMillis = date.time
        val month = lunar.get(ChineseCalendar.MONTH)
        val day = lunar.get(ChineseCalendar.DAY_OF_MONTH)
        val leap = if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) "闰" else ""
        val dayText = when {
            day <= 10 -> "初" + DIGIT[day - 1]
            day < 20 -> "十" + DIGIT[day - 11]
            day == 20 -> "二十"
            day < 30 -> "廿" + DIGIT[day - 21]
            else -> "三十"
        }
        return leap + LUNAR_MONTH[month] + "月" + dayText
    }
}
