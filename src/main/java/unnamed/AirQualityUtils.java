/*
 * Maps an integer air quality index to a description string, a drawable resource id and a color
 * resource id. All three methods use the same bands: up to 50, 100, 150, 200 and 300, then
 * anything above 300. Each method tests the upper bounds in ascending order, so the first bound
 * the value does not exceed picks the band.
 */
package unnamed;

import com.ideal.element.R;

public class AirQualityUtils {

    /**
     * 获取空气质量描述
     */
    public static String getAirQualityDescription(int aqi) {
        // Zero or negative input gives an empty description, whereas the icon and color methods
        // treat it like the lowest band.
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
        // Example: 250 passes the 200 test and lands in the band up to 300, while 301 or more gets
        // the last value.
        return aqi <= 300 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取空气质量图标
     */
    public static int getAirQualityIcon(int aqi) {
        // A non-positive index shares the lowest band's drawable instead of having its own.
        if (aqi <= 0) {
            return R.drawable.qj_bg_air_you;
        }
        if (aqi <= 50) {
            return R.drawable.qj_bg_air_you;
        }
        if (aqi <= 100) {
            return R.drawable.qj_bg_air_liang;
        }
        if (aqi <= 150) {
            return R.drawable.oqj_bg_air_qingdu;
        }
        if (aqi <= 200) {
            return R.drawable.qj_bg_air_medium;
        }
        if (aqi <= 300) {
            return R.drawable.qjqj_bg_air_severe;
        }
        return R.drawable.qj_bg_air_yanzhong;
    }

    /**
     * 获取空气质量颜色
     */
    public static int getAirQualityColor(int aqi) {
        // Kept in step with getAirQualityIcon, so a band's color always pairs with its drawable.
        if (aqi <= 0) {
            return R.color.color_air_you;
        }
        if (aqi <= 50) {
            return R.color.color_air_you;
        }
        if (aqi <= 100) {
            return R.color.color_air_liang;
        }
        if (aqi <= 150) {
            return R.color.color_air_qingdu;
        }
        if (aqi <= 200) {
            return R.color.color_air_medium;
        }
        if (aqi <= 300) {
            return R.color.color_air_severe;
        }
        return R.color.color_air_yanzhong;
    }

}
