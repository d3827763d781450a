/*
 * Both methods pass the area code and bean straight to WeatherMmkvCache.saveWeatherBean, so either
 * name stores the same entry.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

/**
 * 按城市保存实时天气（存于 WeatherMmkvCache）
 */
public class RealTimeWeatherStore {

    public static void saveWeatherBean(String areaCode, QjRealTimeWeatherBean bean) {
        WeatherMmkvCache.saveWeatherBean(areaCode, bean);
    }

    public static void save(String areaCode, QjRealTimeWeatherBean bean) {
        WeatherMmkvCache.saveWeatherBean(areaCode, bean);
    }
}
