// Part of the stand-in backend (see StubBackend): news, video and help lists from the data file news.json
// (path from the system property "stub.backend.news", default stubs/java/stubs/backend/news.json).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class News {

    private static JsonObject data;

    private static synchronized JsonObject data() {
        if (data == null) {
            String path = System.getProperty("stub.backend.news", "stubs/java/stubs/backend/news.json");
            data = JsonParser.parseString(StubBackend.readFile(path)).getAsJsonObject();
        }
        return data;
    }

    // One page of the list named by the request's type (news, video or help).
    static JsonArray items(String type, int page, int size) {
        JsonArray all = data().has(type) ? data().getAsJsonArray(type) : data().getAsJsonArray("news");
        JsonArray out = new JsonArray();
        for (int i = Math.max(page, 0) * size; i < all.size() && out.size() < size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    // The news channels: one a list of the data file, help excepted.
    static JsonArray channels() {
        JsonArray out = new JsonArray();
        for (String name : data().keySet()) {
            if (name.equals("help")) continue;
            JsonObject c = new JsonObject();
            c.addProperty("channelId", name);
            c.addProperty("channelName", name);
            c.addProperty("source", name);
            out.add(c);
        }
        return out;
    }

    // The play address of the video named in the request body ({"videoId": ...}).
    static JsonObject videoUrl(String body) {
        String id = body.isEmpty() ? "" : JsonParser.parseString(body).getAsJsonObject().get("videoId").getAsString();
        for (int i = 0; i < data().getAsJsonArray("video").size(); i++) {
            JsonObject v = data().getAsJsonArray("video").get(i).getAsJsonObject();
            if (v.get("id").getAsString().equals(id)) {
                JsonObject o = new JsonObject();
                o.addProperty("url", v.get("url").getAsString());
                return o;
            }
        }
        return StubBackend.envelope(1, "no such video", null);
    }
}
