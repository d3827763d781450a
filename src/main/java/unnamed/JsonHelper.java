/*
 * A shared Gson wrapper, reached through the instance field or getInstance. Every method delegates
 * to one Gson object.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonHelper {

    public static final JsonHelper instance = new JsonHelper();

    public final Gson gson = new Gson();

    public static JsonHelper getInstance() {
        return instance;
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public <T> List<T> parseList(String json, Class<T> cls) {
        // Builds the runtime type List<cls> with TypeToken.getParameterized, so the elements come
        // back as cls objects instead of Gson's default maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
