// Part of the stand-in backend (see StubBackend): news and video lists computed from the request (channel, page,
// size) and the day's weather of the country's cities, and the help list from the data file news.json (path from
// the system property "stub.backend.news", default stubs/java/stubs/backend/news.json).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.List;

public final class News {

    // channel id (the request's type), its name
    private static final String[][] CHANNELS = {{"news", "天气资讯"}, {"video", "天气视频"}};
    // how many items a channel holds
    private static final int PER_CHANNEL = 60;

    private static JsonObject data;

    private static synchronized JsonObject data() {
        if (data == null) {
            String path = System.getProperty("stub.backend.news", "stubs/java/stubs/backend/news.json");
            data = JsonParser.parseString(StubBackend.readFile(path)).getAsJsonObject();
        }
        return data;
    }

    // One page (0-based) of the list named by the request's type: help from the data file, else the channel's news.
    public static JsonArray items(String type, int page, int size) {
        if (type.equals("help")) {
            JsonArray all = data().getAsJsonArray("help");
            JsonArray out = new JsonArray();
            for (int i = Math.max(page, 0) * size; i < all.size() && out.size() < size; i++) {
                out.add(all.get(i));
            }
            return out;
        }
        String channel = channelOf(type);
        long now = System.currentTimeMillis();
        LocalDate day = Instant.ofEpochMilli(now).atZone(Weather.ZONE).toLocalDate();
        List<Cities.City> cities = Cities.ofType(2);
        JsonArray out = new JsonArray();
        for (int k = Math.max(page, 0) * size; k < PER_CHANNEL && out.size() < size && !cities.isEmpty(); k++) {
            out.add(item(channel, k, cities.get(k % cities.size()), day, now));
        }
        return out;
    }

    private static String channelOf(String type) {
        for (String[] c : CHANNELS) {
            if (c[0].equals(type)) return c[0];
        }
        return CHANNELS[0][0];
    }

    // The k-th item of a channel: one city's weather of the day, told as its temperature, its air or its wind.
    private static JsonObject item(String channel, int k, Cities.City c, LocalDate day, long now) {
        int sky = Weather.sky(c, day);
        long min = Math.round(Weather.dayTemp(c, day) - 5), max = Math.round(Weather.dayTemp(c, day) + 5);
        int aqi = Weather.aqi(c, day);
        String title;
        String summary;
        switch (k % 3) {
            case 0:
                title = c.name + "今天" + Weather.SKY_TEXT[sky] + " 气温" + min + "~" + max + "°";
                summary = c.name + "今天" + Weather.SKY_TEXT[sky] + "，最低" + min + "°，最高" + max + "°。";
                break;
            case 1:
                title = c.name + "空气质量" + Weather.aqiDesc(aqi) + " AQI " + aqi;
                summary = c.name + "今天AQI为" + aqi + "，空气质量" + Weather.aqiDesc(aqi) + "。";
                break;
            default:
                title = c.name + "今天" + Weather.WIND[Weather.wind(c, day)] + (1 + Weather.wind(c, day) % 5) + "级";
                summary = c.name + "今天吹" + Weather.WIND[Weather.wind(c, day)] + "，风力" + (1 + Weather.wind(c, day) % 5) + "级。";
        }
        if (channel.equals("video")) title = title + " 视频";
        String id = channel + "-" + day + "-" + k;
        String image = StubBackend.baseUrl() + "news/img/" + id + ".png";
        String page = "<h3>" + title + "</h3><p>" + summary + "</p>";
        String url = channel.equals("video") ? videoAddress(id)
                : "data:text/html;charset=utf-8," + URLEncoder.encode(page, StandardCharsets.UTF_8).replace("+", "%20");
        long time = now - k * 20 * 60_000L;
        JsonObject o = new JsonObject();
        // the fields of the hot list (id, title, source, url, image, time) and of the info list
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("source", CHANNELS[channel.equals("video") ? 1 : 0][1]);
        o.addProperty("url", url);
        o.addProperty("image", image);
        o.addProperty("time", time);
        o.addProperty("docid", id);
        o.addProperty("summary", summary);
        o.addProperty("image_url", image);
        JsonArray images = new JsonArray();
        images.add(image);
        o.add("image_urls", images);
        o.addProperty("update_time", time);
        o.addProperty("duration", channel.equals("video") ? 60 : 0);
        o.addProperty("see_nums", 100 + k * 7);
        return o;
    }

    private static String videoAddress(String id) {
        return StubBackend.baseUrl() + "video/file/" + id + ".mp4";
    }

    // The news channels.
    static JsonArray channels() {
        JsonArray out = new JsonArray();
        for (String[] ch : CHANNELS) {
            JsonObject c = new JsonObject();
            c.addProperty("channelId", ch[0]);
            c.addProperty("channelName", ch[1]);
            c.addProperty("source", ch[0]);
            out.add(c);
        }
        return out;
    }

    // The play address of the video named in the request body ({"videoId": ...}).
    static JsonObject videoUrl(String body) {
        String id = body.isEmpty() ? "" : JsonParser.parseString(body).getAsJsonObject().get("videoId").getAsString();
        if (!id.startsWith("video-")) {
            return StubBackend.envelope(1, "no such video", null);
        }
        JsonObject o = new JsonObject();
        o.addProperty("url", videoAddress(id));
        return o;
    }
}
