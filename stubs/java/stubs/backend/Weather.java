// Part of the stand-in backend (see StubBackend): weather computed by a simple deterministic rule from a
// city's coordinates and the date (seasonal temperature by latitude, a daily cycle, sky/humidity/AQI from
// the coordinates and the day number), shaped as the app's weather beans read it.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Each basic quantity (daily temperature, sky index 0 to 4, humidity, AQI, wind index, pressure)
 * is a pure function of the city and the date, so every builder that calls it again for the same
 * day gets the same value. The builders combine these into the JSON pieces, and forCity picks
 * which pieces to send by the path kind. Several nested objects are turned into JSON text with
 * Gson and passed through StubBackend.encode into string fields instead of being nested. A sky
 * index of 3 or more counts as rain in the rain trend, the minutely rain, the hour focus, the
 * alerts and the reminders. Day boundaries follow ZONE, the machine's default zone.
 */
public final class Weather {

    static final ZoneId ZONE = ZoneId.systemDefault();
    static final String[] SKY = {"CLEAR_DAY", "PARTLY_CLOUDY_DAY", "CLOUDY", "LIGHT_RAIN", "MODERATE_RAIN"};
    static final String[] SKY_TEXT = {"晴", "多云", "阴", "小雨", "中雨"};
    static final String[] WIND = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final Gson GSON = new Gson();
    private static final long DAY = 86_400_000L;

    // Daily mean temperature: warmer to the south, with a yearly swing growing with latitude.
    public static double dayTemp(Cities.City c, LocalDate d) {
        double season = Math.cos(2 * Math.PI * (d.getDayOfYear() - 200) / 365.0);
        return Math.round((28 - 0.6 * (c.lat - 20) + (4 + c.lat / 3.0) * (season - 1) / 2 + 10) * 10) / 10.0;
    }

    // Temperature at an hour: daily mean plus a cycle peaking at 15:00.
    public static double hourTemp(Cities.City c, ZonedDateTime t) {
        return Math.round((dayTemp(c, t.toLocalDate()) + 5 * Math.cos(2 * Math.PI * (t.getHour() - 15) / 24.0)) * 10) / 10.0;
    }

    // The day's sky: a mix of the place and the day number, so places and days differ.
    static int sky(Cities.City c, LocalDate d) {
        long h = (long) (c.lat * 7 + c.lon * 3) * 1_000_003L + d.toEpochDay() * 7919L;
        h = (h ^ (h >>> 13)) * 0x5bd1e995L;
        return (int) Math.floorMod(h ^ (h >>> 15), SKY.length);
    }

    // Air pressure in hPa: lower to the north and on rainy days.
    static int pressure(Cities.City c, LocalDate d) {
        return 1020 - (int) (c.lat / 5) - 3 * sky(c, d);
    }

    static int humidity(Cities.City c, LocalDate d) {
        return 35 + (int) Math.floorMod((long) (c.lon * 2) + d.toEpochDay() * 7, 55);
    }

    static int aqi(Cities.City c, LocalDate d) {
        return 25 + (int) Math.floorMod((long) (c.lat * 3) + d.toEpochDay() * 11, 150);
    }

    static int wind(Cities.City c, LocalDate d) {
        return (int) Math.floorMod((long) c.lon + d.toEpochDay() * 3, WIND.length);
    }

    static String aqiDesc(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : "中度污染";
    }

