/*
 * Builds midnight dates counted in days from today, and compares or formats dates through text
 * patterns in the China locale. Comparisons turn both dates into text first, so they follow the
 * device's default time zone, and a null on either side gives false.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 预报日期的比较与格式化：今天起的第几天、同一天/同一小时、小时文字
 */
public class WeatherDateUtils {
    public static final int FORECAST_DAYS = 15;

    /**
     * Clears the time to local midnight before adding days, so the result is the start of that
     * day; add rolls over month and year ends, so offset 1 on a month's last day gives the next
     * month's first day at 00:00.
     */
    private static Date dayFromToday(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, offset);
        return c.getTime();
    }

    public static Date getToday() {
        return dayFromToday(0);
    }

    public static Date getTomorrow() {
        return dayFromToday(1);
    }

    public static Date getDayAfterTomorrow() {
        return dayFromToday(2);
    }

    public static Date getThirdDay() {
        return dayFromToday(3);
    }

    /**
     * Start of the day 15 days after today.
     */
    public static Date getForecastEndDate() {
        return dayFromToday(FORECAST_DAYS);
    }

    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        return format(a, "yyyyMMdd").equals(format(b, "yyyyMMdd"));
    }

    public static boolean isSameHour(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        return format(a, "yyyyMMddHH").equals(format(b, "yyyyMMddHH"));
    }

    public static boolean isAfterDay(Date date, Date day) {
        if (date == null || day == null) {
            return false;
        }
        // Fixed-width digit strings sort like the days they stand for, so this is true only when
        // date falls on a later day; the same day gives false.
        return format(date, "yyyyMMdd").compareTo(format(day, "yyyyMMdd")) > 0;
    }

    public static String formatHourTime(Date date) {
        return format(date, "HH:mm");
    }

    public static String getCurrentHourText() {
        return format(new Date(), "yyyy-MM-dd HH");
    }

    /**
     * The text must be epoch milliseconds; anything non-numeric throws NumberFormatException.
     */
    public static String formatTimestamp(String millis) {
        return format(new Date(Long.parseLong(millis)), "yyyy-MM-dd HH");
    }

    private static String format(Date date, String pattern) {
        // A new formatter on each call, because a SimpleDateFormat must not be shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
