/*
 * Provides cache path strings and reports whether any weather data is cached for a city. It checks
 * three separate stores: the 72-hour bean, the 16-day bean and the real-time bean.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.io.File;

public class WeatherCacheUtil {

    private static final String DIR_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static String getBaseDir() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + File.separator;
    }

    public static String getPrefix() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * True if at least one of the three lookups returns non-null. A null cityCode becomes the
     * string "null" only for the 72-hour lookup.
     */
    public static boolean hasCachedWeather(String cityCode) {
        QjHours72Bean h72 = WeatherCacheStore.loadBean("" + cityCode);
        QjDays16Bean d16 = MmkvStore2.getCachedDays16Bean(cityCode);
        QjRealTimeWeatherBean realTime = WeatherMmkvCache.getWeatherBean(cityCode);
        return h72 != null || d16 != null || realTime != null;
    }
}
