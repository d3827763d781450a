/*
 * Maps weather readings to display values and decides whether a given time counts as night. AQI
 * numbers are cut to an int and matched against bands whose upper bounds are 50, 100, 150, 200 and
 * 300, yielding either a text or an R.color resource id. A weather symbol string becomes text
 * through a two-step lookup. The night checks return the negation of a DateUtils2 daytime result,
 * and the SunRiseSet overloads feed that object's sunrise and sunset strings into the string-based
 * checks.
 */
package com.pridenor.main.modules.desktoptools.voice.bean;

import android.text.TextUtils;

import com.comm.common_res.entity.weather.SunRiseSet;
import com.ideal.element.R;

import unnamed.DateUtils2;
import unnamed.StringDecoder;

/**
 * Has only static methods and no fields, so every result depends only on the arguments and on what
 * DateUtils2 and StringDecoder return.
 */
public class QjWeatherUtils {


    /**
     * 按 AQI 数值区间返回对应文案
     *
     * @param aqiDou aqi
     * @return 文案，aqi 不大于 0 时为空串
     */
    public static String getCircleWeatherAqi(Double aqiDou) {
        String aqi = "";
        // getIntegerValue rounds values below 1 up and truncates the rest, so 0.3 becomes 1 and
        // lands in the first band, while 50.9 becomes 50 and also stays in the first band rather
        // than the second.
        int aqiInt = getIntegerValue(aqiDou);
        // Zero and negative readings return the empty string set above instead of any band text;
        // -0.5 ceils to 0 and ends up here too.
        if (aqiInt <= 0) {
            return aqi;
        } else if (aqiInt > 0 && aqiInt <= 50) {
            aqi = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (aqiInt > 50 && aqiInt <= 100) {
            aqi = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (aqiInt > 100 && aqiInt <= 150) {
            aqi = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (aqiInt > 150 && aqiInt <= 200) {
            aqi = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (aqiInt > 200 && aqiInt <= 300) {
            aqi = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // Anything above 300 reaches this last text; 300 itself still belongs to the band
            // before, since each band includes its upper bound.
            aqi = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return aqi;
    }

    /**
     * Uses the same band bounds as getCircleWeatherAqi but converts with intValue, which truncates
     * instead of rounding small values up, so 0.6 becomes 0 here and still gets R.color.you, while
     * the text method would turn it into 1.
     */
    public static int getColorAqi(Double aqiDou) {
        int aqiInt = aqiDou.intValue();
        int color = R.color.you;
        if (aqiInt >= 0 && aqiInt <= 50) {
            color = R.color.you;
        } else if (aqiInt > 50 && aqiInt <= 100) {
            color = R.color.liang;
        } else if (aqiInt > 100 && aqiInt <= 150) {
            color = R.color.qingdu;
        } else if (aqiInt > 150 && aqiInt <= 200) {
            color = R.color.modeldu;
        } else if (aqiInt > 200 && aqiInt <= 300) {
            color = R.color.zhongdu;
        } else {
            // Readings above 300 get R.color.yanzhongwuran.
            color = R.color.yanzhongwuran;
        }
        return color;
    }

    /**
     * The ceiling applies only below 1, so fractions between 0 and 1 count as 1 and negatives move
     * toward zero (-1.7 becomes -1), while values of 1 or more are truncated by intValue (2.9
     * becomes 2).
     */
    public static int getIntegerValue(Double value) {
        if (value < 1) {
            value = Math.ceil(value);
        }
        return value.intValue();
    }


    /**
     * Resolves a weather symbol to text in two passes: the first switch turns the symbol into an
     * index, the second turns that index into the text to return.
     */
    public static String getWeather(String symbol) {
        // This starting value is also what a null or empty symbol returns, before any lookup runs.
        String audio = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(symbol)) {
            return audio;
        }

        // 先按天气代码的哈希值定位分支索引
        int index = -1;
        // Switching on hashCode reaches the right case in one jump, and the equals test inside
        // each case confirms the exact symbol, because different strings can share a hash; a
        // matching hash with a failed equals leaves index at -1.
        switch (symbol.hashCode()) {
            case 69790:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 2110130:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 2209756:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case 2507668:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 2537604:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 2550147:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 2664456:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 78984891:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case 305717133:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306014525:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306057004:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 675785344:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 914930000:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 914972479:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 1516967530:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665578809:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 1821341542:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1843287084:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 1843329563:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 1888272453:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 1990778084:
                if (symbol.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            // A hash that matches no case also leaves index at -1.
            default:
                break;
        }

        // Each index from 0 to 24 is set by exactly one hash case above, so every recognised
        // symbol reaches its own branch here; adding a symbol means adding both a hash case and an
        // index case.
        switch (index) {
            case 0:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 11:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 12:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 13:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 14:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 16:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 17:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 18:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 19:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 20:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 21:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 23:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 24:
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                // Reached only while index is still -1, meaning the symbol matched no case above.
                audio = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return audio;

    }

    /**
     * 判断是否为黑夜
     *
     * @return 是否黑夜
     */
    public static boolean judgeNight(String begin, String end, String current) {
        // Missing any of the three strings counts as not night, so the method answers false
        // without calling DateUtils2 on empty input.
        if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end) || TextUtils.isEmpty(current)) {
            return false;
        }
        // Night is simply the opposite of what DateUtils2.isDaytimeAt reports for the begin, end
        // and current strings.
        boolean judgeDay = DateUtils2.isDaytimeAt(begin, end, current);
        return !judgeDay;
    }



    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet) {
        // A null object is treated as not night and returns false.
        if (sunRiseSet == null) {
            return false;
        }
        // Only the sunrise and sunset strings are passed; no current time is supplied, unlike the
        // overload below that also takes a current time and goes through judgeNight.
        return judgeNightForHHmm(sunRiseSet.getSunrise(), sunRiseSet.getSunset());
    }


    public static boolean judgeNightForHHmm(String begin, String end) {
        // No empty-string check here, unlike judgeNight, so the strings reach
        // DateUtils2.isDaytimeForHHmm exactly as given and the result is its negation.
        boolean judgeDay = DateUtils2.isDaytimeForHHmm(begin, end);
        return !judgeDay;
    }

    /**
     * 判断是否为黑夜
     *
     * @return 是否黑夜
     */
    public static boolean judgeNightBySunRiseSet(String begin, String end) {
        // Same shape as judgeNightForHHmm but asks DateUtils2.isDaytime instead of
        // isDaytimeForHHmm, so the two methods can give different answers for the same strings.
        boolean judgeDay = DateUtils2.isDaytime(begin, end);
        return !judgeDay;
    }

    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet, String current) {
        // A null current time is rejected here and an empty one inside judgeNight; both cases
        // return false.
        if (sunRiseSet == null || current == null) {
            return false;
        }
        // The sunrise and sunset strings become the begin and end of the daytime window checked
        // against current.
        return judgeNight(sunRiseSet.getSunrise(), sunRiseSet.getSunset(), current);
    }
}