    static JsonObject realTime(Cities.City c, ZonedDateTime t) {
        LocalDate d = t.toLocalDate();
        JsonObject o = new JsonObject();
        o.addProperty("areaCode", c.areaCode);
        o.addProperty("cityName", c.name);
        o.addProperty("temp", hourTemp(c, t));
        o.addProperty("apparentTemperature", hourTemp(c, t) - 1);
        o.addProperty("skycon", SKY[sky(c, d)]);
        o.addProperty("humidity", humidity(c, d));
        o.addProperty("aqi", aqi(c, d));
        o.addProperty("aqiDesc", aqiDesc(aqi(c, d)));
        o.addProperty("windDirection", WIND[wind(c, d)]);
        o.addProperty("windSpeed", 5 + wind(c, d) * 2);
        o.addProperty("pressure", pressure(c, d));
        o.addProperty("visibility", 10 + sky(c, d));
        o.addProperty("publishTime", t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        o.addProperty("publishTimeMillis", t.toInstant().toEpochMilli());
        o.addProperty("isNight", t.getHour() < 6 || t.getHour() >= 18);
        o.addProperty("sunrise", "06:" + String.format("%02d", (int) Math.abs(c.lon) % 60));
        o.addProperty("sunset", "18:" + String.format("%02d", (int) Math.abs(c.lat) % 60));
        return o;
    }

    static JsonObject minMax(double avg, double spread) {
        JsonObject o = new JsonObject();
        o.addProperty("avg", avg);
        o.addProperty("max", Math.round((avg + spread) * 10) / 10.0);
        o.addProperty("min", Math.round((avg - spread) * 10) / 10.0);
        return o;
    }

    static JsonObject skycon(Cities.City c, LocalDate d) {
        JsonObject o = new JsonObject();
        o.addProperty("all", SKY[sky(c, d)]);
        o.addProperty("day", SKY[sky(c, d)]);
        o.addProperty("night", SKY[sky(c, d.plusDays(1))]);
        return o;
    }

    static long millis(LocalDate d) {
        return d.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    static JsonObject day(Cities.City c, LocalDate d) {
        JsonObject o = new JsonObject();
        o.addProperty("date", millis(d));
        o.addProperty("calendarData", d.toString());
        o.add("temp", minMax(dayTemp(c, d), 5));
        o.add("skycon", skycon(c, d));
        o.add("humidity", minMax(humidity(c, d), 10));
        o.add("pressure", minMax(pressure(c, d), 2));
        JsonObject wind = new JsonObject();
        wind.addProperty("direction", WIND[wind(c, d)]);
        wind.addProperty("level", (1 + wind(c, d) % 5) + "级");
        o.add("wind", wind);
        o.add("aqi", minMax(aqi(c, d), 10));
        JsonObject astro = new JsonObject();
        astro.addProperty("rise", millis(d) + 6 * 3_600_000L);
        astro.addProperty("sunset", millis(d) + 18 * 3_600_000L);
        o.add("astro", astro);
        return o;
    }

    static JsonArray days(Cities.City c, LocalDate from, int n) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < n; i++) {
            a.add(day(c, from.plusDays(i)));
        }
        return a;
    }

    static JsonObject trend(Cities.City c, LocalDate from, int n) {
        JsonArray infos = new JsonArray();
        for (int i = 0; i < n; i++) {
            LocalDate d = from.plusDays(i);
            JsonObject o = new JsonObject();
            o.addProperty("date", millis(d));
            o.add("skycon", skycon(c, d));
            o.add("temp", minMax(dayTemp(c, d), 5));
            infos.add(o);
        }
        JsonObject t = new JsonObject();
        t.add("dayInfos", infos);
        // the hottest and the coolest day ahead, the days of rising and of falling temperature, and the
        // biggest change from one day to the next
        LocalDate hot = from, cool = from, diff = from;
        int heatDays = 0, coolDays = 0;
        double diffTemp = 0;
        for (int i = 1; i < n; i++) {
            LocalDate d = from.plusDays(i);
            double change = dayTemp(c, d) - dayTemp(c, d.minusDays(1));
            if (dayTemp(c, d) > dayTemp(c, hot)) hot = d;
            if (dayTemp(c, d) < dayTemp(c, cool)) cool = d;
            if (change > 0) heatDays++;
            if (change < 0) coolDays++;
            if (Math.abs(change) > Math.abs(diffTemp)) {
                diffTemp = change;
                diff = d;
            }
        }
        long headTemp = Math.round(dayTemp(c, hot) + 5), coolTemp = Math.round(dayTemp(c, cool) - 5);
        DateTimeFormatter md = DateTimeFormatter.ofPattern("M月d日");
        t.addProperty("heatTip", hot.format(md) + "最热，最高" + headTemp + "°，" + n + "天里" + heatDays + "天升温");
        t.addProperty("coolTip", cool.format(md) + "最冷，最低" + coolTemp + "°，" + n + "天里" + coolDays + "天降温");
        t.addProperty("heatDate", millis(hot));
        t.addProperty("heatDays", heatDays);
        t.addProperty("headTemp", headTemp);
        t.addProperty("coolDate", millis(cool));
        t.addProperty("coolDays", coolDays);
        t.addProperty("coolTemp", coolTemp);
        t.addProperty("diffDay", millis(diff));
        t.addProperty("diffTemp", Math.round(diffTemp));
        return t;
    }

