package unnamed;

import android.icu.util.ChineseCalendar;

/** Chinese zodiac of the lunar year a moment falls in. */
public final class CalendarUtils {
    private static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    private CalendarUtils() {}

    public static String getZodiac(long time) {
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.setTimeInMillis(time);
        // YEAR counts within the 60-year cycle from 1 (甲子, a rat year)
        return ZODIAC[(lunar.get(ChineseCalendar.YEAR) - 1) % 12];
    }
}
