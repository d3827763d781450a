// Stands in for the app's backend: a small HTTP server on 127.0.0.1 serving the paths of the app's Retrofit
// interfaces (unnamed.*Api / *Service). Answers are computed from each request; "data" that the app reads
// through unnamed.ResponseDecoder is sent as base64(gzip(JSON)).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StubBackend {

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static final List<JsonObject> FEEDBACK = new ArrayList<>();

    private StubBackend() {
    }

    // Starts the server on the port given (0 = any free port) and returns the base URL "http://127.0.0.1:PORT/".
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StubBackend::handle);
            server.start();
        }
        return baseUrl();
    }

    // Starts on the port of the system property "stub.backend.port" (default 0) and points the app at it.
    public static String startFromSettings() throws IOException {
        String url = start(Integer.getInteger("stub.backend.port", 0));
        System.setProperty("app.server.url", url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.backend.port", 8787)));
    }

    // base64(gzip(utf-8 text)): the encoding unnamed.ResponseDecoder reads.
    public static String encode(String text) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
                gz.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        if (path.startsWith("map/")) {
            Overlays.serve(ex, path);
            return;
        }
        if (WebPages.serve(ex, path)) {
            return;
        }
        if (path.startsWith("upgrade/file/")) {
            Upgrade.file(ex, path);
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String body = read(ex.getRequestBody());
        JsonObject resp;
        try {
            resp = route(path, q, body);
        } catch (RuntimeException e) {
            resp = envelope(1, e.getMessage(), null);
        }
        byte[] out = (resp == null ? "{}" : GSON.toJson(resp)).getBytes(StandardCharsets.UTF_8);
        int status = resp == null ? 404 : 200;
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static JsonObject route(String path, Map<String, String> q, String body) {
        long now = q.containsKey("time") ? Long.parseLong(q.get("time")) : System.currentTimeMillis();
        switch (path) {
            case "config/app":
                return ok(encode(GSON.toJson(config())));
            case "config/splash":
            case "config/flipper":
                return ok(null);
            case "weather/realtime":
            case "weather/all":
            case "weather/focus":
            case "weather/attention":
            case "weather/minutely":
                return ok(Weather.forCity(city(q), now, path.substring("weather/".length())));
            case "weather/hours":
                return ok(Weather.dayHours(city(q), day(q, now)));
            case "weather/reminder":
                return ok(Weather.reminder(city(q), now));
            case "weather/graphic":
                return ok(Weather.graphic(city(q), now));
            case "weather/d45":
                return ok(Weather.days45(city(q), now));
            case "weather/areacode":
            case "city/areacode":
                return ok(encode(GSON.toJson(Weather.areaCode(Cities.nearest(coords(q))))));
            case "weather/position":
                return ok(encode("{}"));
            case "city/attention":
                return ok(Weather.attention(q.getOrDefault("areaCodes", ""), now));
            case "city/areainfo":
                return ok(encode(GSON.toJson(Cities.children(q.getOrDefault("areaCode", "")))));
            case "city/recommend":
                return ok(recommend());
            case "calendar/today":
                return ok(encode(GSON.toJson(Almanac.today(day(q, now)))));
            case "calendar/yiji":
                city(q);
                return ok(Almanac.yiji(day(q, now)));
            case "statistic/attribution":
                return ok(null);
            case "user/complain":
                return feedback(body, now);
            case "city/history":
                return ok(encode("[]"));
            case "rank/temp":
                return ok(encode(GSON.toJson(Weather.rank(q.get("areaCode"), day(q, now), false, q.get("num")))));
            case "rank/aqi":
                return ok(encode(GSON.toJson(Weather.rank(q.get("areaCode"), day(q, now), true, null))));
            case "weather/surrounding":
                return ok(encode(GSON.toJson(Weather.surrounding(city(q), day(q, now)))));
            case "life/list":
            case "life/detail":
                return ok(Weather.life(city(q), now, q.get("livingCode")));
            case "life/fish":
            case "life/angling":
                return ok(Weather.fishing(city(q), now, path.equals("life/angling")));
            case "share/content":
                return ok(encode("{\"imgUrls\":[],\"reminders\":[\"扫码查看实时天气\",\"精准预报 每日提醒\"]}"));
            case "typhoon/list":
                return ok(Typhoons.list(now));
            case "feedback/submit":
                return feedback(body, now);
            case "feedback/list":
                return ok(feedbackList(null));
            case "feedback/detail":
                return ok(feedbackList(q.get("parentId")));
            case "help/questions":
                return ok(helpQuestions());
            case "news/hot":
            case "news/list":
            case "news/flipper":
                return ok(News.items(q.getOrDefault("type", "news"), intOf(q.get("page"), 1) - 1, intOf(q.get("size"), 10)));
            case "poi/list":
                return ok(encode(GSON.toJson(Poi.list(city(q), intOf(q.get("page"), 1), intOf(q.get("size"), 20)))));
            case "news/channels":
                return ok(News.channels());
            case "video/list":
                return ok(VideoFeed.feed(city(q), now));
            case "video/url":
                return News.videoUrl(body);
            case "upgrade/latest":
                return Upgrade.latest(q);
            case "voice/word":
                return ok(encode(GSON.toJson(VoiceWords.forCity(city(q), now))));
            default:
                JsonObject account = Accounts.route(path, q, body, now);
                if (account != null) {
                    return account;
                }
                if (path.startsWith("user/")) {
                    return envelope(1001, "not signed in", null);
                }
                if (path.startsWith("pay/") || path.startsWith("shop/")) {
                    return path.equals("pay/vip") ? envelope(1, "unpaid", null) : ok(encode("[]"));
                }
                return null;
        }
    }

    // The help center's questions in the fields the app reads; each answer opens as a page of its own text.
    static JsonArray helpQuestions() {
        JsonArray out = new JsonArray();
        JsonArray all = News.items("help", 0, 20);
        for (int i = 0; i < all.size(); i++) {
            JsonObject h = all.get(i).getAsJsonObject();
            String title = h.get("title").getAsString();
            String page = "<h3>" + title + "</h3><p>" + h.get("content").getAsString() + "</p>";
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("sort", i + 1);
            o.addProperty("questionTitle", title);
            o.addProperty("questionUrl", "data:text/html;charset=utf-8," + URLEncoder.encode(page, StandardCharsets.UTF_8).replace("+", "%20"));
            o.addProperty("iconUrl", "");
            out.add(o);
        }
        return out;
    }

    // The remote config from the backend's own settings: system properties "stub.switch.NAME" and
    // "stub.global.NAME" (integers or text); the global "apgu" is this server's own base URL, "apau" (the web
    // pages' base, unless set) its "h5/".
    static JsonObject config() {
        JsonObject sw = new JsonObject();
        JsonObject global = new JsonObject();
        for (String name : System.getProperties().stringPropertyNames()) {
            String value = System.getProperty(name);
            if (name.startsWith("stub.switch.")) {
                sw.add(name.substring(12), JsonParser.parseString(value));
            } else if (name.startsWith("stub.global.")) {
                global.add(name.substring(12), JsonParser.parseString(value));
            }
        }
        global.addProperty("apgu", baseUrl());
        if (!global.has("apau")) {
            global.addProperty("apau", baseUrl() + WebPages.H5);
        }
        JsonObject config = new JsonObject();
        config.add("switch", sw);
        config.add("global", global);
        return config;
    }

    private static JsonObject feedback(String body, long now) {
        JsonObject item = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        synchronized (FEEDBACK) {
            item.addProperty("id", String.valueOf(FEEDBACK.size() + 1));
            // the app shows these as they come: a date and time, as the backend's other texts
            String time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(now).atZone(Weather.ZONE));
            item.addProperty("createTime", time);
            item.addProperty("modifyTime", time);
            FEEDBACK.add(item);
        }
        return ok(item.get("id").getAsString());
    }

    private static JsonArray feedbackList(String id) {
        JsonArray list = new JsonArray();
        synchronized (FEEDBACK) {
            for (JsonObject item : FEEDBACK) {
                if (id == null || id.equals(item.get("id").getAsString())) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    // Per province, its cities.
    private static JsonArray recommend() {
        JsonArray groups = new JsonArray();
        for (Cities.City p : Cities.ofType(1)) {
            JsonArray list = new JsonArray();
            for (Cities.City c : Cities.ofType(2)) {
                if (c.parentCode.equals(p.areaCode)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("areaCode", c.areaCode);
                    o.addProperty("name", c.name);
                    o.addProperty("cityType", c.cityType);
                    o.addProperty("parentAreaCode", c.parentCode);
                    list.add(o);
                }
            }
            JsonObject g = new JsonObject();
            g.addProperty("tag", p.name);
            g.addProperty("tagUrl", "");
            g.add("recommendCityList", list);
            groups.add(g);
        }
        return groups;
    }

    // The day asked: query "date" as epoch millis or yyyy-MM-dd, else the request's time.
    private static LocalDate day(Map<String, String> q, long now) {
        String date = q.get("date");
        if (date == null || date.isEmpty()) {
            return Instant.ofEpochMilli(now).atZone(Weather.ZONE).toLocalDate();
        }
        return date.contains("-") ? LocalDate.parse(date) : Instant.ofEpochMilli(Long.parseLong(date)).atZone(Weather.ZONE).toLocalDate();
    }

    private static Cities.City city(Map<String, String> q) {
        String code = q.get("areaCode");
        if (code != null && !code.isEmpty()) {
            Cities.City c = Cities.byCode(code);
            if (c == null) {
                throw new IllegalArgumentException("unknown city " + code);
            }
            return c;
        }
        if (!q.containsKey("lat") && !q.containsKey("lonlat")) {
            // The app hides its query keys, so a request may name no place: answer for the place the location setting gives.
            for (Cities.City c : Cities.all()) {
                if (c.name.equals(System.getProperty("app.location.city", "东城区"))) {
                    return c;
                }
            }
        }
        return Cities.nearest(coords(q));
    }

    private static double[] coords(Map<String, String> q) {
        String lonlat = q.get("lonlat");
        if (lonlat != null && lonlat.contains(",")) {
            String[] p = lonlat.split(",");
            return new double[]{Double.parseDouble(p[1]), Double.parseDouble(p[0])};
        }
        return new double[]{Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon"))};
    }

    static JsonObject ok(Object data) {
        return envelope(0, "ok", data);
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data instanceof String) {
            o.addProperty("data", (String) data);
        } else if (data instanceof JsonElement) {
            o.add("data", (JsonElement) data);
        }
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    private static int intOf(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int i = part.indexOf('=');
                if (i > 0) {
                    q.put(decode(part.substring(0, i)), decode(part.substring(i + 1)));
                }
            }
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }
}
