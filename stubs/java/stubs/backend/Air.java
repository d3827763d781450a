// Part of the stand-in backend (see StubBackend): the air-quality parts of "weather/all", from the day's AQI of
// Weather.aqi: the AQI of the next 15 days ("day_aqi"), health advice that follows from today's level
// ("health_advice"), and monitoring stations around the city ("aqi_position"), each at a fixed offset with an AQI
// that varies around the city's by its place.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class Air {

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    // type, name, then the brief for good / moderate / polluted air.
    private static final String[][] ADVICE = {
            {"1", "空调开启", "较少开启", "适时开启", "开启并关窗"},
            {"2", "晨练", "适宜", "较适宜", "不宜"},
            {"3", "过敏", "不易发", "较易发", "易发"},
            {"4", "空气净化器", "关闭", "适时开启", "开启"}};
    private static final double[][] STATIONS = {{0.03, 0.02}, {-0.04, 0.05}, {0.06, -0.03}, {-0.02, -0.06}};

    private Air() {
    }

    static JsonArray days(Cities.City c, LocalDate from, int n) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < n; i++) {
            LocalDate d = from.plusDays(i);
            JsonObject o = new JsonObject();
            o.addProperty("airAqi", Weather.aqi(c, d));
            o.addProperty("date", Weather.millis(d));
            o.addProperty("weekDay", WEEK[d.getDayOfWeek().getValue() - 1]);
            a.add(o);
        }
        return a;
    }

    static JsonArray advice(Cities.City c, LocalDate d) {
        int aqi = Weather.aqi(c, d);
        int level = aqi <= 50 ? 2 : aqi <= 100 ? 3 : 4;
        JsonArray a = new JsonArray();
        for (String[] t : ADVICE) {
            JsonObject o = new JsonObject();
            o.addProperty("type", t[0]);
            o.addProperty("name", t[1]);
            o.addProperty("brief", t[level]);
            o.addProperty("details", "空气质量" + Weather.aqiDesc(aqi) + "（AQI " + aqi + "），" + t[1] + t[level]);
            a.add(o);
        }
        return a;
    }

    static JsonObject stations(Cities.City c, LocalDate d) {
        int aqi = Weather.aqi(c, d);
        JsonArray list = new JsonArray();
        for (int i = 0; i < STATIONS.length; i++) {
            double lat = c.lat + STATIONS[i][0];
            double lon = c.lon + STATIONS[i][1];
            double km = Math.hypot(STATIONS[i][0] * 111, STATIONS[i][1] * 111 * Math.cos(Math.toRadians(c.lat)));
            JsonObject o = new JsonObject();
            o.addProperty("station", c.name + "监测站" + (i + 1));
            o.addProperty("position", c.name);
            o.addProperty("distance", String.format("%.1fkm", km));
            o.addProperty("lat", String.valueOf(Math.round(lat * 10000) / 10000.0));
            o.addProperty("lon", String.valueOf(Math.round(lon * 10000) / 10000.0));
            o.addProperty("aqi", Math.max(5, aqi + (int) Math.floorMod((long) (lat * 1000 + lon * 1000), 31) - 15));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("lat", String.valueOf(c.lat));
        o.addProperty("lon", String.valueOf(c.lon));
        o.add("list", list);
        return o;
    }
}
