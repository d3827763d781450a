/*
 * Checks, against the app's resources under Robolectric, how WeatherUtils2 maps readings to AQI
 * level indexes, badge drawables, icons and background colours, how it rounds readings, and how it
 * colours each pollutant on its own scale.
 */
package unnamed;

import com.ideal.element.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The air-quality levels that the home tab's and the air-quality screen's AQI badges rest on. */
@RunWith(RobolectricTestRunner.class)
public class WeatherUtils2Test {

    @Test
    public void levelsChangeAfter50_100_150_200_300() {
        // Each bound belongs to the lower level: 50 gives index 0 and 51 gives 1, and so on up to
        // 300 giving 4 and 301 giving 5.
        double[] upper = {50, 100, 150, 200, 300};
        for (int level = 0; level < upper.length; level++) {
            assertEquals(level, WeatherUtils2.getAqiLevelIndex(upper[level]));
            assertEquals(level + 1, WeatherUtils2.getAqiLevelIndex(upper[level] + 1));
        }
        assertEquals(R.drawable.aqi_you_bg, WeatherUtils2.getAqiDrawable(50.0));
        assertEquals(R.drawable.aqi_liang_bg, WeatherUtils2.getAqiDrawable(51.0));
        assertEquals(R.drawable.aqi_yanzhong_bg, WeatherUtils2.getAqiDrawable(301.0));
    }

    @Test
    public void noReadingHasNoIconAndAFractionCountsAsOne() {
        // A reading of 0 means no reading at all, so there is no icon (-1) and the background is
        // transparent.
        assertEquals(-1, WeatherUtils2.getAqiIcon(0.0));
        assertEquals(R.mipmap.air_you_icon, WeatherUtils2.getAqiIcon(1.0));
        // 0.2 rounds up to 1, so any reading above zero gets a level, while 0 stays 0.
        assertEquals(1, WeatherUtils2.toRoundedAqi(0.2));
        assertEquals(0, WeatherUtils2.toRoundedAqi(0.0));
        assertEquals(R.color.public_color_transparent, WeatherUtils2.getAirQualityBackground(0.0));
    }

    @Test
    public void eachPollutantIsRatedOnItsOwnScale() {
        // The same number can rate differently by pollutant: O3 at 100 is still the best colour.
        assertEquals(R.color.you, WeatherUtils2.getPm25Color(12));
        assertEquals(R.color.you, WeatherUtils2.getO3Color(100));
        assertEquals(R.color.liang, WeatherUtils2.getNo2Color(150));
        assertEquals(R.color.modeldu, WeatherUtils2.getPm10Color(300));
    }
}
