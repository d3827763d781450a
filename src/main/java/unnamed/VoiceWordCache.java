/*
 * Keeps a boolean flag and a string in one MMKV instance, opened lazily in multi-process mode.
 * getVoiceWordList parses the stored string as JSON into QjVoiceWordEntity objects via
 * JsonParser2.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.module.voicenew.bean.QjVoiceWordEntity;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class VoiceWordCache {
    public static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static MMKV mmkv = null;

    public static MMKV getMmkv() {
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        }
        return mmkv;
    }

    public static void setBooleanFlag(boolean z) {
        getMmkv().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
    }

    public static boolean getBooleanFlag() {
        return getMmkv().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public static void setStringValue(String str) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
    }

    public static String getStringValue() {
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * Any exception during parsing yields null rather than an empty list, so callers must check
     * for null.
     */
    public static List<QjVoiceWordEntity> getVoiceWordList() {
        try {
            return (List) JsonParser2.fromJson(getStringValue(), new TypeToken<List<QjVoiceWordEntity>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
