/*
 * Wraps a single multi-process MMKV instance that is opened lazily on first use. Its boolean and
 * string accessors prepend the same decoded prefix to every key, so these entries are read and
 * written only under prefixed keys. Missing booleans read as false, and missing strings read as an
 * empty string.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class KeyValueStore {
    public static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static MMKV store = null;

    public static boolean getBoolean2(String key) {
        return getStore().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, false);
    }

    public static String getString2(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static MMKV getStore() {
        if (store == null) {
            store = MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE);
        }
        return store;
    }

    public static void putBoolean2(String key, boolean value) {
        getStore().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void putString2(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }
}
