// Part of the stand-in backend (see StubBackend): video/list, the video screen's feed for the located place.
// The weather videos: for each of the last three days a morning, noon and evening forecast of the place, titled
// and summed up from that day's computed weather; the farming videos: one a day with the day's advice for the
// fields from its rain and temperature. Each video's address is a path of this server.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;

public final class VideoFeed {

    private static final String[] TIMES = {"早间", "午间", "晚间"};

    private VideoFeed() {
    }

    static JsonObject feed(Cities.City c, long now) {
        LocalDate today = Instant.ofEpochMilli(now).atZone(Weather.ZONE).toLocalDate();
        JsonArray weather = new JsonArray();
        JsonArray farming = new JsonArray();
        for (int i = 0; i < 3; i++) {
            LocalDate d = today.minusDays(i);
            JsonArray day = new JsonArray();
            for (int t = 0; t < TIMES.length; t++) {
                day.add(video(c, d, "weather", t, TIMES[t], c.name + d.getMonthValue() + "月" + d.getDayOfMonth() + "日" + TIMES[t] + "天气预报",
                        Weather.SKY_TEXT[Weather.sky(c, d)] + "，" + Math.round(Weather.dayTemp(c, d) - 5) + "~" + Math.round(Weather.dayTemp(c, d) + 5) + "°，"
                                + Weather.WIND[Weather.wind(c, d)]));
            }
            weather.add(content(d, day));
            JsonArray ag = new JsonArray();
            boolean rain = Weather.sky(c, d) >= 3;
            double temp = Weather.dayTemp(c, d);
            ag.add(video(c, d, "farming", 0, "农业", c.name + d.getMonthValue() + "月" + d.getDayOfMonth() + "日农业气象",
                    rain ? "有" + Weather.SKY_TEXT[Weather.sky(c, d)] + "，注意田间排水，暂停喷药施肥"
                            : temp < 5 ? "气温偏低，注意大棚保温和作物防冻" : "天气适宜，抓紧田间管理和晾晒"));
            farming.add(content(d, ag));
        }
        JsonObject o = new JsonObject();
        o.add("weatherVideo", group(c.name + "天气预报", weather));
        o.add("agriculture", group(c.name + "农业气象", farming));
        JsonObject banner = new JsonObject();
        banner.addProperty("timestamp", now);
        o.add("banner", banner);
        return o;
    }

    private static JsonObject group(String title, JsonArray content) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.add("content", content);
        return o;
    }

    private static JsonObject content(LocalDate d, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("publishBatchDate", d.toString());
        o.add("list", list);
        return o;
    }

    private static JsonObject video(Cities.City c, LocalDate d, String kind, int n, String property, String title, String subTitle) {
        String id = kind + "-" + c.areaCode + "-" + d + "-" + n;
        JsonObject url = new JsonObject();
        url.addProperty("smooth", StubBackend.baseUrl() + "video/file/" + id + ".mp4");
        url.addProperty("perfectPictureHD", StubBackend.baseUrl() + "video/file/" + id + ".mp4");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("subTitle", subTitle);
        o.addProperty("property", property);
        o.addProperty("mediaName", c.name);
        o.addProperty("duration", "60");
        o.addProperty("pageView", "0");
        o.addProperty("publishTime", d + " " + (7 + 5 * n) + ":00");
        o.addProperty("videoCover", "");
        o.add("videoUrl", url);
        return o;
    }
}
