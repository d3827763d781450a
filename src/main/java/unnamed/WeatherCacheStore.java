/*
 * Caches the 72-hour weather bean per city in a multi-process MMKV instance. The bean is stored as
 * a Parcelable under a key made of a decoded prefix plus the city code, and the save time under a
 * key that also appends TIME_SUFFIX. loadBean reads the bean, and isExpired checks the timestamp
 * with TimeUtils3.isWithinValidity.
 */
package unnamed;

import com.pridenor.weather.main.bean.QjHours72Bean;
import com.tencent.mmkv.MMKV;

/***
 * MMKV 天气数据持久化工具类
 *
 */
public class WeatherCacheStore {

    private static MMKV store = null;

    private static final String CACHE_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String TIME_SUFFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static QjHours72Bean loadBean(String cityCode) {
        try {
            return getStore().decodeParcelable(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode,
                    QjHours72Bean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opened lazily on first use and reused for every later call.
     */
    public static MMKV getStore() {
        if (store == null) {
            store = MMKV.mmkvWithID(CACHE_ID, MMKV.MULTI_PROCESS_MODE);
        }
        return store;
    }

    /**
     * A missing timestamp reads as 0, and any exception also returns true, so failures are treated
     * as expired data.
     */
    public static boolean isExpired(String cityCode) {
        try {
            long ts = getStore().getLong(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode
                            + TIME_SUFFIX, 0);
            return !TimeUtils3.isWithinValidity(ts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Writes the bean and its timestamp as two separate puts, with no exception handling, unlike
     * the read methods.
     */
    public static void saveBean(String cityCode, QjHours72Bean bean) {
        getStore().encode(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode, bean);
        getStore().putLong(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode
                        + TIME_SUFFIX, System.currentTimeMillis());
    }
}
