// Part of the stand-in backend (see StubBackend): the typhoon list ("typhoon/list"), computed from the date. One
// typhoon forms every 12 days (its number and start follow from the day), east of the Philippines; its track runs
// west-north-west and turns north-east, every 3 hours from its start to now (history) and on for 72 hours
// (forecast); its wind rises and falls over its 12 days; where the track crosses the China coast it makes landfall
// at the nearest known city. Shaped as the app's QjTyphoonSingleNew list reads it, under "typhoon_v3".
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;

final class Typhoons {

    private static final long HOUR = 3_600_000L;
    private static final int PERIOD_DAYS = 12;
    private static final String[] NAMES = {"海葵", "鲸鱼", "木兰", "玲玲", "银杏", "蝴蝶", "珊瑚", "杜鹃", "白鹿", "海燕"};
    private static final String[] EN_NAMES = {"Haikui", "Kujira", "Mulan", "Lingling", "Yinxing", "Butterfly", "Sanhu",
            "Dujuan", "Bailu", "Haiyan"};
    // The coast as (lat, lon) from Hainan to Shandong: a track west of it has reached land.
    private static final double[][] COAST = {{18, 108.5}, {21, 110.5}, {22.5, 114.5}, {25, 119.5}, {29, 122}, {31, 121.9},
            {35, 119.5}, {40, 122}};

    private Typhoons() {
    }

    static JsonObject list(long now) {
        LocalDate today = Instant.ofEpochMilli(now).atZone(Weather.ZONE).toLocalDate();
        long n = Math.floorDiv(today.toEpochDay(), PERIOD_DAYS);
        JsonArray a = new JsonArray();
        a.add(typhoon(n, now));
        JsonObject o = new JsonObject();
        o.addProperty("typhoon_v3", StubBackend.encode(new Gson().toJson(a)));
        return o;
    }

    // Typhoon number n: starts at 00:00 of day n*12, its path and strength fixed by n.
    static JsonObject typhoon(long n, long now) {
        long start = LocalDate.ofEpochDay(n * PERIOD_DAYS).atStartOfDay(Weather.ZONE).toInstant().toEpochMilli();
        int k = (int) Math.floorMod(n, NAMES.length);
        double lat0 = 12 + Math.floorMod(n * 5, 7);
        double lon0 = 127 + Math.floorMod(n * 7, 9);
        double west = 0.45 + Math.floorMod(n * 3, 4) * 0.05;
        double peak = 35 + Math.floorMod(n * 11, 20);
        int steps = (int) Math.min(PERIOD_DAYS * 8L, (now - start) / (3 * HOUR));
        JsonArray history = new JsonArray();
        JsonArray points = new JsonArray();
        JsonArray land = new JsonArray();
        double[] last = null;
        for (int i = 0; i <= steps + 24; i++) {
            double[] p = {lat0 + 0.13 * i, lon0 - west * i + 0.0045 * i * i};
            double speed = Math.round((12 + (peak - 12) * Math.sin(Math.PI * i / (PERIOD_DAYS * 8.0 + 1))) * 10) / 10.0;
            long time = start + i * 3 * HOUR;
            boolean onLand = land.size() > 0;
            if (!onLand && p[0] < COAST[COAST.length - 1][0] && p[1] <= coastLon(p[0])) {
                Cities.City c = Cities.nearest(p);
                JsonObject l = new JsonObject();
                l.addProperty("time", time);
                l.addProperty("latitude", round(p[0]));
                l.addProperty("longitude", round(p[1]));
                l.addProperty("strong", strong(speed));
                l.addProperty("landaddress", c == null ? "" : c.name);
                l.addProperty("info", NAMES[k] + "在" + (c == null ? "沿海" : c.name) + "登陆");
                land.add(l);
            }
            if (onLand) {
                speed = Math.max(10.8, speed * 0.7);
            }
            JsonObject o = point(p, speed, time);
            if (i <= steps) {
                o.addProperty("strong", strong(speed));
                o.addProperty("moveSpeed", String.valueOf(Math.round(Math.hypot(0.13, west) * 111 / 3)));
                o.addProperty("moveDirection", last == null || p[1] < last[1] ? "西北" : p[1] - last[1] < 0.1 ? "北" : "东北");
                history.add(o);
            } else {
                o.addProperty("strong", String.valueOf(strong(speed)));
                points.add(o);
            }
            last = p;
        }
        JsonObject forecast = new JsonObject();
        forecast.addProperty("source", "中国");
        forecast.add("points", points);
        JsonArray forecasts = new JsonArray();
        forecasts.add(forecast);
        JsonObject nameInfo = new JsonObject();
        nameInfo.addProperty("country_region", "中国");
        nameInfo.addProperty("meaning", NAMES[k]);
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(LocalDate.ofEpochDay(n * PERIOD_DAYS).getYear() * 100 + Math.floorMod(n, 30) + 1));
        t.addProperty("name", NAMES[k]);
        t.addProperty("enname", EN_NAMES[k]);
        t.addProperty("active", steps < PERIOD_DAYS * 8);
        t.add("name_info", nameInfo);
        t.add("history", history);
        t.add("forecast", forecasts);
        t.add("land", land);
        return t;
    }

    // One track point: position, wind (m/s and Beaufort level), central pressure and wind circles in km.
    static JsonObject point(double[] p, double speed, long time) {
        JsonObject o = new JsonObject();
        o.addProperty("latitude", String.valueOf(round(p[0])));
        o.addProperty("longitude", String.valueOf(round(p[1])));
        o.addProperty("speed", String.valueOf(speed));
        o.addProperty("power", String.valueOf(beaufort(speed)));
        o.addProperty("pressure", String.valueOf(Math.round(1010 - speed * 1.6)));
        o.add("radius7", radius(speed, 17.2, 6));
        o.add("radius10", radius(speed, 24.5, 4));
        o.add("radius12", radius(speed, 32.7, 2));
        o.addProperty("time", time);
        return o;
    }

    static JsonArray radius(double speed, double from, double kmPerMs) {
        JsonArray a = new JsonArray();
        if (speed >= from) {
            for (int q = 0; q < 4; q++) {
                a.add(Math.round((speed - from + 10) * kmPerMs * (q % 2 == 0 ? 1.2 : 1.0)));
            }
        }
        return a;
    }

    // 1 tropical depression .. 6 super typhoon, by the wind in m/s.
    static int strong(double speed) {
        double[] from = {17.2, 24.5, 32.7, 41.5, 51.0};
        int s = 1;
        for (double f : from) {
            if (speed >= f) {
                s++;
            }
        }
        return s;
    }

    static int beaufort(double speed) {
        double[] from = {10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7, 37.0, 41.5, 46.2, 51.0, 56.1};
        int level = 5;
        for (double f : from) {
            if (speed >= f) {
                level++;
            }
        }
        return level;
    }

    static double coastLon(double lat) {
        for (int i = 1; i < COAST.length; i++) {
            if (lat <= COAST[i][0]) {
                double f = Math.max(0, (lat - COAST[i - 1][0]) / (COAST[i][0] - COAST[i - 1][0]));
                return COAST[i - 1][1] + f * (COAST[i][1] - COAST[i - 1][1]);
            }
        }
        return COAST[COAST.length - 1][1];
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
