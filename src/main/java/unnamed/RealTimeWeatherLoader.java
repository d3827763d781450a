/*
 * Looks up the cached real-time weather for an area code, runs it through
 * WeatherDataParser.applyNightFlag, then stamps it with the caller's city name, area code and the
 * current time.
 */
package unnamed;

import android.content.Context;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RealTimeWeatherLoader {

    public static QjRealTimeWeatherBean load(Context context, String areaCode, String cityName) {
        if (context == null) {
            return null;
        }
        QjRealTimeWeatherBean realTimeWeatherBean = WeatherDataParser.applyNightFlag(context, WeatherMmkvCache.getWeatherBean(areaCode));
        // A null result from the cache or parser is returned unchanged, so callers must handle
        // null for a missing area as well as for a null context.
        if (realTimeWeatherBean != null) {
            realTimeWeatherBean.cityName = cityName;
            realTimeWeatherBean.areaCode = areaCode;
            realTimeWeatherBean.publishTime = formatNow();
        }
        return realTimeWeatherBean;
    }

    public static String formatNow() {
        Date date = new Date();
        // The pattern comes from StringDecoder, so the publish time's format is fixed here.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return format.format(new Date(date.getTime()));
    }
}
