/*
 * Static pass-throughs to WeatherUtils2, with several names leading to one call: translateWeather
 * and getSkyconDesc give the same text, getWeatherBgDrawable and getSkyconIcon give the same
 * drawable, and both getAirQualityBg overloads end in getAirQualityBackground.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.comm.common_res.entity.Skycon;

/** Weather and air-quality texts and pictures, as {@link WeatherUtils2} works them out. */
public final class AqiUtil {
    private AqiUtil() {}

    public static String translateWeather(String skycon) {
        return WeatherUtils2.translateWeather(skycon);
    }

    public static String getSkyconDesc(String skycon) {
        return WeatherUtils2.translateWeather(skycon);
    }

    public static String getWeatherDescription(Skycon skycon) {
        return WeatherUtils2.getWeatherDescription(skycon);
    }

    public static Drawable getWeatherBgDrawable(Context context, String skycon, boolean isNight) {
        return WeatherUtils2.getWeatherBgDrawable(context, skycon, isNight);
    }

    public static Drawable getSkyconIcon(Context context, String skycon, boolean isNight) {
        // Returns the same background drawable as getWeatherBgDrawable.
        return WeatherUtils2.getWeatherBgDrawable(context, skycon, isNight);
    }

    public static String formatAqiValue(Double value) {
        return WeatherUtils2.formatAqiValue(value);
    }

    public static String getAqiDescription(Double value) {
        return WeatherUtils2.getAqiDescription(value);
    }

    public static int getAirQualityBg(double value) {
        return WeatherUtils2.getAirQualityBackground(value);
    }

    public static int getAirQualityBg(String value) {
        // Double.valueOf parses the text, so "12.5" becomes 12.5; null throws NullPointerException
        // and text that is not a number throws NumberFormatException.
        return WeatherUtils2.getAirQualityBackground(Double.valueOf(value));
    }
}