    // The rain trend: the days ahead that bring rain.
    static JsonObject rainTrend(Cities.City c, LocalDate from, int n) {
        JsonObject t = trend(c, from, n);
        JsonArray rainy = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("dayInfos")) {
            if (sky(c, Instant.ofEpochMilli(e.getAsJsonObject().get("date").getAsLong()).atZone(ZONE).toLocalDate()) >= 3) {
                rainy.add(e);
            }
        }
        t.add("dayInfos", rainy);
        return t;
    }

    static JsonObject minutely(Cities.City c, ZonedDateTime t) {
        int s = sky(c, t.toLocalDate());
        JsonArray rain = new JsonArray();
        for (int m = 0; m < 120; m++) {
            rain.add(s >= 3 ? Math.round((0.1 * (s - 2) + 0.05 * Math.sin((m + t.getMinute()) / 10.0)) * 100) / 100.0 : 0.0);
        }
        JsonArray prob = new JsonArray();
        for (int i = 0; i < 4; i++) {
            prob.add(s >= 3 ? 0.6 + 0.1 * i : 0.0);
        }
        JsonObject o = new JsonObject();
        o.add("precipitation_2h", rain);
        o.add("probability", prob);
        o.addProperty("description", s >= 3 ? "未来两小时有" + SKY_TEXT[s] : "未来两小时不会下雨");
        o.addProperty("status", "ok");
        o.addProperty("serverTime", t.toInstant().toEpochMilli() / 1000);
        JsonArray loc = new JsonArray();
        loc.add(c.lat);
        loc.add(c.lon);
        o.add("location", loc);
        return o;
    }

    static JsonArray hours(Cities.City c, ZonedDateTime t) {
        JsonArray a = new JsonArray();
        ZonedDateTime h0 = t.withMinute(0).withSecond(0).withNano(0);
        for (int i = 0; i < 24; i++) {
            ZonedDateTime h = h0.plusHours(i);
            LocalDate d = h.toLocalDate();
            JsonObject o = new JsonObject();
            o.addProperty("date", String.valueOf(h.toInstant().toEpochMilli()));
            o.addProperty("temp", hourTemp(c, h));
            o.addProperty("skycon", SKY[sky(c, d)]);
            o.addProperty("humidity", humidity(c, d));
            o.addProperty("aqi", aqi(c, d));
            o.addProperty("windDirection", WIND[wind(c, d)]);
            o.addProperty("windSpeed", String.valueOf(5 + wind(c, d) * 2));
            o.addProperty("pressure", pressure(c, d));
            a.add(o);
        }
        return a;
    }

    // The air now: AQI of the day and pollutant values that follow from it.
    static JsonObject realAqi(Cities.City c, ZonedDateTime t) {
        int aqi = aqi(c, t.toLocalDate());
        JsonObject o = new JsonObject();
        o.addProperty("airAqi", aqi);
        o.addProperty("airAqiDesc", aqiDesc(aqi));
        o.addProperty("airAqiDetail", "空气质量" + aqiDesc(aqi) + "，AQI " + aqi);
        o.addProperty("airPm25", Math.round(aqi * 0.7));
        o.addProperty("airPm10", Math.round(aqi * 1.1));
        o.addProperty("airSo2", Math.round(aqi * 0.1));
        o.addProperty("airNo2", Math.round(aqi * 0.3));
        o.addProperty("airCo", Math.round(aqi * 0.01 * 10) / 10.0);
        o.addProperty("airO3", Math.round(aqi * 0.8));
        o.addProperty("releaseTime", t.withMinute(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        return o;
    }

    // Whether rain comes within the next 24 hours, and when.
    static JsonObject hourFocus(Cities.City c, ZonedDateTime t) {
        ZonedDateTime h0 = t.withMinute(0).withSecond(0).withNano(0);
        String focus = "未来24小时无降水";
        int rain = 0;
        for (int i = 0; i < 24; i++) {
            ZonedDateTime h = h0.plusHours(i);
            int s = sky(c, h.toLocalDate());
            if (s >= 3) {
                focus = (i == 0 ? "当前" : h.getHour() + "点起") + SKY_TEXT[s];
                rain = 1;
                break;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("icon", "");
        o.addProperty("focus", focus);
        o.addProperty("haveRainSnow", rain);
        return o;
    }

    // One line about the day: sky, temperature range and air.
    static JsonObject dayDesc(Cities.City c, LocalDate d) {
        double t = dayTemp(c, d);
        JsonObject o = new JsonObject();
        o.addProperty("keyWord", SKY_TEXT[sky(c, d)]);
        o.addProperty("keyWordUrl", "");
        o.addProperty("desc", "今天" + SKY_TEXT[sky(c, d)] + "，" + Math.round(t - 5) + "~" + Math.round(t + 5) + "°，空气" + aqiDesc(aqi(c, d)));
        return o;
    }

    // Today's temperature against yesterday's, and tomorrow's against today's.
    static JsonObject day3Compare(Cities.City c, LocalDate d) {
        JsonObject o = new JsonObject();
        o.addProperty("yesterday", compare("比昨天", dayTemp(c, d) - dayTemp(c, d.minusDays(1))));
        o.addProperty("tomorrow", compare("明天比今天", dayTemp(c, d.plusDays(1)) - dayTemp(c, d)));
        return o;
    }

    static String compare(String prefix, double diff) {
        long r = Math.round(diff);
        return r == 0 ? prefix + "持平" : prefix + (r > 0 ? "高" : "低") + Math.abs(r) + "°";
    }

    // The day's alert, if any: rain, strong wind or extreme temperature, its level rising with the rain and wind.
    static JsonArray alerts(Cities.City c, LocalDate d) {
        JsonArray a = new JsonArray();
        int s = sky(c, d);
        int w = wind(c, d) % 5;
        double t = dayTemp(c, d);
        if (s >= 3 || w >= 3 || t >= 35 || t <= -10) {
            JsonObject o = new JsonObject();
            o.addProperty("areCode", c.areaCode);
            o.addProperty("countyName", c.name);
            o.addProperty("pub_date", d.toString());
            o.addProperty("level", new String[]{"蓝色", "黄色", "橙色"}[Math.min(2, Math.max(0, s - 3) + Math.max(0, w - 3))]);
            o.addProperty("type", s == 4 ? "暴雨" : s == 3 ? "雷电" : w >= 3 ? "大风" : t >= 35 ? "高温" : "寒潮");
            o.addProperty("title", c.name + "发布" + o.get("type").getAsString() + o.get("level").getAsString() + "预警");
            o.addProperty("description", o.get("title").getAsString());
            o.addProperty("id", c.areaCode + "-" + d);
            a.add(o);
        }
        return a;
    }

    // code, index name, the group it is shown under
    static final String[][] LIVING = {{"1", "穿衣", "健康"}, {"2", "紫外线", "健康"}, {"3", "洗车", "出行"}, {"4", "运动", "运动"}, {"5", "钓鱼", "运动"}};

    static JsonArray living(Cities.City c, LocalDate d) {
        JsonArray a = new JsonArray();
        double t = dayTemp(c, d);
        int s = sky(c, d);
        for (String[] l : LIVING) {
            JsonObject o = new JsonObject();
            o.addProperty("code", l[0]);
            o.addProperty("name", l[1]);
            String brief;
            switch (l[0]) {
                case "1": brief = t >= 25 ? "炎热" : t >= 15 ? "舒适" : t >= 5 ? "较冷" : "寒冷"; break;
                case "2": brief = s <= 1 ? "强" : "弱"; break;
                case "3": case "4": case "5": brief = s >= 3 ? "不宜" : "适宜"; break;
                default: brief = "";
            }
            o.addProperty("brief", brief);
            o.addProperty("details", l[1] + "指数：" + brief);
            o.addProperty("livingType", l[2]);
            o.addProperty("livingTypeName", l[2]);
            o.addProperty("note", o.get("details").getAsString());
            o.addProperty("orderNum", Integer.parseInt(l[0]));
            o.addProperty("iconUrl", "");
            o.addProperty("backgroundImg", "");
            a.add(o);
        }
        return a;
    }

    // The weather answer for one city at one time; "kind" is the path's last part (realtime, all, focus, attention, minutely).
    static JsonObject forCity(Cities.City c, long now, String kind) {
        ZonedDateTime t = Instant.ofEpochMilli(now).atZone(ZONE);
        LocalDate d = t.toLocalDate();
        JsonObject o = new JsonObject();
        if (kind.equals("attention")) {
            o.add("realTime", realTime(c, t));
            o.add("day_collect_city", collect(c, d));
            return o;
        }
        if (kind.equals("minutely")) {
            o.addProperty("minutes_rain", StubBackend.encode(GSON.toJson(minutely(c, t))));
            o.addProperty("minutesRain", o.get("minutes_rain").getAsString());
            return o;
        }
        o.add("realTime", realTime(c, t));
        if (kind.equals("realtime")) {
            return o;
        }
        o.add("h24_weather", hours(c, t));
        o.add("real_aqi", realAqi(c, t));
        o.add("hour_focus_v2", hourFocus(c, t));
        o.add("weather_day_index_desc", dayDesc(c, d));
        o.addProperty("day3_compare", StubBackend.encode(GSON.toJson(day3Compare(c, d))));
        o.add("alert", alerts(c, d));
        o.add("day_aqi", Air.days(c, d, 15));
        o.add("health_advice", Air.advice(c, d));
        o.add("aqi_position", Air.stations(c, d));
        o.add("living_list", living(c, d));
        o.addProperty("minutes_rain", StubBackend.encode(GSON.toJson(minutely(c, t))));
        o.addProperty("d45_weather", StubBackend.encode(GSON.toJson(days(c, d.minusDays(1), 16))));
        JsonObject sixteen = new JsonObject();
        sixteen.add("days", days(c, d.minusDays(1), 16));
        o.add("sixteenDay", sixteen);
        o.addProperty("minutesRain", o.get("minutes_rain").getAsString());
        o.addProperty("d15_rain_trend", StubBackend.encode(GSON.toJson(rainTrend(c, d, 15))));
        o.addProperty("d15_temp_trend", StubBackend.encode(GSON.toJson(trend(c, d, 15))));
        o.addProperty("d45_rain_trend", StubBackend.encode(GSON.toJson(rainTrend(c, d, 45))));
        o.addProperty("d45_temp_trend", StubBackend.encode(GSON.toJson(trend(c, d, 45))));
        return o;
    }

    static JsonArray collect(Cities.City c, LocalDate d) {
        JsonObject o = new JsonObject();
        o.addProperty("areaCode", c.areaCode);
        o.add("temp", minMax(dayTemp(c, d), 5));
        o.add("skycon", skycon(c, d));
        o.addProperty("desc", SKY_TEXT[sky(c, d)]);
        o.addProperty("date", millis(d));
        o.addProperty("sunrise", millis(d) + 6 * 3_600_000L);
        o.addProperty("sunset", millis(d) + 18 * 3_600_000L);
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    static JsonObject days45(Cities.City c, long now) {
        LocalDate d = Instant.ofEpochMilli(now).atZone(ZONE).toLocalDate();
        JsonObject o = new JsonObject();
        o.addProperty("areaCode", c.areaCode);
        o.addProperty("d45_weather", StubBackend.encode(GSON.toJson(days(c, d, 45))));
        o.addProperty("d15_rain_trend", StubBackend.encode(GSON.toJson(rainTrend(c, d, 45))));
        o.addProperty("d15_temp_trend", StubBackend.encode(GSON.toJson(trend(c, d, 45))));
        return o;
    }

    static JsonObject attention(String areaCodes, long now) {
        JsonArray list = new JsonArray();
        LocalDate d = Instant.ofEpochMilli(now).atZone(ZONE).toLocalDate();
        for (String code : areaCodes.split(",")) {
            Cities.City c = Cities.byCode(code.trim());
            if (c != null) {
                list.addAll(collect(c, d));
            }
        }
        JsonObject o = new JsonObject();
        o.add("day_collect_city", list);
        return o;
    }

    static JsonObject areaCode(Cities.City c) {
        JsonObject o = new JsonObject();
        o.addProperty("areaCode", c.areaCode);
        o.addProperty("parentAreaCode", c.parentCode);
        o.addProperty("cityName", c.name);
        o.addProperty("lat", c.lat);
        o.addProperty("lon", c.lon);
        return o;
    }

    // Tomorrow's reminders: rain if tomorrow brings rain, temperature if it changes by 3° or more.
    static JsonObject reminder(Cities.City c, long now) {
        LocalDate d = Instant.ofEpochMilli(now).atZone(ZONE).toLocalDate();
        LocalDate next = d.plusDays(1);
        JsonObject pop = new JsonObject();
        if (sky(c, next) >= 3) {
            pop.add("rain", reminderItem(SKY_TEXT[sky(c, next)], c.name + "明天有" + SKY_TEXT[sky(c, next)] + "，出门记得带伞"));
        }
        long diff = Math.round(dayTemp(c, next) - dayTemp(c, d));
        if (Math.abs(diff) >= 3) {
            pop.add("temperature", reminderItem(diff > 0 ? "升温" : "降温", c.name + compare("明天比今天", diff)));
        }
        JsonObject o = new JsonObject();
        o.add("weather_day_pop", pop);
        return o;
    }

    static JsonObject reminderItem(String keyWord, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("keyWord", keyWord);
        o.addProperty("keyWordUrl", "");
        o.addProperty("backgroundUrl", "");
        o.addProperty("desc", desc);
        return o;
    }

    // The 24 hours of one day.
    static JsonArray dayHours(Cities.City c, LocalDate d) {
        return hours(c, d.atStartOfDay(ZONE));
    }

    // Rankings over the known cities (cityType 2) for the day. Temperature (num 1: highest maximum first, 2: lowest
    // minimum first), AQI (best first); maxCity/minCity are the two ends, currentCity the asked city's own place.
    static JsonObject rank(String areaCode, LocalDate d, boolean byAqi, String num) {
        java.util.List<Cities.City> list = Cities.ofType(2);
        boolean low = "2".equals(num);
        list.sort((a, b) -> byAqi ? Integer.compare(aqi(a, d), aqi(b, d))
                : low ? Double.compare(dayTemp(a, d), dayTemp(b, d)) : Double.compare(dayTemp(b, d), dayTemp(a, d)));
        Cities.City own = Cities.cityOf(areaCode);
        JsonArray a = new JsonArray();
        JsonObject o = new JsonObject();
        for (int i = 0; i < list.size(); i++) {
            JsonObject item = rankItem(list.get(i), i + 1, d);
            a.add(item);
            if (own != null && own.areaCode.equals(list.get(i).areaCode)) {
                o.add("currentCity", item);
            }
        }
        boolean maxFirst = !byAqi && !low;
        o.add("maxCity", a.get(maxFirst ? 0 : a.size() - 1));
        o.add("minCity", a.get(maxFirst ? a.size() - 1 : 0));
        o.add("cityList", a);
        return o;
    }

    static JsonObject rankItem(Cities.City c, int idx, LocalDate d) {
        JsonObject temp = minMax(dayTemp(c, d), 5);
        Cities.City province = Cities.byCode(c.parentCode);
        JsonObject o = new JsonObject();
        o.addProperty("rankIdx", idx);
        o.addProperty("areaName", c.name);
        o.addProperty("province", province == null ? "" : province.name);
        o.addProperty("maxTemperature", String.valueOf(Math.round(temp.get("max").getAsDouble())));
        o.addProperty("minTemperature", String.valueOf(Math.round(temp.get("min").getAsDouble())));
        o.addProperty("avgAirQuality", (double) aqi(c, d));
        return o;
    }

    // The day's weather of the areas nearest to the asked one (itself and the areas above it left out).
    static JsonArray surrounding(Cities.City c, LocalDate d) {
        java.util.List<Cities.City> near = new java.util.ArrayList<>();
        for (Cities.City o : Cities.all()) {
            if (o.cityType != 1 && !Cities.isSelfOrAbove(o, c)) {
                near.add(o);
            }
        }
        near.sort(java.util.Comparator.comparingDouble(o -> Math.pow(o.lat - c.lat, 2) + Math.pow(o.lon - c.lon, 2)));
        JsonArray a = new JsonArray();
        for (Cities.City o : near.subList(0, Math.min(8, near.size()))) {
            JsonObject temp = minMax(dayTemp(o, d), 5);
            JsonObject sky = skycon(o, d);
            JsonObject e = new JsonObject();
            e.addProperty("areaName", o.name);
            e.addProperty("daySkyCon", sky.get("day").getAsString());
            e.addProperty("nightSkyCon", sky.get("night").getAsString());
            e.addProperty("allSkyCon", sky.get("all").getAsString());
            e.addProperty("maxTemperature", String.valueOf(Math.round(temp.get("max").getAsDouble())));
            e.addProperty("minTemperature", String.valueOf(Math.round(temp.get("min").getAsDouble())));
            a.add(e);
        }
        return a;
    }

    // life/list: the indexes grouped by living type; life/detail: one index over the next 7 days.
    static JsonElement life(Cities.City c, long now, String livingCode) {
        LocalDate d = Instant.ofEpochMilli(now).atZone(ZONE).toLocalDate();
        if (livingCode == null) {
            java.util.Map<String, JsonArray> byType = new java.util.LinkedHashMap<>();
            for (JsonElement e : living(c, d)) {
                byType.computeIfAbsent(e.getAsJsonObject().get("livingType").getAsString(), k -> new JsonArray()).add(e);
            }
            JsonArray groups = new JsonArray();
            for (java.util.Map.Entry<String, JsonArray> t : byType.entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("livingType", t.getKey());
                g.add("livingList", t.getValue());
                groups.add(g);
            }
            JsonObject o = new JsonObject();
            o.add("living", groups);
            return o;
        }
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate day = d.plusDays(i);
            for (JsonElement e : living(c, day)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("code").getAsString().equals(livingCode)) {
                    o.addProperty("date", millis(day));
                    o.addProperty("maxTemperature", Math.round(dayTemp(c, day) + 5));
                    o.addProperty("minTemperature", Math.round(dayTemp(c, day) - 5));
                    o.addProperty("daySkycon", SKY[sky(c, day)]);
                    o.addProperty("nightSkycon", SKY[sky(c, day.plusDays(1))]);
                    o.addProperty("windDirection", WIND[wind(c, day)]);
                    o.addProperty("windPower", (1 + wind(c, day) % 5) + "级");
                    days.add(o);
                }
            }
        }
        return days;
    }

    // No fishing places are known to this backend.
    // Angling sites around a city: three ponds at fixed offsets, each with five days of fishing weather; the index
    // (1 best .. 5 worst) rises with rain and wind.
    static JsonObject fishing(Cities.City c, long now, boolean sites) {
        JsonObject o = new JsonObject();
        if (!sites) {
            o.addProperty("has_fish_farm", true);
            return o;
        }
        LocalDate d0 = Instant.ofEpochMilli(now).atZone(ZONE).toLocalDate();
        double[][] offsets = {{0.04, 0.03}, {-0.05, 0.06}, {0.08, -0.07}};
        String[] types = {"野钓", "黑坑", "路亚"};
        String[] words = {"非常适宜", "适宜", "较适宜", "不太适宜", "不宜"};
        JsonArray farms = new JsonArray();
        for (int i = 0; i < offsets.length; i++) {
            double lat = c.lat + offsets[i][0];
            double lon = c.lon + offsets[i][1];
            JsonObject f = new JsonObject();
            f.addProperty("name", c.name + "垂钓园" + (char) ('A' + i));
            f.addProperty("address", c.name);
            f.addProperty("latitude", lat);
            f.addProperty("longitude", lon);
            f.addProperty("distance", Math.round(Math.hypot(offsets[i][0] * 111, offsets[i][1] * 111 * Math.cos(Math.toRadians(c.lat))) * 10) / 10.0);
            f.addProperty("fishingType", types[i]);
            f.addProperty("tese", types[i]);
            f.addProperty("score", 3 + (int) Math.floorMod((long) (lat * 100 + lon * 100), 3));
            f.add("imgUrl", new JsonArray());
            JsonArray info = new JsonArray();
            for (int k = 0; k < 5; k++) {
                LocalDate d = d0.plusDays(k);
                int sky = sky(c, d);
                int index = Math.min(5, 1 + Math.max(0, sky - 1) + wind(c, d) % 5 / 2);
                double t = dayTemp(c, d);
                JsonObject day = new JsonObject();
                day.addProperty("date", millis(d));
                day.addProperty("index", index);
                day.addProperty("desc", words[index - 1]);
                day.addProperty("content", words[index - 1] + "钓鱼");
                day.addProperty("detail", SKY_TEXT[sky] + "，" + WIND[wind(c, d)] + (1 + wind(c, d) % 5) + "级");
                day.addProperty("skycons", SKY[sky]);
                day.addProperty("weatherCode", SKY[sky]);
                day.addProperty("temperature", Math.round(t) + "°");
                day.addProperty("temperatureMax", Math.round(t + 5));
                day.addProperty("temperatureMin", Math.round(t - 5));
                day.addProperty("humidity", humidity(c, d) + "%");
                day.addProperty("humiditys", humidity(c, d) + "%");
                day.addProperty("airPress", pressure(c, d));
                day.addProperty("windDirection", WIND[wind(c, d)]);
                day.addProperty("windPower", (1 + wind(c, d) % 5) + "级");
                info.add(day);
            }
            f.add("info", info);
            farms.add(f);
        }
        o.add("fish_farm", farms);
        return o;
    }

    // The weather graphic of a city: rain images every 6 minutes for two hours and weather maps every 3 hours for a day,
    // each over a 4-degree box around the city; the image addresses are this server's map paths.
    static JsonObject graphic(Cities.City c, long now) {
        long t0 = now - now % (6 * 60_000L);
        JsonArray rain = new JsonArray();
        for (int i = 0; i < 20; i++) {
            JsonObject img = new JsonObject();
            img.addProperty("lat1", c.lat - 2);
            img.addProperty("lat2", c.lat + 2);
            img.addProperty("lng1", c.lon - 2);
            img.addProperty("lng2", c.lon + 2);
            img.addProperty("url", StubBackend.baseUrl() + "map/rain/" + c.areaCode + "/" + (t0 + i * 6 * 60_000L) + ".png");
            rain.add(img);
        }
        JsonObject images = new JsonObject();
        images.addProperty("description", "");
        images.add("images", rain);
        JsonObject map = new JsonObject();
        map.addProperty("lat1", c.lat - 2);
        map.addProperty("lat2", c.lat + 2);
        map.addProperty("lng1", c.lon - 2);
        map.addProperty("lng2", c.lon + 2);
        long h0 = now - now % (3 * 3600_000L);
        for (String kind : new String[]{"wind", "t2m", "rh2m"}) {
            JsonArray list = new JsonArray();
            for (int i = 0; i < 8; i++) {
                long time = h0 + i * 3 * 3600_000L;
                JsonObject img = new JsonObject();
                img.addProperty("time", String.valueOf(time));
                img.addProperty("url", StubBackend.baseUrl() + "map/" + kind + "/" + c.areaCode + "/" + time + ".png");
                list.add(img);
            }
            map.add(kind + "List", list);
        }
        JsonObject o = new JsonObject();
        o.addProperty("minutes_img", StubBackend.encode(GSON.toJson(images)));
        o.addProperty("weather_map", StubBackend.encode(GSON.toJson(map)));
        return o;
    }
}
