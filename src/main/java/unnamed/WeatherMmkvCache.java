/*
 * Caches weather data in a lazily opened MMKV store, either as plain strings or as parcelable
 * QjRealTimeWeatherBean objects. Keys are a decoded prefix plus the caller's key. Each save also
 * writes the current time under a companion key ending in timeKeySuffix, and isExpired reads that
 * timestamp back.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.tencent.mmkv.MMKV;

public class WeatherMmkvCache {
    public static final String cacheId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String timeKeySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Opened on the first getMmkv call, so callers should go through getMmkv rather than read this
     * field directly.
     */
    public static MMKV mmkv = null;

    public static MMKV getMmkv() {
        if (mmkv == null) {
            // Mode 2 is MMKV's multi-process mode, letting several app processes share this store.
            mmkv = MMKV.mmkvWithID(cacheId, 2);
        }
        return mmkv;
    }

    public static String getStringValue(String str) {
        // A missing key yields an empty string rather than null.
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, "");
    }

    public static void saveString(String str, String str2) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, str2);
        // The timestamp is in epoch milliseconds and is written after the value, so it marks the
        // most recent save.
        getMmkv().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + str + timeKeySuffix, System.currentTimeMillis());
    }

    public static QjRealTimeWeatherBean getWeatherBean(String str) {
        // With no default supplied, a key that was never stored gives null.
        return getMmkv().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, QjRealTimeWeatherBean.class);
    }

    public static void saveWeatherBean(String str, QjRealTimeWeatherBean qjRealTimeWeatherBean) {
        getMmkv().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, qjRealTimeWeatherBean);
        getMmkv().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + str + timeKeySuffix, System.currentTimeMillis());
    }

    public static boolean isExpired(String str) {
        boolean z = true;
        try {
            // A missing timestamp reads as 0 and is passed to TimeUtils3.isEmptyTime, whose result
            // is negated. If anything throws, the result stays true.
            z = !TimeUtils3.isEmptyTime(getMmkv().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + str + timeKeySuffix, 0L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z;
    }
}
