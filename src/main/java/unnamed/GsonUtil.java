/*
 * Holds one shared Gson configured for complex map keys, pretty printing and a fixed date pattern,
 * and deserializes JSON into a given Type through it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonUtil {
    public static Gson gson = new GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().setDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).create();

    public static <T> T fromJson(String str, Type type) {
        return gson.fromJson(str, type);
    }
}
