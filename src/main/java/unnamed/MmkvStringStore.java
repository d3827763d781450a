/*
 * Stores and reads strings in one MMKV instance, opened lazily in multi-process mode under mmkvId.
 * Reads return the empty string when the key is missing or the read throws.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStringStore {
    public static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static MMKV mmkv = null;

    public static MMKV getMmkv() {
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        }
        return mmkv;
    }

    public static void putString(String str, String str2) {
        getMmkv().putString(str, str2);
    }

    public static String getString(String str) {
        try {
            // Concatenating with "" turns a null key into the string "null" before the lookup.
            return getMmkv().getString(str + "", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
