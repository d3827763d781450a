/*
 * Static shortcuts onto the shared KeyValueStore2 instance. Each getter and putter passes its key,
 * value or default straight through, so data written here is the same data any other
 * KeyValueStore2 user reads. Callers need no instance and hold no state.
 */
package unnamed;

public class PreferenceHelper {
    public static int getInt(String key, int defaultValue) {
        return KeyValueStore2.getInstance().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return KeyValueStore2.getInstance().getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return KeyValueStore2.getInstance().getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return KeyValueStore2.getInstance().getString(key, defaultValue);
    }

    /**
     * Reads a single fixed key, with an empty default instead of one from the caller.
     */
    public static String getDefaultString() {
        return KeyValueStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * Writes go straight to the store; when they reach disk is up to KeyValueStore2.
     */
    public static void putInt(String key, int value) {
        KeyValueStore2.getInstance().putInt(key, value);
    }

    public static void putLong(String key, long value) {
        KeyValueStore2.getInstance().putLong(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        KeyValueStore2.getInstance().putBoolean(key, value);
    }

    public static void putString(String key, String value) {
        KeyValueStore2.getInstance().putString(key, value);
    }
}
