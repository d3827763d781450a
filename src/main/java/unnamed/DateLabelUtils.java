/*
 * Turns a date into a label: fixed strings for null, today, yesterday and tomorrow, otherwise
 * DateUtils2.formatDate. The day boundaries are static fields that only initDateBoundaries fills.
 * It must run before formatRelativeDate, and again once the day changes, or the labels compare
 * against stale days.
 */
package unnamed;

import java.util.Date;

public class DateLabelUtils {
    public static Date startOfToday;
    public static Date startOfYesterday;
    public static Date startOfTomorrow;

    public static String formatRelativeDate(Date date) {
        if (date == null) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        // The checks run in the order today, yesterday, tomorrow, and the first same-day match
        // wins.
        if (DateUtils2.isSameDay(date, startOfToday)) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        if (DateUtils2.isSameDay(date, startOfYesterday)) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        if (DateUtils2.isSameDay(date, startOfTomorrow)) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        return DateUtils2.formatDate(date);
    }

    public static void initDateBoundaries() {
        startOfToday = DateUtils2.getStartOfToday();
        startOfYesterday = DateUtils2.getStartOfYesterday();
        startOfTomorrow = DateUtils2.getStartOfTomorrow();
    }
}
