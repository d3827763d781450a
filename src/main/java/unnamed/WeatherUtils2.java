/*
 * Maps weather readings to display resources and text. Air-quality index values become icon,
 * background, color, level-index and label choices across six bands split at 50, 100, 150, 200 and
 * 300. Pollutant concentrations become one of six color ids on bands of their own. Weather and
 * solar-term strings are matched against decoded constants to pick icons, flags or translated
 * text. Every method is static; the only shared state is the background service, looked up once
 * when the class loads and read by getWeatherBgDrawable. AQI methods turn a Double into an int
 * either by truncating with intValue or through toRoundedAqi, so one fractional input can land in
 * different bands.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.comm.common_res.entity.Skycon;
import com.zalrilor.weatheranim.service.WeatherBgService;
import com.ideal.element.R;

/**
 * 工具类
 */
public class WeatherUtils2 {
    /**
     * Set once in the static block and read only by getWeatherBgDrawable, which falls back to a
     * bundled drawable when this is null.
     */
    public static final WeatherBgService weatherBgService;

    static{
        // Runs when the class is first loaded, so the service must already be registered with the
        // ServiceLocator by then; because the field is final, a later registration is never picked
        // up.
        weatherBgService = ServiceLocator.getInstance().getService(WeatherBgService.class);
    }

    /**
     * Compares info with decoded constants in order and returns the mipmap of the first match.
     * info is only ever the argument of equals, never dereferenced, so null just matches nothing.
     * The first branch and the fallback both give R.mipmap.beifeng, so a first-constant match and
     * a miss return the same id.
     */
    public static int getWindIcon(String info){
        // Default kept when no branch matches.
        int windIcon = R.mipmap.beifeng;
        if  ( StringDecoder.decode (new byte[]{},
                new byte[]{}  
                ).equals(info) )
        {
            windIcon = R.mipmap.beifeng;
        }else if( StringDecoder.decode (new byte[]{},
                new byte[]{}  
                ).equals(info) )
        {
            windIcon = R.mipmap.dongbeifeng;
        }else if( StringDecoder.decode (new byte[]{},
                new byte[]{}  
                ).equals(info) )
        {
            windIcon = R.mipmap.dongfeng;
        }else if( StringDecoder.decode (new byte[]{},
                new byte[]{}  
                ).equals(info) )
        {
            windIcon = R.mipmap.dongnanfeng;
        }else if( StringDecoder.decode (new byte[]{},
                new byte[]{}  
                ).equals(info) )
        {
            windIcon = R.mipmap.nanfeng;
        }else if( StringDecoder.decode (new byte[]{},
                new byte[]{}  
                ).equals(info) )
        {
            windIcon = R.mipmap.xinanfeng;
        }else if( StringDecoder.decode (new byte[]{},
                new byte[]{}  
                ).equals(info) )
        {
            windIcon = R.mipmap.xifeng;
        }else if( StringDecoder.decode (new byte[]{},
                new byte[]{}  
                ).equals(info) )
        {
            windIcon = R.mipmap.xibeifeng;
        }
        // Holds the last assignment made, which is the first matching branch because the chain is
        // else-if.
        return windIcon;
    }

