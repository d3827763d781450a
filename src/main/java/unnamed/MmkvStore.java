/*
 * Keeps string values in one multi-process MMKV store, with a decoded prefix added to each key.
 * Every putValue also writes the current time under the same key plus TIME_SUFFIX. isExpired then
 * treats a value as fresh only when that saved time falls on today according to TimeUtils2.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore {

    public static final String STORE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TIME_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static MMKV store = null;

    /**
     * Lazy and unsynchronized. MULTI_PROCESS_MODE lets other processes of the app read and write
     * the same file.
     */
    public static MMKV getStore() {
        if (store == null) {
            store = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE);
        }
        return store;
    }

    public static void putValue(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        // The timestamp is in epoch milliseconds, written right after the value, and is what
        // isExpired reads.
        getStore().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + TIME_SUFFIX, System.currentTimeMillis());
    }

    public static String getValue(String key) {
        try {
            // A missing key and any exception both return "", so callers cannot tell an absent
            // value from an empty one.
            return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isExpired(String key) {
        // The result starts as true, so any exception while reading or checking the date reports
        // the value as expired.
        boolean isExpired = true;
        try {
            isExpired = !TimeUtils2.isToday(new java.util.Date(getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + TIME_SUFFIX, 0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExpired;
    }
}
