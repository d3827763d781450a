/*
 * Wraps one lazily opened multi-process MMKV store whose ID is a decoded constant, and adds a
 * decoded prefix to every key. putWithTimestamp writes a string value plus a second long entry
 * holding the write time, stored under the key followed by timeKeySuffix. isExpired reads that
 * long back and passes it to TimeUtils3.isFresh. The other put and get pairs store plain strings
 * with no timestamp. Each get catches exceptions and returns an empty string.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * MMKV (腾讯高速持久化存储引擎) 封装工具类。
 * 封装底层 MMKV.mmkvWithID 调用，统一管理存储 key 前缀和时间戳记录。
 */
public class MmkvStore4 {

    /**
     * MMKV 实例 ID，用于数据隔离。
     */
    public static final String mmkvId= StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * 时间戳 key 的后缀尾巴字符，供计算每条配置缓存寿命的时间戳记录。
     */
    public static final String timeKeySuffix=StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * This stays null until the first getStore call opens the store, and every later call reuses
     * that one store.
     */
    public static MMKV instance;

    /**
     * 获取全局唯一 MMKV 单例。
     */
    public static MMKV getStore() {
        if (instance == null) {
            // 模式 2 (MODE_MULTI_PROCESS) 允许多进程并发读写
            instance = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        }
        return instance;
    }

    /** 保存对象及带上当前的系统时间戳的复合缓存，供判定缓存新鲜度 */
    public static void putWithTimestamp(String key, String value) {
        // The value and its write time go in as two separate entries, and the time entry is the
        // one isExpired reads.
        getStore().putString(StringDecoder.decode(new byte[]{},new byte[]{}) + key, value);
        getStore().putLong(StringDecoder.decode(new byte[]{},new byte[]{}) + key + timeKeySuffix, System.currentTimeMillis());
    }

    /**
     * 判断该键是否已经过期。
     * @return true 为已过期或读取失败；false 为依然新鲜。
     */
    public static boolean isExpired(String storeKey) {
        boolean expired = true;
        try {
            // A key that was never written with putWithTimestamp reads the default time 0. If
            // reading throws, expired keeps its starting value of true.
            expired = !TimeUtils3.isFresh(getStore().getLong(StringDecoder.decode(new byte[]{},new byte[]{}) + storeKey + timeKeySuffix, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return expired;
    }

    /** 放置缓存字符串配置，持久化在 MMKV 中 */
    public static void putString8(String storeKey, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{},new byte[]{}) + storeKey, value);
    }

    /** 读取缓存字符串配置 */
    public static String getString8(String storeKey) {
        try {
            // A missing key gives the default empty string rather than null.
            return getStore().getString(StringDecoder.decode(new byte[]{},new byte[]{}) + storeKey, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取缓存字符串
     */
    public static String getCachedString(String storeKey) {
        try {
            return getStore().getString(StringDecoder.decode(new byte[]{},new byte[]{}) + storeKey, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 保存字符串（不记录时间戳）
     */
    public static void putRawString(String storeKey, String value) {
        // No time entry is written here, so isExpired for this key sees only an earlier
        // putWithTimestamp time or the default 0.
        getStore().putString(StringDecoder.decode(new byte[]{},new byte[]{}) + storeKey, value);
    }

    /**
     * 获取保存的字符串（无时间戳验证）
     */
    public static String getSavedString(String storeKey) {
        try {
            return getStore().getString(StringDecoder.decode(new byte[]{},new byte[]{}) + storeKey, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
