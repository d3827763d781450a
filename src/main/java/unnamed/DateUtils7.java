/*
 * Date arithmetic for deciding whether a number of calendar days has passed since a stored
 * timestamp. isIntervalElapsed moves the last check time forward with addDays, logs the three
 * times, and then compares the result with the current time using isSameDay and an instant
 * comparison.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils7 {

    /**
     * Shared formatter used only to render times in the log lines of isIntervalElapsed; its
     * pattern comes from StringDecoder and it uses the default locale.
     */
    public static final SimpleDateFormat dateFormat =
        new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}),
            Locale.getDefault());

    /**
     * 获取 Calendar 实例
     * @param baseDate 基准时间
     * @return Calendar 对象
     */
    public static Calendar getCalendar(Date baseDate) {
        // Calendar.getInstance uses the default time zone, so the day boundaries used below follow
        // the device's local calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(baseDate);
        return calendar;
    }

    /**
     * 计算指定天数后的日期
     * @param baseDate 基准日期
     * @param days 天数
     * @return 日期
     */
    public static Date addDays(Date baseDate, int days) {
        Calendar calendar = getCalendar(baseDate);
        // Calendar.add rolls the month and year over as needed, e.g. Jan 30 plus 3 days gives Feb
        // 2; a negative count moves backwards.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * 判断上次检测时间加上指定天数后的日期是否已不晚于当前日期
     * @param currentTime 当前时间
     * @param lastCheckTime 最后一次检测时间
     * @param days 天数
     * @return 是否已经过了指定天数
     */
    public static boolean isIntervalElapsed(long currentTime, long lastCheckTime, int days) {
        Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}) + dateFormat.format(new Date(currentTime)));
        Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}) + dateFormat.format(new Date(lastCheckTime)));
        Date currentDate = new Date(currentTime);
        Date lastDate = new Date(lastCheckTime);
        Date targetDate = addDays(lastDate, days);
        Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}) + dateFormat.format(targetDate));
        // Landing on the target day counts as elapsed even when the current time is earlier in
        // that day, e.g. last check Monday 18:00, days 1, now Tuesday 09:00 returns true.
        if (isSameDay(currentDate, targetDate)) {
            return true;
        }
        // Reached only when the days differ, so this is true when the current time is on any later
        // day and false on any earlier day.
        return !currentDate.before(targetDate);
    }

    /**
     * 判断两个日期是不是同一天
     */
    public static boolean isSameDay(Date lastDate, Date currentDate) {
        // A null on either side is never treated as the same day.
        if (lastDate == null || currentDate == null) {
            return false;
        }

        Calendar lastCal = getCalendar(lastDate);

        // 获取第一个日期的年、月、日
        int year1 = lastCal.get(Calendar.YEAR);
        int month1 = lastCal.get(Calendar.MONTH);
        int day1 = lastCal.get(Calendar.DAY_OF_MONTH);

        // 获取第二个日期的年、月、日
        Calendar currentCal = getCalendar(currentDate);

        int year2 = currentCal.get(Calendar.YEAR);
        int month2 = currentCal.get(Calendar.MONTH);
        int day2 = currentCal.get(Calendar.DAY_OF_MONTH);

        // 逐个比较年、月、日
        if (year2 != year1) {
            return false;
        }
        if (month2 != month1) {
            return false;
        }
        // Compares only year, month and day in the local calendar, so the time of day is ignored.
        return day2 == day1;
    }
}
