/*
 * Lazily opens one MMKV store under storeId and shares it through static state; clearCache wipes
 * every key in that store.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * KV存储工具类
 */
public class KvStorage {
    public static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String storeName = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static MMKV kv;

    public static MMKV getStore() {
        if (kv == null) {
            // Once cached in kv, the store stays bound to the storeId it was opened with.
            kv = MMKV.mmkvWithID(storeId, 0);

        }
        return kv;
    }

    public static void clearCache(){
        getStore().clearAll();
    }
}
