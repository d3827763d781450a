/*
 * Reads and writes the home page's per-key weather pieces by handing each call to MmkvStore2: the
 * daily forecast bean and the rain trend each have a primary and a backup slot, plus several
 * string slots. Every method is static and keeps no state of its own, so a read returns whatever
 * the store last held under that key.
 */
package unnamed;

import com.comm.common_res.entity.D45RainTrend;
import com.pridenor.weather.main.bean.QjDays16Bean;

/**
 * 首页天气各部分的按城市缓存（存于 MmkvStore2）
 */
public class DaysWeatherStore {

    public static QjDays16Bean getDays16Bean(String key) {
        return MmkvStore2.getDays16Bean(key);
    }

    public static QjDays16Bean getCachedDays16Bean(String key) {
        return MmkvStore2.getCachedDays16Bean(key);
    }

    public static void saveDays16Bean(String key, QjDays16Bean bean) {
        MmkvStore2.saveDays16Bean(key, bean);
    }

    /**
     * Goes only through MmkvStore2.saveDays16BeanBackup; this method does not call saveDays16Bean.
     */
    public static void saveDays16BeanBackup(String key, QjDays16Bean bean) {
        MmkvStore2.saveDays16BeanBackup(key, bean);
    }

    public static D45RainTrend getRainTrend(String key) {
        return MmkvStore2.getRainTrend(key);
    }

    public static D45RainTrend getRainTrendBackup(String key) {
        return MmkvStore2.getRainTrendBackup(key);
    }

    public static void saveRainTrend(String key, D45RainTrend trend) {
        MmkvStore2.saveRainTrend(key, trend);
    }

    public static void saveRainTrendBackup(String key, D45RainTrend trend) {
        MmkvStore2.saveRainTrendBackup(key, trend);
    }

    public static String getCachedString(String key) {
        return MmkvStore2.getCachedString(key);
    }

    public static void setCachedString(String key, String value) {
        MmkvStore2.setCachedString(key, value);
    }

    public static String getCachedValue(String key) {
        return MmkvStore2.getCachedValue(key);
    }

    public static void setCachedValue(String key, String value) {
        MmkvStore2.setCachedValue(key, value);
    }

    public static String getCachedName(String key) {
        return MmkvStore2.getCachedName(key);
    }

    public static void setCachedName(String key, String value) {
        MmkvStore2.setCachedName(key, value);
    }

    public static String getCachedTitle(String key) {
        return MmkvStore2.getCachedTitle(key);
    }

    public static String getCachedContent(String key) {
        return MmkvStore2.getCachedContent(key);
    }

    public static void setCachedLabel(String key, String value) {
        MmkvStore2.setCachedLabel(key, value);
    }

    public static void saveLiving(String key, String value) {
        // Unlike the methods above, these three use the MMKV instance directly, with the key
        // formed as a decoded prefix followed by the caller's key.
        MmkvStore2.getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static String getWeatherDesc(String key) {
        // An absent key yields an empty string rather than null, through the default passed to
        // getString.
        return MmkvStore2.getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static void saveWeatherDesc(String key, String value) {
        MmkvStore2.getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }
}
