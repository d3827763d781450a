// Part of the stand-in backend (see StubBackend): WeChat sign-in, the signed-in user's account, coupons, orders and
// red packets, and the pay screens' goods from the data file pay.json (path from the system property
// "stub.backend.pay", default stubs/java/stubs/backend/pay.json). A sign-in code (as the WeChat stand-in of the start
// command gives it, "<account>:<n>") names a WeChat account; its user is computed from the account name. The app's
// requests carry no token that the stand-in could read (their headers are hidden), so it keeps one session: the user
// signed in last, until sign-out. Orders are recorded unpaid; nothing here pays or grants VIP.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Accounts {

    private static final Map<String, JsonObject> USERS = new HashMap<>();
    private static JsonObject session;
    private static JsonObject data;
    private static int orders;

    private Accounts() {
    }

    private static synchronized JsonObject data() {
        if (data == null) {
            String path = System.getProperty("stub.backend.pay", "stubs/java/stubs/backend/pay.json");
            data = JsonParser.parseString(StubBackend.readFile(path)).getAsJsonObject();
        }
        return data;
    }

    // The paths of this part, or null for a path it does not serve.
    static synchronized JsonObject route(String path, Map<String, String> q, String body, long now) {
        switch (path) {
            case "pay/commodity":
            case "pay/commodities":
                return StubBackend.ok(StubBackend.encode(data().getAsJsonArray("goods").toString()));
            case "user/login":
            case "user/wechat/bind":
                String code = value(body);
                if (code.isEmpty()) {
                    return StubBackend.envelope(1001, "not signed in: no WeChat code", null);
                }
                session = user(code, now);
                return StubBackend.ok(StubBackend.encode(profile(session).toString()));
            case "user/logout":
                session = null;
                return StubBackend.ok(null);
            default:
                break;
        }
        if (!path.startsWith("user/") && !path.equals("pay/redpacket/info") && !path.equals("pay/redpacket/receive")
                && !path.equals("pay/order/create")) {
            return null;
        }
        if (session == null || (q.containsKey("userId") && !q.get("userId").equals(id(session)))) {
            return StubBackend.envelope(1001, "not signed in", null);
        }
        switch (path) {
            case "user/token":
                return StubBackend.ok(null);
            case "user/info":
                return StubBackend.ok(StubBackend.encode(profile(session).toString()));
            case "user/coupons":
                return StubBackend.ok(StubBackend.encode(session.getAsJsonArray("coupons").toString()));
            case "user/orders":
                return StubBackend.ok(StubBackend.encode(session.getAsJsonArray("orders").toString()));
            case "pay/order/create":
                return StubBackend.ok(StubBackend.encode(order(body, now).toString()));
            case "pay/redpacket/info":
                return StubBackend.ok(StubBackend.encode(redPacket(now).toString()));
            case "pay/redpacket/receive":
                receive(now);
                return StubBackend.ok(StubBackend.encode(redPacket(now).toString()));
            default:
                return null;
        }
    }

    // The user of the WeChat account that the code names, made on its first sign-in.
    private static JsonObject user(String code, long now) {
        String account = code.contains(":") ? code.substring(0, code.lastIndexOf(':')) : code;
        String openId = "o" + hash(account).substring(0, 24);
        JsonObject u = USERS.get(openId);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("id", String.valueOf(Long.parseLong(hash(account).substring(0, 8), 16)));
            u.addProperty("openId", openId);
            u.addProperty("nickName", account);
            u.addProperty("avatar", "");
            u.addProperty("phone", "");
            u.addProperty("isNewUser", true);
            u.addProperty("visitor", false);
            JsonArray coupons = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("newUserCoupons")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("id", String.valueOf(coupons.size() + 1));
                c.addProperty("couponNo", u.get("id").getAsString() + "-" + (coupons.size() + 1));
                c.addProperty("couponNum", "1");
                c.addProperty("endTime", now + c.remove("days").getAsLong() * 86_400_000L);
                coupons.add(c);
            }
            u.add("coupons", coupons);
            u.add("orders", new JsonArray());
            u.addProperty("redPacketMoney", 0);
            u.add("received", new JsonArray());
            USERS.put(openId, u);
        } else {
            u.addProperty("isNewUser", false);
        }
        u.addProperty("token", UUID.randomUUID().toString());
        return u;
    }

    private static JsonObject profile(JsonObject u) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"id", "token", "openId", "nickName", "avatar", "phone", "isNewUser", "visitor"}) {
            p.add(k, u.get(k));
        }
        return p;
    }

    private static String id(JsonObject u) {
        return u.get("id").getAsString();
    }

    // An order as the app places it, kept unpaid. The app's order fields go under hidden (empty) names, so the
    // body holds one value; the order names the goods' price whose id that value is, if any.
    private static JsonObject order(String body, long now) {
        String value = value(body);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", id(session) + "-" + (++orders));
        o.addProperty("orderFlag", "unpaid");
        o.addProperty("orderType", "vip");
        o.addProperty("payTime", "");
        o.addProperty("createTime", now);
        for (JsonElement g : data().getAsJsonArray("goods")) {
            for (JsonElement p : g.getAsJsonObject().getAsJsonArray("commodityPriceList")) {
                if (p.getAsJsonObject().get("id").getAsString().equals(value)) {
                    o.addProperty("commodityName", g.getAsJsonObject().get("commodityName").getAsString());
                    o.addProperty("commodityInfoId", p.getAsJsonObject().get("commodityInfoId").getAsString());
                    o.addProperty("commodityPriceId", value);
                    o.addProperty("payPrice", p.getAsJsonObject().get("price").getAsString());
                }
            }
        }
        session.getAsJsonArray("orders").add(o);
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        result.addProperty("msg", "order " + o.get("orderNo").getAsString() + " unpaid");
        return result;
    }

    // Today's packets of the user: their sums follow from the user and the day; received ones are in the user's record.
    private static JsonObject redPacket(long now) {
        JsonObject cfg = data().getAsJsonObject("redPacket");
        LocalDate day = Instant.ofEpochMilli(now).atZone(Weather.ZONE).toLocalDate();
        String seed = hash(id(session) + day);
        JsonArray received = received(day);
        JsonArray info = new JsonArray();
        int daily = 0;
        int left = 0;
        int span = cfg.get("maxMoney").getAsInt() - cfg.get("minMoney").getAsInt() + 1;
        for (int i = 0; i < cfg.get("packets").getAsInt(); i++) {
            int money = cfg.get("minMoney").getAsInt() + Integer.parseInt(seed.substring(i * 2, i * 2 + 2), 16) % span;
            boolean got = i < received.size();
            JsonObject p = new JsonObject();
            p.addProperty("money", money);
            p.addProperty("receive", got ? 1 : 0);
            p.addProperty("multi", 1);
            info.add(p);
            daily += money;
            left += got ? 0 : 1;
        }
        JsonObject r = new JsonObject();
        r.addProperty("currentMoney", session.get("redPacketMoney").getAsFloat());
        r.addProperty("surplusCount", left);
        r.addProperty("nextReceiveTime", 0);
        r.addProperty("dailyMoney", daily);
        r.addProperty("nextMoney", left > 0 ? info.get(info.size() - left).getAsJsonObject().get("money").getAsInt() : 0);
        r.add("receiveInfo", info);
        r.addProperty("configId", cfg.get("configId").getAsInt());
        r.addProperty("paidFlag", 0);
        r.addProperty("paidFree", 0);
        r.addProperty("paidMulti", 1);
        r.addProperty("exchangeMin", cfg.get("exchangeMin").getAsInt());
        r.addProperty("paidExchangeMin", cfg.get("paidExchangeMin").getAsInt());
        r.addProperty("exchangeRatio", cfg.get("exchangeRatio").getAsDouble());
        return r;
    }

    // The next of today's packets goes to the user's money.
    private static void receive(long now) {
        LocalDate day = Instant.ofEpochMilli(now).atZone(Weather.ZONE).toLocalDate();
        JsonObject state = redPacket(now);
        int next = state.get("nextMoney").getAsInt();
        if (state.get("surplusCount").getAsInt() > 0) {
            received(day).add(next);
            session.addProperty("redPacketMoney", session.get("redPacketMoney").getAsInt() + next);
        }
    }

    private static JsonArray received(LocalDate day) {
        if (!session.has("receivedDay") || !session.get("receivedDay").getAsString().equals(day.toString())) {
            session.addProperty("receivedDay", day.toString());
            session.add("received", new JsonArray());
        }
        return session.getAsJsonArray("received");
    }

    // The one value of a request body whose names are hidden (empty), or "".
    private static String value(String body) {
        if (body == null || body.isEmpty()) {
            return "";
        }
        JsonElement e = JsonParser.parseString(body);
        if (!e.isJsonObject()) {
            return "";
        }
        for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
            if (kv.getValue().isJsonPrimitive()) {
                return kv.getValue().getAsString();
            }
        }
        return "";
    }

    private static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
