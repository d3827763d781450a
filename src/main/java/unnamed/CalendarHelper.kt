/*
 * Gives dates a day away from now and formats them for day lists. loadFestival looks a date up in
 * a lunar and a solar table, both keyed by month times 100 plus day, and hands both names to the
 * callback, empty where none matches.
 */
package unnamed

import android.content.Context
import android.icu.util.ChineseCalendar
import com.module.fortyfivedays.mvp.entity.QjFestivalBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date helpers for the day lists, and the festival of a day. */
object CalendarHelper {
    /**
     * Keyed by lunar month, counted from 1, times 100 plus day; for example, the fifteenth of the
     * eighth month is 815.
     */
    private val LUNAR_FESTIVALS = mapOf(
        101 to "春节", 115 to "元宵节", 505 to "端午节", 707 to "七夕节",
        815 to "中秋节", 909 to "重阳节", 1208 to "腊八节"
    )
    private val SOLAR_FESTIVALS = mapOf(
        101 to "元旦", 214 to "情人节", 308 to "妇女节", 501 to "劳动节",
        601 to "儿童节", 801 to "建军节", 910 to "教师节", 1001 to "国庆节", 1225 to "圣诞节"
    )

    @JvmStatic
    fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    /**
     * Counts from the current time, so the time of day is kept; month and year ends roll over.
     */
    private fun dayOffset(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.time

    @JvmStatic
    fun yesterday(): Date = dayOffset(-1)

    @JvmStatic
    fun tomorrow(): Date = dayOffset(1)

    @JvmStatic
    fun dayAfterTomorrow(): Date = dayOffset(2)

    @JvmStatic
    fun formatMonth(date: Date): String = SimpleDateFormat("M月", Locale.CHINA).format(date)

    @JvmStatic
    fun formatWeek(date: Date): String = WeekFormatter.formatWeekdayShort(date)

    @JvmStatic
    fun formatNormal(date: Date): String = SimpleDateFormat("MM/dd", Locale.CHINA).format(date)

    @JvmStatic
    fun formatTime(date: Date): String = SimpleDateFormat("HH:mm", Locale.CHINA).format(date)

    /** Traditional (lunar) and public festivals of the day; no solar term. */
    fun loadFestival(context: Context?, date: Date, callback: FestivalCallback<QjFestivalBean>?) {
        val lunar = ChineseCalendar().apply { timeInMillis = date.time }
        // ChineseCalendar months start at 0, hence the +1: index 7 and day 15 give 815.
        val lunarKey = (lunar.get(ChineseCalendar.MONTH) + 1) * 100 + lunar.get(ChineseCalendar.DAY_OF_MONTH)
        // A leap month reuses a month number, so it gets no festival.
        var chuantong = if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) null else LUNAR_FESTIVALS[lunarKey]
        val next = ChineseCalendar().apply { timeInMillis = date.time; add(ChineseCalendar.DAY_OF_MONTH, 1) }
        // When tomorrow is the first day of the first lunar month, today gets the eve label,
        // replacing any table match.
        if (next.get(ChineseCalendar.MONTH) == 0 && next.get(ChineseCalendar.DAY_OF_MONTH) == 1) {
            chuantong = "除夕"
        }
        val solar = toCalendar(date)
        val guoji = SOLAR_FESTIVALS[(solar.get(Calendar.MONTH) + 1) * 100 + solar.get(Calendar.DAY_OF_MONTH)]
        callback?.onSuccess(QjFestivalBean("", chuantong ?: "", guoji ?: ""))
    }
}
