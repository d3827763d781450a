/*
 * Tests open the weather-graphic screen through its delegate from a plain activity, with the stub
 * backend running and a fixed location held in system properties. They check three things: that
 * each layer draws, that the rain request works without a city, and the title's text size. The
 * layer check renders the map offscreen in native graphics mode and compares its middle pixel from
 * one layer to the next. The location properties are set before the first case and cleared after
 * the class, so later test classes do not see them.
 */
package com.module.meteorogram.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.comm.widget.marqueeview.MarqueeView;
import com.ideal.element.R;
import com.module.meteorogram.delegate.QjWeatherGraphicDelegateImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The weather graphic, opened through its service: each layer button lays that layer's image of the city over the map. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QjWeatherGraphicActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
        // District and coordinates stay set for every case in the class until the class-level
        // teardown clears them.
        System.setProperty("app.location.city", "天河区");
        System.setProperty("app.location.lat", "23.1246");
        System.setProperty("app.location.lon", "113.3612");
    }

    @AfterClass
    public static void place() {
        // Clears all three properties set above.
        System.clearProperty("app.location.city");
        System.clearProperty("app.location.lat");
        System.clearProperty("app.location.lon");
    }

    /** The map's middle pixel once the chosen layer's image is drawn (0 = no image). */
    static int layer(QjWeatherGraphicActivity activity, int radio, int before) throws Exception {
        // The click starts the layer's load. The loop then redraws the map until its middle pixel
        // is neither transparent nor the previous layer's value, or until 20 s have passed.
        activity.findViewById(radio).performClick();
        View map = activity.findViewById(R.id.weather_graphic_map);
        // One 200 by 200 bitmap is reused; erasing it to 0 before each draw keeps an earlier frame
        // from passing for the new layer.
        Bitmap shot = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        int pixel = before;
        for (long end = System.currentTimeMillis() + 20_000; (pixel == before || pixel == 0) && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            // Exact 200 px specs make the map fill the bitmap, so pixel (100, 100) is its centre.
            map.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            map.layout(0, 0, 200, 200);
            shot.eraseColor(0);
            map.draw(new Canvas(shot));
            pixel = shot.getPixel(100, 100);
        }
        // On timeout the last pixel read is returned, and the caller's assertions then reject it.
        return pixel;
    }

    @Test
    public void eachLayerDrawsItsOwnImage() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The delegate only records a start on the home activity; the screen is built from that
        // intent.
        new QjWeatherGraphicDelegateImpl().openGraphicActivity(home, "");
        Intent started = shadowOf(home).getNextStartedActivity();
        QjWeatherGraphicActivity activity = Robolectric.buildActivity(QjWeatherGraphicActivity.class, started).setup().get();

        // Each layer is compared with the one before it: temperature with 0, wind with
        // temperature, humidity with wind. The same colour twice would therefore fail.
        int temperature = layer(activity, R.id.weather_graphic_radio_wendu, 0);
        assertNotEquals(0, temperature);
        int wind = layer(activity, R.id.weather_graphic_radio_fengsu, temperature);
        assertNotEquals(0, wind);
        assertNotEquals(temperature, wind);
        int humidity = layer(activity, R.id.weather_graphic_radio_shidu, wind);
        assertNotEquals(0, humidity);
        assertNotEquals(wind, humidity);
    }

    /** With no selected city the first rain request asks for the place on the map instead of failing. */
    @Test
    public void firstRainRequestWithoutSelectedCity() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new QjWeatherGraphicDelegateImpl().openGraphicActivity(home, "");
        QjWeatherGraphicActivity activity = Robolectric.buildActivity(QjWeatherGraphicActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Clearing the city and setting the first-request flag before the refresh tap puts the
        // screen in the case the test names.
        activity.setCurrentSelectCityInfo(null);
        activity.setFirstRequestWater(true);
        activity.findViewById(R.id.weather_graphic_refresh).performClick();
        ShadowLooper.idleMainLooper();
        // The flag having turned false shows the first request went out during the tap.
        assertFalse(activity.getFirstRequestWater());
    }

    /** On a high-density screen the title's 18 sp text is 36 px high, as sp are scaled once. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void titleTextIsEighteenSp() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new QjWeatherGraphicDelegateImpl().openGraphicActivity(home, "");
        QjWeatherGraphicActivity activity = Robolectric.buildActivity(QjWeatherGraphicActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        MarqueeView title = activity.findViewById(R.id.weather_graphic_title);
        title.showText("天河区", false);
        title.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        // Reads the size from the marquee's inner text view after measuring at 500 px wide.
        assertEquals(36f, title.textView.getTextSize(), 0.5f);
    }
}