    /**
     * True only when weather exactly equals one of the decoded constants; nothing is trimmed or
     * case-folded, so a value with extra spaces returns false.
     */
    public static boolean isRainWeather(String weather){
        // Filters out null and "" before weather.equals, which would throw on null.
        if (TextUtils.isEmpty(weather)) return false;
        return weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ));
    }

    /**
     * Same exact-match test against a longer list of decoded constants; null, empty or unmatched
     * input returns false.
     */
    public static boolean isKnownWeather(String weather){
        if (TextUtils.isEmpty(weather)) return false;
        return weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ));
    }

    /**
     * Exact-match test against its own list of decoded constants, separate from the lists in
     * isRainWeather and isKnownWeather; null or empty input returns false.
     */
    public static boolean isPrecipitationWeather(String weather){
        if (TextUtils.isEmpty(weather)) return false;
        return weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))
                || weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ));
    }

    /**
     * Picks the AQI icon after truncating with intValue, so bands include their upper edge: 50
     * gives air_you_icon, 51 air_liang_icon, 300 air_serious_icon, and 301 or more
     * air_yanzhong_icon. aqi must be non-null, since unboxing a null Double throws
     * NullPointerException.
     */
    public static int getAqiIcon(Double aqi){
        int apiIcon;
        // intValue truncates toward zero, so 150.8 becomes 150 and 0.9 becomes 0.
        int roundAqi = aqi.intValue();
        // Checked before the bands, so 0.9 (truncated to 0) or any negative returns -1 instead of
        // an icon id; callers must test for -1 before using the result as a resource.
        if(roundAqi <= 0) return -1;
        if(roundAqi <= 50){
            apiIcon = R.mipmap.air_you_icon;
        }else if(roundAqi<=100){
            apiIcon = R.mipmap.air_liang_icon;
        }else if(roundAqi<=150){
            apiIcon = R.mipmap.air_qingdu_icon;
        }else if(roundAqi<=200){
            apiIcon = R.mipmap.air_zhongdu_icon;
        }else if(roundAqi<=300){
            apiIcon = R.mipmap.air_serious_icon;
        }else{
            apiIcon = R.mipmap.air_yanzhong_icon;
        }
        return apiIcon;
    }

    /**
     * Background mipmap by truncated AQI. Unlike getAqiIcon, 0 falls in the first band. A negative
     * value matches none of the ranged checks and reaches the final else, so -5 gives
     * xt_aqi_yanzhong_pollution_bg.
     */
    public static int getAqiBackground(Double aqi){
        int drawableId;
        int roundAqi = aqi.intValue();
        if(roundAqi >= 0 && roundAqi <= 50){
            drawableId = R.mipmap.xt_aqi_you_bg;
        }else if(roundAqi > 50 && roundAqi <= 100){
            drawableId = R.mipmap.xt_aqi_liang_bg;
        }else if(roundAqi > 100 && roundAqi <= 150){
            drawableId = R.mipmap.xt_aqi_qingdu_pollution_bg;
        }else if(roundAqi > 150 && roundAqi <= 200){
            drawableId = R.mipmap.xt_aqi_medium_pollution_bg;
        }else if(roundAqi > 200 && roundAqi <= 300){
            drawableId = R.mipmap.xt_aqi_severe_pollution_bg;
        }else{
            drawableId = R.mipmap.xt_aqi_yanzhong_pollution_bg;
        }
        return drawableId;
    }

    /**
     * Text label via toRoundedAqi, so 0.4 rounds up to 1 and gets the first-band text, while 0 or
     * a negative value gives "". Each else-if's lower bound is already implied by the branch
     * before it, so only the upper edges decide the band.
     */
    public static String getAqiDescription(Double aqi){
        String airDesc;
        int roundAqi = toRoundedAqi(aqi);
        if (roundAqi <= 0){
            airDesc = "";
        }else if(roundAqi > 0 && roundAqi <= 50){
            airDesc = StringDecoder.decode (new byte[]{},
                    new byte[]{}  
                    );
        }else if(roundAqi > 50 && roundAqi <= 100){
            airDesc = StringDecoder.decode (new byte[]{},
                    new byte[]{}  
                    );
        }else if(roundAqi > 100 && roundAqi <= 150){
            airDesc = StringDecoder.decode (new byte[]{},
                    new byte[]{}  
                    );
        }else if(roundAqi > 150 && roundAqi <= 200){
            airDesc = StringDecoder.decode (new byte[]{},
                    new byte[]{}  
                    );
        }else if(roundAqi > 200 && roundAqi <= 300){
            airDesc = StringDecoder.decode (new byte[]{},
                    new byte[]{}  
                    );
        }else{
            airDesc = StringDecoder.decode (new byte[]{},
                    new byte[]{}  
                    );
        }
        return airDesc;
    }

    /**
     * Truncates, then delegates to getAqiTextColor; 100.7 becomes 100 and gives R.color.liang.
     */
    public static int getAqiColor(Double aqi){
        int roundAqi = aqi.intValue();
        return getAqiTextColor(roundAqi);
    }

    /**
     * Truncates, then delegates to getAqiBgColor, so its band for any input matches getAqiColor's,
     * returning the background variant.
     */
    public static int getAqiBackgroundColor(Double aqi){
        int roundAqi = aqi.intValue();
        return getAqiBgColor(roundAqi);
    }

    /**
     * Returns a new array as long as ints with every slot set to R.color.app_theme_blue_color.
     * Only the input's length is read, never its values, and null gives an empty array. The
     * entries are color resource ids and must be resolved before being used as ARGB values.
     */
    public static int[] fillBlueColors(int[] ints){
        int length = ints == null? 0 : ints.length;
        int[] newInts = new int[length];
        for(int i = 0; i < newInts.length; i++){
            newInts[i] = R.color.app_theme_blue_color;
        }
        return newInts;
    }


    /**
     * Level text after truncation. A negative value gives "", but 0, and anything in [0, 1) such
     * as 0.7, gets the first-band text; getAqiDescription instead returns "" for exactly 0.
     */
    public static String getAqiLevelText(Double aqi){
        int roundAqi = aqi.intValue();
        String levelText;
        if(roundAqi < 0){
            levelText = "";
        }else if(roundAqi <= 50){
            levelText = StringDecoder.decode (new byte[]{}, new byte[]{} );
        }else if(roundAqi <= 100){
            levelText = StringDecoder.decode (new byte[]{}, new byte[]{} );
        }else if(roundAqi <= 150){
            levelText = StringDecoder.decode (new byte[]{}, new byte[]{} );
        }else if(roundAqi <= 200){
            levelText = StringDecoder.decode (new byte[]{}, new byte[]{} );
        }else if(roundAqi <= 300){
            levelText = StringDecoder.decode (new byte[]{}, new byte[]{} );
        }else{
            levelText = StringDecoder.decode (new byte[]{}, new byte[]{} );
        }
        return levelText;
    }

    /**
     * Drawable (not mipmap) background by truncated AQI, with the same edges as getAqiBackground;
     * negatives likewise reach the last band.
     */
    public static int getAqiDrawable(Double aqi){
        int drawableId;
        int roundAqi = aqi.intValue();
        if(roundAqi >= 0 && roundAqi <= 50){
            drawableId = R.drawable.aqi_you_bg;
        }else if(roundAqi > 50 && roundAqi <= 100){
            drawableId = R.drawable.aqi_liang_bg;
        }else if(roundAqi > 100 && roundAqi <= 150){
            drawableId = R.drawable.aqi_qingdu_bg;
        }else if(roundAqi > 150 && roundAqi <= 200){
            drawableId = R.drawable.aqi_model_bg;
        }else if(roundAqi > 200 && roundAqi <= 300){
            drawableId = R.drawable.aqi_zhongdu_bg;
        }else{
            drawableId = R.drawable.aqi_yanzhong_bg;
        }
        return drawableId;
    }

    /**
     * Zero-based band index from 0 to 5 on the same edges: 120.0 gives 2 and 301.0 gives 5. A
     * negative input also gives 5 because it fails every ranged check.
     */
    public static int getAqiLevelIndex(Double aqi){
        int level;
        int roundAqi = aqi.intValue();
        if(roundAqi >= 0 && roundAqi <= 50){
            level = 0;
        }else if(roundAqi > 50 && roundAqi <= 100){
            level = 1;
        }else if(roundAqi > 100 && roundAqi <= 150){
            level = 2;
        }else if(roundAqi > 150 && roundAqi <= 200){
            level = 3;
        }else if(roundAqi > 200 && roundAqi <= 300){
            level = 4;
        }else{
            level = 5;
        }
        return level;
    }

    /**
     * Returns the image for the first decoded constant that solarTerm contains as a substring,
     * tested in the order written. If one constant occurs inside another, the earlier branch wins,
     * so reordering branches can change results. The returned id may be a mipmap or a color
     * resource.
     */
    public static int getSolarTermIcon(String solarTerm){
        int imageId;
        // Must come first: contains would throw on a null solarTerm.
        if(TextUtils.isEmpty(solarTerm)){
            imageId = R.color.app_theme_transparent;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.lichun;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.yushui;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.jingzhe;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.chunfen;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.guyu;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.lixia;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.xiaoman;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.mangzhong;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.xiazhi;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.xiaoshu;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.dashu;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.liqiu;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.chushu;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.bailu;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.qiufen;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.hanlu;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.shuangjiang;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.lidong;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.xiaoxue;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.daxue;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.dongzhi;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.xiaohan;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.dahan;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.qingmingjie;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.chunjie;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.duanwujie;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.guoqingjie;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.laodongjie;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.yuandan;
        }else if(solarTerm.contains(StringDecoder.decode (new byte[]{}, new byte[]{} )
        )){
            imageId = R.mipmap.zhongqiujie;
        }else{
            // Same id as the empty-input case, so a caller cannot tell a missing term from an
            // unrecognised one by the result.
            imageId = R.color.app_theme_transparent;
        }
        return imageId;
    }

    /**
     * Values below 1 are rounded up so a small positive reading counts as 1 instead of truncating
     * to 0: 0.2 gives 1, 0.0 gives 0, -0.5 gives ceil -0.0 and then 0, and -1.5 gives -1. Values
     * of 1 or more are truncated, so 99.9 gives 99. aqi must be non-null.
     */
    public static int toRoundedAqi(Double aqi) {
        // 小于1时向上取整
        Double _aqi = aqi < 1 ? Math.ceil(aqi) : aqi;
        return _aqi.intValue();
    }

    /**
     * Builds text from a Skycon. Null gives "". If day is empty the night description is used; if
     * only night is empty the day description is used. Equal day and night give the day
     * description once; otherwise the result is the day description, a decoded separator, then the
     * night description.
     */
    public static String getWeatherDescription(Skycon skycon) {
        String description = "";
        if (skycon == null) {
            description = "";
        } else if (TextUtils.isEmpty(skycon.getDay())) {
            // Also reached when both day and night are empty; getWeatherDesc then receives the
            // empty night value.
            description = skycon.getWeatherDesc(skycon.getNight());
        } else if (TextUtils.isEmpty(skycon.getNight())) {
            description = skycon.getWeatherDesc(skycon.getDay());
        } else if (TextUtils.equals(skycon.getDay(), skycon.getNight())) {
            description = skycon.getWeatherDesc(skycon.getDay());
        } else {
            description = skycon.getWeatherDesc(skycon.getDay()) + StringDecoder.decode (new byte[]{}, new byte[]{} )
                    + skycon.getWeatherDesc(skycon.getNight());
        }
        return description;
    }

    /**
     * Asks the shared service for the background when one was found at class load; otherwise loads
     * R.mipmap.static_unknow from context. Only java.lang.Error is caught, for example an
     * OutOfMemoryError while decoding a bitmap, and null is then returned. Exceptions such as
     * Resources.NotFoundException reach the caller, and callers must also handle a null result.
     */
    public static Drawable getWeatherBgDrawable(Context context, String weather, boolean isNight) {
        try {
            if (weatherBgService != null) {
                return weatherBgService.getBackgroundDrawable(context, weather, isNight);
            } else {
                return context.getDrawable(R.mipmap.static_unknow);
            }
        } catch (Error ignored) {

        }
        // Reached only after an Error was swallowed.
        return null;
    }

    /**
     * Maps weather to a decoded output string by exact match, testing top to bottom; the first
     * equal constant wins. The value assigned before the checks is what null or empty input
     * returns. The final else supplies its own value for any non-empty string that matches no
     * branch.
     */
    public static String translateWeather(String weather) {
        String translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        if (TextUtils.isEmpty(weather)) {
            return translateWeather;
        }
        // weather is known non-empty here, so calling equals on it cannot throw.
        if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (weather.equals(StringDecoder.decode (new byte[]{}, new byte[]{} ))) {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else {
            translateWeather = StringDecoder.decode (new byte[]{}, new byte[]{} );
        }
        return translateWeather;
    }


    /**
     * Label for an AQI that is already an int, so nothing is rounded here. 0 and negatives return
     * "", 1 to 50 the first label, and above 300 the last. The edges match getAqiDescription,
     * which first rounds a Double with toRoundedAqi.
     */
    public static String getAqiLevelLabel(int aqi) {
        if (aqi <= 0) {
            return "";
        } else if (aqi <= 50) {
            return StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (aqi <= 100) {
            return StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (aqi <= 150) {
            return StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (aqi <= 200) {
            return StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else if (aqi <= 300) {
            return StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else {
            return StringDecoder.decode (new byte[]{}, new byte[]{} );
        }
    }

    /**
     * Background via toRoundedAqi. 0 or a negative value gives the color id
     * public_color_transparent rather than a mipmap, while 0.3 rounds to 1 and gets
     * xt_air_quality_you_bg.
     */
    public static int getAirQualityBackground(Double aqi){
        int drawableId;
        int roundAqi = toRoundedAqi(aqi);
        if(roundAqi <= 0){
            drawableId = R.color.public_color_transparent;
        }else if(roundAqi <= 50){
            drawableId = R.mipmap.xt_air_quality_you_bg;
        }else if(roundAqi <= 100){
            drawableId = R.mipmap.xt_air_quality_liang_bg;
        }else if(roundAqi <= 150){
            drawableId = R.mipmap.xt_air_quality_qingdu_bg;
        }else if(roundAqi <= 200){
            drawableId = R.mipmap.xt_air_quality_moderate_bg;
        }else if(roundAqi <= 300){
            drawableId = R.mipmap.xt_air_quality_severe_bg;
        }else{
            drawableId = R.mipmap.xt_air_quality_yanzhong_bg;
        }
        return drawableId;
    }

    /**
     * Same rounding and edges as getAirQualityBackground, returning one of six leaf icons, or the
     * transparent color id for 0 and below; 175.4 rounds to 175 and gives icon_leaf4.
     */
    public static int getAqiLeafIcon(Double aqi){
        int roundAqi = toRoundedAqi(aqi);
        if(roundAqi <= 0){
            return R.color.public_color_transparent;
        }else if(roundAqi <= 50){
            return R.mipmap.icon_leaf1;
        }else if(roundAqi <= 100){
            return R.mipmap.icon_leaf2;
        }else if(roundAqi <= 150){
            return R.mipmap.icon_leaf3;
        }else if(roundAqi <= 200){
            return R.mipmap.icon_leaf4;
        }else if(roundAqi <= 300){
            return R.mipmap.icon_leaf5;
        }else{
            return R.mipmap.icon_leaf6;
        }
    }

    /**
     * Formats the rounded AQI as digits: 87.6 gives "87" and 0.4 gives "1". 0 and negatives return
     * a decoded placeholder instead of "0".
     */
    public static String formatAqiValue(Double value) {
        int aqi = toRoundedAqi(value);
        if (aqi <= 0) {
            return StringDecoder.decode (new byte[]{}, new byte[]{} );
        } else {
            return String.valueOf(aqi);
        }
    }

    /**
     * Text color for an int AQI, used by getAqiColor after truncation. 0 counts as the first band;
     * negatives match no range and fall to yanzhongwuran, as does anything above 300.
     */
    public static int getAqiTextColor(int aqi){
        int color;
        if(aqi >= 0 && aqi <= 50){
            //优
            color = R.color.you;
        }else if(aqi > 50 && aqi <= 100){
            //良
            color = R.color.liang;
        }else if(aqi > 100 && aqi <= 150){
            //轻度
            color = R.color.qingdu;
        }else if(aqi > 150 && aqi <= 200){
            //中度
            color = R.color.modeldu;
        }else if(aqi > 200 && aqi <= 300){
            //重度
            color = R.color.zhongdu;
        }else{
            color = R.color.yanzhongwuran;
        }
        return color;
    }

    /**
     * aqi背景色
     * @param aqi aqi
     * @return 颜色
     */
    public static int getAqiBgColor(int aqi){
        // Shares its band edges with getAqiTextColor, so one AQI gets matching text and background
        // colors; a negative or above-300 value gives yanzhongwuran_background.
        int color;
        if(aqi >= 0 && aqi <= 50){
            //优
            color = R.color.you_background;
        }else if(aqi > 50 && aqi <= 100){
            //良
            color = R.color.liang_background;
        }else if(aqi > 100 && aqi <= 150){
            //轻度
            color = R.color.qingdu_background;
        }else if(aqi > 150 && aqi <= 200){
            //中度
            color = R.color.modeldu_background;
        }else if(aqi > 200 && aqi <= 300){
            //重度
            color = R.color.zhongdu_background;
        }else{
            color = R.color.yanzhongwuran_background;
        }
        return color;
    }

    /**
     * pm25颜色值
     */
    public static int getPm25Color(long pm25) {
        // Edges are 35, 75, 115, 150 and 250, each included in the lower band. The 0 floor means a
        // negative reading skips every range and reaches the final else, so -1 gives
        // yanzhongwuran, as does 251.
        if (0 <= pm25 && pm25 <= 35) {//优
            return R.color.you;
        } else if (35 < pm25 && pm25 <= 75) {//良
            return R.color.liang;
        } else if (75 < pm25 && pm25 <= 115) {//轻度
            return R.color.qingdu;
        } else if (115 < pm25 && pm25 <= 150) {//中度
            return R.color.modeldu;
        } else if (150 < pm25 && pm25 <= 250) {//重度
            return R.color.zhongdu;
        } else {//严重
            return R.color.yanzhongwuran;
        }
    }

    /**
     * CO颜色值
     */
    public static int getCoColor(long co) {
        // Edges are 5, 10, 35, 60 and 90. The parameter is a long, so any fraction is dropped
        // before the call: 5 stays in the first band and 6 goes to the second. Negatives reach the
        // final band.
        if (0 <= co && co <= 5) {//优
            return R.color.you;
        } else if (5 < co && co <= 10) {//良
            return R.color.liang;
        } else if (10 < co && co <= 35) {//轻度
            return R.color.qingdu;
        } else if (35 < co && co <= 60) {//中度
            return R.color.modeldu;
        } else if (60 < co && co <= 90) {//重度
            return R.color.zhongdu;
        } else {//严重
            return R.color.yanzhongwuran;
        }
    }

    /**
     * NO2颜色值
     */
    public static int getNo2Color(long no2) {
        // Edges are 100, 200, 700, 1200 and 2340. Each else-if restates a lower bound the previous
        // branch already excludes, so only the upper edges and the 0 floor decide the color.
        if (0 <= no2 && no2 <= 100) {//优
            return R.color.you;
        } else if (100 < no2 && no2 <= 200) {//良
            return R.color.liang;
        } else if (200 < no2 && no2 <= 700) {//轻度
            return R.color.qingdu;
        } else if (700 < no2 && no2 <= 1200) {//中度
            return R.color.modeldu;
        } else if (1200 < no2 && no2 <= 2340) {//重度
            return R.color.zhongdu;
        } else {//严重
            return R.color.yanzhongwuran;
        }
    }

    /**
     * SO2颜色值
     */
    public static int getSo2Color(long so2) {
        // Edges are 50, 150, 475, 800 and 1600; 475 gives qingdu and 476 gives modeldu. Negatives
        // reach the final band.
        if (0 <= so2 && so2 <= 50) {//优
            return R.color.you;
        } else if (50 < so2 && so2 <= 150) {//良
            return R.color.liang;
        } else if (150 < so2 && so2 <= 475) {//轻度
            return R.color.qingdu;
        } else if (475 < so2 && so2 <= 800) {//中度
            return R.color.modeldu;
        } else if (800 < so2 && so2 <= 1600) {//重度
            return R.color.zhongdu;
        } else {//严重
            return R.color.yanzhongwuran;
        }
    }

    /**
     * O3颜色值
     */
    public static int getO3Color(long o3) {
        // Edges are 160, 200, 300, 400 and 800; 160 is still the first band and 161 the second.
        // Negatives reach the final band.
        if (0 <= o3 && o3 <= 160) {//优
            return R.color.you;
        } else if (160 < o3 && o3 <= 200) {//良
            return R.color.liang;
        } else if (200 < o3 && o3 <= 300) {//轻度
            return R.color.qingdu;
        } else if (300 < o3 && o3 <= 400) {//中度
            return R.color.modeldu;
        } else if (400 < o3 && o3 <= 800) {//重度
            return R.color.zhongdu;
        } else {//严重
            return R.color.yanzhongwuran;
        }
    }

    /**
     * PM10颜色值
     */
    public static int getPm10Color(long pm10) {
        // Edges are 50, 150, 250, 350 and 420. There is no 0 floor, unlike the other pollutant
        // methods, so a negative reading gets R.color.you rather than the final band.
        if (pm10 <= 50) {//优
            return R.color.you;
        } else if (pm10 <= 150) {//良
            return R.color.liang;
        } else if (pm10 <= 250) {//轻度
            return R.color.qingdu;
        } else if (pm10 <= 350) {//中度
            return R.color.modeldu;
        } else if (pm10 <= 420) {//重度
            return R.color.zhongdu;
        } else {//严重
            return R.color.yanzhongwuran;
        }
    }
}
