/*
 * Maps the year's place in ChineseCalendar's 60-year cycle onto the ten stems and twelve branches.
 */
package unnamed;

import android.icu.util.ChineseCalendar;

/** Stem-branch name of the lunar year a moment falls in, e.g. 甲辰年. */
public final class FestivalUtils {
    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    private FestivalUtils() {}

    public static String getTimeSuffix(long time) {
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.setTimeInMillis(time);
        // ChineseCalendar's YEAR runs from 1 to 60, so subtracting 1 gives 0 to 59. For example,
        // 41 becomes 40, which picks index 0 (甲) and index 4 (辰).
        int cycleYear = lunar.get(ChineseCalendar.YEAR) - 1;
        return STEMS[cycleYear % 10] + BRANCHES[cycleYear % 12] + "年";
    }
}
