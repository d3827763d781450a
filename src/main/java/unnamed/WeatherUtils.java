/*
 * Static helpers that turn a weather code string into a decoded name, an icon mode or a lowercase
 * group name, sort a float into one of three bands, check sunrise and sunset times through
 * DateUtils2, and drive a Lottie view from a weather code. The three code-mapping methods share
 * one pattern: switch on the input's hashCode, confirm with equals against a decoded constant,
 * store a local index, then switch on that index to pick the result. setWeatherAnimation runs the
 * raw code through mapWeatherCode before its substring checks. The class has no fields, so its
 * methods share no state and can be called in any order.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.pridenor.weather.entitys.QjSunRiseSet;

/**
 * 天气工具类
 * 提供天气代码映射、日出日落判断等天气相关工具方法
 */
public class WeatherUtils {
    
    /**
     * 根据数值所在区间（小于30、不大于80、其余）返回对应的等级描述
     * @param value 数值
     * @return 等级描述
     */
    public static String getLevelDescription(float value) {
        // Three bands: below 30 is the first, 30 up to and including 80 is the second, and
        // anything above 80 is the third. For example, 29.9 gives the first result, 30.0 and 80.0
        // give the second, and 80.5 gives the third. NaN fails both comparisons, so it also falls
        // to the last branch.
        if (value < 30.0F) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (value <= 80.0F) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
    
    /**
     * 根据天气代码和白天/夜晚状态获取天气图标类型
     * 
     * @param weatherCode 天气代码
     * @param isDay 是否是白天
     * @return 天气图标类型 (StorageConfig.MODE_SINGLE 或 StorageConfig.MODE_MULTI)
     */
    public static int getWeatherIconType(String weatherCode, boolean isDay) {
        // A null code returns MODE_SINGLE before toUpperCase, which would otherwise throw. An
        // empty string is not caught here; it matches no listed hash and ends in the default
        // branch.
        if (weatherCode == null) {
            return StorageConfig.MODE_SINGLE;
        }
        // Upper-casing makes the match ignore case, so a decoded constant below that holds
        // lowercase letters could never match. toUpperCase without a Locale follows the device's
        // default locale.
        String upperCode = weatherCode.toUpperCase();
        // -1 means no known code. It stays -1 when the hash is not listed, or when the hash
        // matches but equals fails, and that leads to the default branch of the second switch.
        int index = -1;
        // 先按哈希值分组，再用 equals 确认
        switch (upperCode.hashCode()) {
            // The hash only narrows the choice. The equals check rejects any other string that
            // happens to share the hash, so only an exact match sets the index.
            case 69790:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case 2550147:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306057004:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 675785344:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914972479:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1516967530:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665578809:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 1821341542:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1843329563:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            default:
                break;
        }
        // The second stage turns the index into a mode. Indexes 0 to 3 depend on isDay (daytime
        // gives MODE_SINGLE, night gives MODE_MULTI). Indexes 4 to 9 always give MODE_MULTI, and
        // -1 gives MODE_SINGLE. For example, a code that reaches index 2 with isDay false returns
        // MODE_MULTI, while the same code with isDay true returns MODE_SINGLE.
        switch (index) {
            case 0:
            case 1:
                return isDay ? StorageConfig.MODE_SINGLE : StorageConfig.MODE_MULTI;
            case 2:
            case 3:
                return isDay ? StorageConfig.MODE_SINGLE : StorageConfig.MODE_MULTI;
            case 4:
                // Index 4 has its own case but returns the same MODE_MULTI as indexes 5 to 9,
                // whatever isDay is.
                return StorageConfig.MODE_MULTI;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return StorageConfig.MODE_MULTI;
            default:
                // Unknown codes end here, and so do codes whose hash matched but whose equals
                // check failed.
                return StorageConfig.MODE_SINGLE;
        }
    }
    
    /**
     * 将天气代码映射为对应的名称
     * 
     * @param weatherCode 天气代码
     * @return 映射后的名称，代码为空时返回默认名称
     */
    public static String mapWeatherCode(String weatherCode) {
        // S starts as the fallback name so that empty input can return it at once.
        // TextUtils.isEmpty treats null and "" alike, so neither reaches hashCode.
        String S = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(weatherCode)) {
            return S;
        }
        int index = -1;
        // Unlike getWeatherIconType, the code is matched as given, without upper-casing, so case
        // matters here. The 27 listed hashes each lead to a distinct index, covering 0 through 26.
        switch (weatherCode.hashCode()) {
            case -1837842794:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 26;
                }
                break;
            case -1138577675:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 25;
                }
                break;
            case 69790:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 2110130:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 2209756:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case 2507668:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 2537604:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 2550147:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 2664456:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 78984891:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case 305717133:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306014525:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306057004:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 675785344:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 914930000:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 914972479:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 1516967530:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665578809:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 1821341542:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1843287084:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 1843329563:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 1888272453:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 1990778084:
                if (weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        // Each index picks its own decoded name. The default branch decodes a value again instead
        // of keeping the initial S. An unmatched non-empty code therefore gets the default
        // branch's value, which is a separate decode from the one returned for empty input.
        switch (index) {
            case 0:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 11:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 12:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 13:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 14:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 16:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 17:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 18:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 19:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 20:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 21:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 23:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 24:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 25:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 26:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                S = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        // The result always comes from a decode call and is never the input itself, so
        // setWeatherAnimation runs its contains checks on a mapped name.
        return S;
    }
    
    /**
     * 将部分代码映射为对应的小写名称，其余原样返回
     * @param str 要处理的字符串
     * @return 处理后的字符串
     */
    public static String normalizeLowerCase(String str) {
        // Null or empty input is returned unchanged, so null in gives null out.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int index = -1;
        // Matching is case-sensitive, as in mapWeatherCode. Fifteen hashes map to indexes 0 to 14,
        // and the next switch folds these into five groups.
        switch (str.hashCode()) {
            case 2110130:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 2507668:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 2537604:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 305717133:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 306014525:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 306057004:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 914632608:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 914930000:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914972479:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665536330:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 1665578809:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 1842989692:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 1843287084:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case 1843329563:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 1938145203:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        
        // The groups are 0 to 3, 4 and 5, 6 to 10, 11 and 12, and 13 and 14. Each group shares one
        // decoded name. A string whose hash is not listed, or that fails its equals check, is
        // returned as it came in.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                // toLowerCase() with no Locale follows the device's default locale, so the letters
                // it returns can depend on that setting.
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();
                
            case 4:
            case 5:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();
                
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();
                
            case 11:
            case 12:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();
                
            case 13:
            case 14:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();
                
            default:
                return str;
        }
    }
    
    /**
     * 三个时间均非空，且不被判定为超出日出日落范围时返回 true
     */
    public static boolean isValidSunRange(String sunrise, String sunset, String currentTime) {
        // All three strings must be non-empty, otherwise the result is false. The range check
        // itself is handed to DateUtils2.isOutsideRange and its answer is inverted, so parsing and
        // boundary rules are those of that method.
        if (TextUtils.isEmpty(sunrise) 
                || TextUtils.isEmpty(sunset) 
                || TextUtils.isEmpty(currentTime)) {
            return false;
        }
        
        return !DateUtils2.isOutsideRange(sunrise, sunset, currentTime);
    }
    
    /**
     * 判断日出日落数据是否有效
     */
    public static boolean isSunDataValid(QjSunRiseSet sunData) {
        // A null record is invalid. Otherwise validity comes only from isTimeRangeValid on the
        // record's sunrise and sunset, and no current time is involved.
        if (sunData == null) {
            return false;
        }
        
        return isTimeRangeValid(sunData.getSunrise(), sunData.getSunset());
    }
    
    /**
     * 判断当前时间是否在日出日落期间
     */
    public static boolean isSunDataValidFor(QjSunRiseSet sunData, String currentTime) {
        // A null currentTime is caught here. An empty currentTime, or an empty or null sunrise or
        // sunset from the record, passes on to isValidSunRange, which returns false for it.
        if (sunData == null || currentTime == null) {
            return false;
        }
        
        return isValidSunRange(sunData.getSunrise(), sunData.getSunset(), currentTime);
    }
    
    /**
     * 判断两个时间是否不同
     */
    public static boolean isDifferentTime(String time1, String time2) {
        // This is a plain negation of DateUtils2.isSameTime, so handling of null or malformed
        // times is whatever that method does.
        return !DateUtils2.isSameTime(time1, time2);
    }
    
    /**
     * 判断时间范围是否有效
     */
    public static boolean isTimeRangeValid(String startTime, String endTime) {
        // There is no empty check here, unlike isValidSunRange. Empty or null times go straight to
        // DateUtils2.isRangeInvalid, and the result is its negation.
        return !DateUtils2.isRangeInvalid(startTime, endTime);
    }
    
    /**
     * 根据天气类型设置动画资源
     */
    public static void setWeatherAnimation(LottieAnimationView lav_rain, String weather) {
        // The raw code is replaced by its mapped name first, so the contains checks below test
        // names, not codes. An empty or null code becomes mapWeatherCode's fallback name, and an
        // unknown code becomes its default-branch name.
        weather = WeatherUtils.mapWeatherCode(weather);
        LottieAnimationHelper helper = new LottieAnimationHelper(lav_rain);
        // CENTER_CROP is set before any branch, so the view keeps it even when the last branch
        // hides it.
        lav_rain.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The branches are tested in order, so a name containing both substrings takes the first
        // animation. Each match sets an asset folder, makes the view visible, and calls
        // playAnimation with the view's own context, a null second argument, a decoded third
        // argument and true.
        if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            helper.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            helper.setVisibility(View.VISIBLE);
            helper.playAnimation(lav_rain.getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else if (weather.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            helper.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            helper.setVisibility(View.VISIBLE);
            helper.playAnimation(lav_rain.getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else {
            // Names that contain neither substring hide the view and then call cancelAnimation on
            // the helper.
            helper.setVisibility(View.GONE);
            helper.cancelAnimation();
        }
    }
}
