/*
 * Thin static wrappers that read and write strings in the KeyValueStore2 singleton under keys
 * built by StringDecoder. Reads return the empty string when the key is absent.
 */
package unnamed;

public class AppPrefs {

    public static String getStoredValue() {
        return KeyValueStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public static String getStoredValueAlt() {
        return KeyValueStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * The per-item variants append str to the decoded prefix, so each distinct str gets its own
     * entry. A read returns what a setter wrote only if both build the same prefix and suffix.
     */
    public static String getStoredValueFor(String str) {
        return KeyValueStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, "");
    }

    public static void setStoredValue(String str) {
        KeyValueStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
    }

    public static void setStoredValueAlt(String str) {
        KeyValueStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
    }

    public static void setStoredValueThird(String str) {
        KeyValueStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
    }

    public static void setStoredValueFor(String str, String str2) {
        KeyValueStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, str2);
    }

    public static void setStoredValueAltFor(String str, String str2) {
        KeyValueStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, str2);
    }
}
