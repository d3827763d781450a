/*
 * Key-value cache on a single MMKV instance that is opened lazily and holds strings, D45RainTrend
 * parcelables and QjDays16Bean parcelables. Each key is a decoded prefix followed by the caller's
 * key. String readers return "" when nothing is stored. The timed setters also write the current
 * time under the key plus timestampSuffix, and the staleness checks read that time back. Every
 * method goes through getMmkv, so callers need nothing beyond the MMKV library being initialized
 * first.
 */
package unnamed;

import com.comm.common_res.entity.D45RainTrend;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.tencent.mmkv.MMKV;

/**
 * MMKV 轻存储工具类 — 进程共享，mode=2
 */
public class MmkvStore2 {

    /**
     * ID of the MMKV store that getMmkv opens.
     */
    public static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Appended after prefix + key to form the key that holds a write time.
     */
    public static final String timestampSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first getMmkv call, which then keeps the opened instance here.
     */
    public static MMKV mmkv = null;

    /**
     * Writes the parcelable through MMKV encode. It can only be read back by a decodeParcelable
     * call that builds exactly the same full key.
     */
    public static void saveRainTrend(String key, D45RainTrend trend) {
        getMmkv().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, trend);
    }

    public static void saveRainTrendBackup(String key, D45RainTrend trend) {
        getMmkv().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, trend);
    }

    public static String getCachedString(String key) {
        // Returns "" when nothing is stored under prefix + key.
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getCachedValue(String key) {
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getCachedText(String key) {
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getCachedName(String key) {
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getCachedLabel(String key) {
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getCachedTitle(String key) {
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static QjDays16Bean getDays16Bean(String key) {
        // Rebuilds the stored parcelable as a QjDays16Bean.
        return getMmkv().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QjDays16Bean.class);
    }

    public static String getCachedContent(String key) {
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static QjDays16Bean getCachedDays16Bean(String key) {
        return getMmkv().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QjDays16Bean.class);
    }

    public static String getCachedUrl(String key) {
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static MMKV getMmkv() {
        if (mmkv == null) {
            // Opened only once; later calls return the cached instance.
            mmkv = MMKV.mmkvWithID(mmkvId, 2);
        }
        return mmkv;
    }

    public static D45RainTrend getRainTrend(String key) {
        return getMmkv().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, D45RainTrend.class);
    }

    public static D45RainTrend getRainTrendBackup(String key) {
        return getMmkv().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, D45RainTrend.class);
    }

    /**
     * Reads the stored write time (0L if none was ever written) and returns the negation of
     * TimeUtils3.isZero on it. If the read throws, the exception is printed and true is returned.
     */
    public static boolean isCacheStale(String key) {
        boolean result = true;
        try {
            result = !TimeUtils3.isZero(getMmkv().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timestampSuffix, 0L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same check as isCacheStale, using this method's own prefix for the time key.
     */
    public static boolean isCacheStaleBackup(String key) {
        boolean result = true;
        try {
            result = !TimeUtils3.isZero(getMmkv().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timestampSuffix, 0L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void setCachedString(String key, String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void setCachedValue(String key, String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    /**
     * Stores the value and then the current System.currentTimeMillis. For caller key "101", the
     * time goes under prefix + "101" + timestampSuffix, which is the key the staleness checks
     * read.
     */
    public static void setCachedStringWithTime(String key, String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        getMmkv().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timestampSuffix, System.currentTimeMillis());
    }

    public static void setCachedText(String key, String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    /**
     * Same two-step write as setCachedStringWithTime, under this method's prefixes.
     */
    public static void setCachedValueWithTime(String key, String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        getMmkv().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timestampSuffix, System.currentTimeMillis());
    }

    public static void notifyCacheUpdate(String key) {
        // Does not touch MMKV; the key is written to the PreferenceStore singleton under a fixed
        // name.
        PreferenceStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
    }

    public static void setCachedName(String key, String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    /**
     * Writes the bean with MMKV encode under prefix + key.
     */
    public static void saveDays16Bean(String key, QjDays16Bean bean) {
        getMmkv().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, bean);
    }

    public static void setCachedLabel(String key, String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void saveDays16BeanBackup(String key, QjDays16Bean bean) {
        getMmkv().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, bean);
    }

    public static void setCachedTitle(String key, String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }
}
