// Part of the stand-in backend (see StubBackend): the day's almanac computed from the date: the day's officer of
// the twelve (建除) from the day's earthly branch (1949-10-01 was a 甲子 day) and the month's branch (months start
// at the solar terms, taken at their usual day of month), its good/bad activities, and the next fixed-date holiday.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;

public final class Almanac {

    private static final LocalDate JIAZI = LocalDate.of(1949, 10, 1);
    // Day of month on which the solar month starts, Jan..Dec (小寒, 立春, 惊蛰, 清明, 立夏, 芒种, 小暑, 立秋, 白露, 寒露, 立冬, 大雪).
    private static final int[] TERM_DAY = {6, 4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7};
    private static final String[][] YI = {
            {"出行", "上任", "会友", "求财"}, {"扫舍", "求医", "沐浴", "祭祀"}, {"祭祀", "祈福", "开市", "纳财"},
            {"修饰", "涂泥", "平治道涂"}, {"嫁娶", "订盟", "纳畜", "冠带"}, {"捕捉", "造屋", "栽种", "纳采"},
            {"破屋", "坏垣", "求医", "治病"}, {"祭祀", "安床", "经营"}, {"开市", "嫁娶", "入学", "结婚"},
            {"纳财", "收获", "捕捉", "买卖"}, {"开业", "入学", "求职", "出行"}, {"筑堤", "补垣", "安葬", "收藏"}};
    private static final String[][] JI = {
            {"动土", "开仓", "嫁娶"}, {"嫁娶", "远行"}, {"动土", "栽种", "上任"}, {"开渠", "栽种", "嫁娶"},
            {"诉讼", "出行", "交涉"}, {"开市", "移徙", "出行"}, {"嫁娶", "开市", "签约"}, {"登高", "行船", "出行"},
            {"诉讼"}, {"安葬", "出行"}, {"安葬", "动土"}, {"开市", "出行", "求医"}};
    private static final String[][] HOLIDAYS = {{"01-01", "元旦"}, {"04-05", "清明节"}, {"05-01", "劳动节"}, {"10-01", "国庆节"}};

    // 0..11 = 建, 除, 满, 平, 定, 执, 破, 危, 成, 收, 开, 闭.
    static int officer(LocalDate d) {
        int dayBranch = (int) Math.floorMod(ChronoUnit.DAYS.between(JIAZI, d), 12L);
        int m = d.getMonthValue();
        int solarMonth = d.getDayOfMonth() >= TERM_DAY[m - 1] ? m : m - 1;
        int monthBranch = Math.floorMod(solarMonth, 12);
        return Math.floorMod(dayBranch - monthBranch, 12);
    }

    static JsonObject yiji(LocalDate d) {
        JsonObject o = new JsonObject();
        o.addProperty("yi", String.join(" ", YI[officer(d)]));
        o.addProperty("ji", String.join(" ", JI[officer(d)]));
        o.addProperty("yjDate", d.toString());
        return o;
    }

    static JsonObject today(LocalDate d) {
        JsonObject o = new JsonObject();
        o.addProperty("startTime", Weather.millis(d));
        LocalDate next = null;
        String name = null;
        for (String[] h : HOLIDAYS) {
            LocalDate day = MonthDay.parse("--" + h[0]).atYear(d.getYear());
            if (day.isBefore(d)) {
                day = day.plusYears(1);
            }
            if (next == null || day.isBefore(next)) {
                next = day;
                name = h[1];
            }
        }
        o.addProperty("nextHolidayDay", ChronoUnit.DAYS.between(d, next));
        o.addProperty("nextHoliday", name);
        o.add("suitList", list(YI[officer(d)]));
        o.add("avoid", list(JI[officer(d)]));
        return o;
    }

    private static JsonArray list(String[] items) {
        JsonArray a = new JsonArray();
        for (String s : items) {
            a.add(s);
        }
        return a;
    }
}
