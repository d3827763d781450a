/*
 * Builds a share entity by hand and hands it, with a bare host activity, to the share service
 * found through the service locator. It then builds the activity that the service asked to start
 * from that intent and reads its text views. The city, temperature and wind are checked at once,
 * since they come from the entity. The two app lines come from the stub backend and are waited for
 * first.
 */
package com.jalriria.component.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ideal.element.R;
import com.zalrilor.share.entity.QjShareEntity;
import com.zalrilor.share.service.QjShareServerDelegate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;
import unnamed.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Sharing the weather opens the share card with the city's weather and the backend's share lines. */
@RunWith(RobolectricTestRunner.class)
public class QjShareActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class, before any test, so the backend is up before the share screen
        // asks it for its lines.
        StubBackend.startFromSettings();
    }

    /**
     * Throws NullPointerException if no view has the id and ClassCastException if that view is not
     * a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSharedWeatherAndTheBackendsLines() throws Exception {
        QjShareEntity weather = new QjShareEntity();
        weather.cityName = "西湖区";
        weather.date = "12月16日";
        weather.temperature = "18";
        weather.skyconDesc = "晴";
        weather.aqi = "40";
        weather.wind = "东风2级";
        // A plain Activity is enough as the host; it only has to record the start that openShare
        // asks for.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().getService(QjShareServerDelegate.class).openShare(home, weather);
        // Robolectric records the start instead of launching it, so the share activity is built
        // from this intent by hand on the next line.
        Intent started = shadowOf(home).getNextStartedActivity();
        QjShareActivity share = Robolectric.buildActivity(QjShareActivity.class, started).setup().get();

        assertEquals("西湖区", text(share, R.id.share_weather_cityname));
        assertEquals("18", text(share, R.id.share_weather_temp));
        assertEquals("东风2级", text(share, R.id.share_weather_wind));
        // Each pass runs up to 10 ms of main looper work and sleeps 10 ms, so replies from other
        // threads can post back. The loop ends once the description shows text or after 20
        // seconds, and the asserts below then fail if it never came.
        for (long end = System.currentTimeMillis() + 20_000; text(share, R.id.share_app_desc).isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("扫码查看实时天气", text(share, R.id.share_app_content));
        assertEquals("精准预报 每日提醒", text(share, R.id.share_app_desc));
    }
}
