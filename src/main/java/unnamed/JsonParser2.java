/*
 * Static JSON helpers over one shared Parser, which wraps a single Gson. The static methods, the
 * parser alias and the Companion holder all reach the same Parser instance. Serialization
 * therefore behaves the same whichever entry point a caller uses.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class JsonParser2 {

    public static final Parser instance = new Parser();
    public static final Parser parser = instance;

    public static Parser getInstance() {
        return instance;
    }

    public static String toJson(Object src) {
        return instance.toJson(src);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return instance.fromJson(json, cls);
    }

    /**
     * Use the Type overload for generic targets built with TypeToken, which a plain Class cannot
     * express.
     */
    public static <T> T fromJson(String json, Type type) {
        return instance.fromJson(json, type);
    }

    public static <T> T fromJsonToClass(String json, Class<T> cls) {
        return instance.fromJson(json, cls);
    }

    public static <T> List<T> parseList(String json, Class<T> cls) {
        return instance.parseList(json, cls);
    }

    /**
     * Companion exposes the same Parser instance and parseList as the outer class.
     */
    public static final class Companion {
        public static final Parser instance = JsonParser2.instance;

        public static <T> List<T> parseList(String json, Class<T> cls) {
            return instance.parseList(json, cls);
        }
    }

    public static final class Parser {
        public final Gson gson = new Gson();

        public String toJson(Object src) {
            return gson.toJson(src);
        }

        public <T> T fromJson(String json, Class<T> cls) {
            return gson.fromJson(json, cls);
        }

        public <T> T fromJson(String json, Type type) {
            return gson.fromJson(json, type);
        }

        /**
         * The parse overloads are synonyms for the fromJson overloads above and call Gson the same
         * way.
         */
        public <T> T parse(String json, Class<T> cls) {
            return gson.fromJson(json, cls);
        }

        public <T> T parse(String json, Type type) {
            return gson.fromJson(json, type);
        }

        /**
         * Gson cannot see a List's element type at runtime, so the element class is combined into
         * a parameterized List type. Passing a plain List.class would give LinkedTreeMap elements
         * instead.
         */
        public <T> List<T> parseList(String json, Class<T> cls) {
            return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        }

        public <T> List<T> fromJsonList(String json, Class<T> cls) {
            return parseList(json, cls);
        }
    }
}
