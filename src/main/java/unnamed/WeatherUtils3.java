/*
 * Maps air-quality readings and weather codes to display resources and text. An AQI value of zero
 * or less means no data. Positive values fall into six bands: 1–50, 51–100, 101–150, 151–200,
 * 201–300 and above 300, and each band picks an icon, a label or a background color. Weather codes
 * go through a hash switch and an exact string check, which yield a group index, and that index
 * picks a text color or a localized string. The sun-time helpers hand the time comparison to
 * DateUtils2, and the SunRiseSet variants unwrap the pair after a null guard. Every method is
 * static and no state is shared, so call order does not matter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_res.entity.weather.SunRiseSet;
import com.ideal.element.R;

public class WeatherUtils3 {
    /**
     * Returns a mipmap resource id for the AQI band, or -1 when the reading is zero or less.
     * Callers must check for -1 before using the result as an icon.
     */
    public static int getAirQualityIcon(Double d) {
        int i;
        // The value is truncated, not rounded, so 50.9 becomes 50 and takes the first band. 0.4
        // becomes 0 and yields -1. A null argument throws NullPointerException here.
        int aqi = d.intValue();
        if (aqi <= 0) {
            i = -1;
        } else if (aqi <= 50) {
            i = R.mipmap.air_you_icon;
        } else if (aqi <= 100) {
            i = R.mipmap.air_liang_icon;
        } else if (aqi <= 150) {
            i = R.mipmap.air_qingdu_icon;
        } else if (aqi <= 200) {
            i = R.mipmap.air_zhongdu_icon;
        } else if (aqi <= 300) {
            i = R.mipmap.air_serious_icon;
        } else {
            i = R.mipmap.air_yanzhong_icon;
        }
        return i;
    }

    /**
     * Resolves a text color for a weather code in two steps. The code is turned into a group
     * number from 0 to 22, or -1 if nothing matches. The group then picks a color resource, which
     * is resolved through ContextResourceKt.getColor. Only groups 0–3 react to isSelected.
     */
    public static int getWeatherTextColor(Context context, String weather, boolean isSelected) {
        int colorResId = R.color.color_2c8fff;
        // Without a context the color cannot be resolved, so the raw resource id is returned
        // instead of a color value.
        if (context == null) {
            return R.color.color_2c8fff;
        }
        if (weather == null) {
            return ContextResourceKt.getColor(context, R.color.color_2c8fff);
        }
        // The input is upper-cased before hashing and comparing. A code therefore matches only
        // when its decoded name is itself upper case, and the match ignores the caller's letter
        // case.
        String upperWeather = weather.toUpperCase();
        // Match the weather code by hash first, then confirm it against the decoded name.
        int group = -1;
        // Several case labels can map to the same group; for example, two different codes both
        // give group 5. The hash only narrows the candidates. A different string that happens to
        // share a hash fails the equals check and leaves group at -1.
        switch (upperWeather.hashCode()) {
            case 69790:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 16;
                }
                break;
            case 2110130:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 5;
                }
                break;
            case 2507668:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 11;
                }
                break;
            case 2537604:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 6;
                }
                break;
            case 2550147:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 17;
                }
                break;
            case 2664456:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 22;
                }
                break;
            case 305717133:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 9;
                }
                break;
            case 306014525:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 12;
                }
                break;
            case 306057004:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 18;
                }
                break;
            case 675785344:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 2;
                }
                break;
            case 899112444:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 3;
                }
                break;
            case 914632608:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 7;
                }
                break;
            case 914930000:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 13;
                }
                break;
            case 914972479:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 19;
                }
                break;
            case 1516967530:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 0;
                }
                break;
            case 1665536330:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 15;
                }
                break;
            case 1665578809:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 21;
                }
                break;
            case 1821341542:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 1;
                }
                break;
            case 1842989692:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 8;
                }
                break;
            case 1843287084:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 14;
                }
                break;
            case 1843329563:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 20;
                }
                break;
            case 1938145203:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 10;
                }
                break;
            case 1990778084:
                if (upperWeather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    group = 4;
                }
                break;
            default:
                break;
        }
        // Groups that share a color are listed as fall-through cases. To recolor one code without
        // affecting its partners, give it its own case.
        switch (group) {
            case 0:
            case 1:
                // Groups 0 and 1 keep the initial color_2c8fff when not selected and switch to
                // color_0962c6 only when selected.
                if (isSelected) {
                    colorResId = R.color.color_0962c6;
                }
                break;
            case 2:
            case 3:
                colorResId = isSelected ? R.color.color_085dbd : R.color.color_629cf5;
                break;
            case 4:
                colorResId = R.color.color_7198c4;
                break;
            case 5:
            case 6:
                colorResId = R.color.color_e2af74;
                break;
            case 7:
            case 8:
            case 9:
                colorResId = R.color.color_b5b1a5;
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                colorResId = R.color.color_698aae;
                break;
            case 14:
            case 15:
                colorResId = R.color.color_54708f;
                break;
            case 16:
                colorResId = R.color.color_699abb;
                break;
            case 17:
            case 18:
            case 19:
                colorResId = R.color.color_83a2be;
                break;
            case 20:
            case 21:
                colorResId = R.color.color_6182a6;
                break;
            case 22:
                colorResId = R.color.color_2e9adb;
                break;
            // Any unmatched code, including group -1, gets color_2c8fff_def rather than the
            // null-weather color_2c8fff.
            default:
                colorResId = R.color.color_2c8fff_def;
                break;
        }
        return ContextResourceKt.getColor(context, colorResId);
    }

    /**
     * Returns the label for the AQI band, or an empty string when there is no data. The bands
     * match getAirQualityIcon, but the input first goes through roundUpToInt, so fractions below 1
     * are rounded up.
     */
    public static String getAirQualityLabel(Double d) {
        // Examples: 0.4 becomes 1 and gets the first label, while 150.9 becomes 150 and gets the
        // third. A null argument throws NullPointerException inside roundUpToInt.
        int aqi = roundUpToInt(d);
        if (aqi <= 0) {
            return "";
        }
        // The lower bounds in these tests always hold because the earlier returns already excluded
        // smaller values. Only the upper bounds decide the band.
        if (aqi > 0 && aqi <= 50) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi > 50 && aqi <= 100) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi > 100 && aqi <= 150) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi > 150 && aqi <= 200) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi > 200 && aqi <= 300) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Values above 300 reach this final return.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Uses the same bands as getAirQualityLabel, but the input is truncated instead of passed
     * through roundUpToInt. So 0.4 becomes 0 and returns an empty string here, while the rounded
     * variant returns the first label.
     */
    public static String getAirQualityLabelDirect(Double d) {
        int aqi = d.intValue();
        if (aqi <= 0) {
            return "";
        }
        if (aqi <= 50) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi <= 100) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi <= 150) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi <= 200) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (aqi <= 300) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Rounds up only values below 1.0 and truncates everything else. Examples: 0.3 becomes 1, -0.5
     * becomes 0 and -1.5 becomes -1. 42.7 becomes 42, not 43, so only sub-1 readings move upward.
     */
    public static int roundUpToInt(Double d) {
        Double value = d;
        // The check only applies ceil below 1.0. A small positive fraction therefore counts as a
        // real reading instead of falling to 0, the no-data value.
        if (value.doubleValue() < 1.0d) {
            value = Double.valueOf(Math.ceil(value.doubleValue()));
        }
        return value.intValue();
    }

    /**
     * Turns a weather code into its display string. The code is matched case-sensitively because,
     * unlike getWeatherTextColor, it is not upper-cased. The match gives an index from 0 to 24,
     * and each index has its own decoded string.
     */
    public static String getLocalizedWeatherText(String weatherText) {
        String localizedText = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Null and empty input return early, so hashCode is never called on null.
        if (TextUtils.isEmpty(weatherText)) {
            return localizedText;
        }
        // Match the weather code by hash first, then confirm it against the decoded name.
        int index = -1;
        // This table holds four more codes than the one in getWeatherTextColor. Several shared
        // codes also carry different numbers here, so index values cannot be reused between the
        // two methods.
        switch (weatherText.hashCode()) {
            case 69790:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 2110130:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 2209756:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case 2507668:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 2537604:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 2550147:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 2664456:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 78984891:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case 305717133:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306014525:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306057004:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 675785344:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 914930000:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 914972479:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 1516967530:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665578809:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 1821341542:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1843287084:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 1843329563:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 1888272453:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 1990778084:
                if (weatherText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        String result;
        // Each index yields its own decoded string. Codes that fail both the hash and the equals
        // check reach the default branch.
        switch (index) {
            case 0:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 11:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 12:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 13:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 14:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 16:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 17:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 18:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 19:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 20:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 21:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 23:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 24:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return result;
    }

    /**
     * Formats the AQI value for display. The reading is rounded with roundUpToInt, and readings of
     * 0 or less show the decoded placeholder. Examples: 0.2 shows "1", 87.9 shows "87" and 0.0
     * shows the placeholder.
     */
    public static String getAirValueText(Double d) {
        int aqi = roundUpToInt(d);
        return aqi <= 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : String.valueOf(aqi);
    }

    /**
     * Returns true only when all three times are present and DateUtils2.isTimeBetween reports
     * currentTime outside the sunrise–sunset span. Missing input and parse failures both return
     * false.
     */
    public static boolean isOutsideSunTime(String sunrise, String sunset, String currentTime) {
        // Logging runs before the empty checks. A null sunrise or sunset is therefore logged as
        // the text "null".
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sunrise);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sunset);
        // This starts as true and is cleared when the time is inside the span, so true can only
        // come from a successful comparison.
        boolean isOutside = true;
        // Any empty or null argument returns false, meaning "not outside", rather than risking a
        // failed parse.
        if (TextUtils.isEmpty(sunrise) || TextUtils.isEmpty(sunset) || TextUtils.isEmpty(currentTime)) {
            return false;
        }
        try {
            // The arguments are passed to DateUtils2 unchanged, so time formats and how a span
            // crossing midnight is handled are decided there.
            if (DateUtils2.isTimeBetween(sunrise, sunset, currentTime)) {
                isOutside = false;
            }
            return isOutside;
        } catch (Exception e) {
        }
        // Unparseable times count as not outside.
        return false;
    }

    /**
     * Returns false for a null SunRiseSet. Otherwise it delegates the sunrise and sunset strings
     * to isValidSunTimePair.
     */
    public static boolean hasValidSunTimes(SunRiseSet sunTimes) {
        if (sunTimes == null) {
            return false;
        }
        return isValidSunTimePair(sunTimes.getSunrise(), sunTimes.getSunset());
    }

    /**
     * Unwraps the SunRiseSet for isOutsideSunTime after null checks. An empty currentTime passes
     * this guard but is still rejected as empty inside isOutsideSunTime.
     */
    public static boolean isOutsideSunTimeFor(SunRiseSet sunTimes, String currentTime) {
        if (sunTimes == null || currentTime == null) {
            return false;
        }
        return isOutsideSunTime(sunTimes.getSunrise(), sunTimes.getSunset(), currentTime);
    }

    /**
     * Returns the negation of DateUtils2.isCurrentTimeBetween. It is true exactly when that call
     * says the current time is not between the two values.
     */
    public static boolean isValidSunTimePair(String sunrise, String sunset) {
        return !DateUtils2.isCurrentTimeBetween(sunrise, sunset);
    }

    /**
     * Takes an already-integer AQI and returns a color resource id, not a resolved color. The
     * bands match the other AQI methods. Examples: 0 gives the no-air background, 50 the first
     * band, 300 the sixth, and 301 falls through to the last color.
     */
    public static int getAirBackgroundColor(int aqi) {
        return aqi <= 0 ? R.color.no_air_background : aqi <= 50 ? R.color.you_background : aqi <= 100 ? R.color.liang_background : aqi <= 150 ? R.color.qingdu_background : aqi <= 200 ? R.color.modeldu_background : aqi <= 300 ? R.color.zhongdu_background : R.color.yanzhongwuran_background;
    }
}
