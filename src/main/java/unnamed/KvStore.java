/*
 * Static string store over one MMKV instance, opened lazily by a decoded ID, with decoded key
 * names for user code, session info and token. Reads return an empty string for an absent key, and
 * putString and getString delegate to the numbered variants.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Key-value storage backed by a dedicated MMKV instance.
 */
public class KvStore {
    public static String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static MMKV kvStore = null;

    public static String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String sessionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String userKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String KEY_USER_CODE = prefKey;
    public static String KEY_USER_SESSION_INFO = sessionKey;
    public static String KEY_USER_TOKEN = userKey;

    public static MMKV getStore() {
        if (kvStore == null) {
            // Opened once and cached in kvStore; MMKV must already be initialized when this first
            // runs.
            kvStore = MMKV.mmkvWithID(storeId, 0);
        }

        return kvStore;
    }

    public static void putString3(String keyName,String gpsId){
        getStore().putString(keyName, gpsId);
    }

    public static String getString3(String keyName){
        // Missing keys read as "", so a caller cannot tell an absent value from a stored empty
        // string.
        return getStore().getString(keyName, "");
    }

    public static void putString(String keyName, String value) {
        putString3(keyName, value);
    }

    public static String getString(String keyName) {
        return getString3(keyName);
    }
}
