/*
 * Opens the MMKV store with a fixed id as SharedPreferences and offers string write and read
 * helpers over it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public class MmkvPrefs {

    public static final String prefsId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static SharedPreferences getPrefs() {
        return MMKV.mmkvWithID(prefsId, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor edit6() {
        return getPrefs().edit();
    }

    public static void putString5(String key, String value) {
        edit6().putString(key, value);
    }

    public static String getString5(String key) {
        String string = null;
        try {
            // Appending "" turns a null key into the text "null". Missing keys and read failures
            // both come back as an empty string.
            string = getPrefs().getString(key + "", "");
        } catch (Exception e) {
            e.printStackTrace();
            string = "";
        }
        return string;
    }
}
