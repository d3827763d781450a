/*
 * Opens the typhoon screen with a plain intent and polls until the name view has text. It then
 * fetches the same list straight from the stub backend, decodes and parses it as the app does, and
 * compares the first typhoon's name and its latest track point's power and heading with the
 * screen. The second test taps refresh, feeds getTyphoonInfo an empty list directly, and checks
 * that the loading dialog closes while the activity keeps running.
 */
package com.pridenor.weather.business.typhoon.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ideal.element.R;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjHistoryBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;
import unnamed.DialogUtils2;
import unnamed.StringCodec2;
import unnamed.WeatherDataParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The typhoon screen, opened as the home page opens it, shows the server's current typhoon: name, level, heading. */
@RunWith(RobolectricTestRunner.class)
public class QjTyphoonDetailActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void showsTheCurrentTyphoonWithItsLatestTrackPoint() throws Exception {
        QjTyphoonDetailActivity activity = Robolectric.buildActivity(QjTyphoonDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QjTyphoonDetailActivity.class)).setup().get();
        TextView name = activity.findViewById(R.id.location_address_tv);
        // Polls for up to 20 seconds, advancing the main looper in 10 ms steps and sleeping
        // between them so background network work can post its result. An empty name means the
        // answer hasn't been bound yet.
        for (long end = System.currentTimeMillis() + 20_000; name.getText().length() == 0 && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        String answer;
        // Expected values are read from the same backend answer the screen received, so nothing in
        // the test is hard-coded.
        try (InputStream in = new URL(StubBackend.baseUrl() + "typhoon/list").openStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The list arrives as a string under data.typhoon_v3. It is decoded with StringCodec2
        // first, and only the decoded text goes to parseTyphoons.
        String list = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("typhoon_v3").getAsString();
        List<QjTyphoonSingleNew> typhoons = WeatherDataParser.parseTyphoons(StringCodec2.INSTANCE.decode(list));
        // Guards the get(0) calls below, so an empty list fails here with a clear assertion
        // instead of an index exception.
        assertFalse(typhoons.isEmpty());
        QjHistoryBean now = typhoons.get(0).getLastHistoryBean();

        assertEquals(typhoons.get(0).getName(), name.getText().toString());
        assertEquals(now.getPower(), ((TextView) activity.findViewById(R.id.most_typhoon_level)).getText().toString());
        assertEquals(now.getMoveDirection(), ((TextView) activity.findViewById(R.id.wind_direction)).getText().toString());
    }

    /** No typhoon is active: the server's list is empty; the refresh's loading dialog closes and the screen stays. */
    @Test
    public void anEmptyTyphoonListClosesTheLoadingAndKeepsTheScreen() {
        QjTyphoonDetailActivity activity = Robolectric.buildActivity(QjTyphoonDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QjTyphoonDetailActivity.class)).setup().get();
        activity.findViewById(R.id.iv_refresh).performClick();
        // The dialog is asserted open first, so the closed check after getTyphoonInfo proves that
        // call closed it.
        assertTrue(DialogUtils2.isShowing());

        // Calls the result handler directly with an empty list instead of waiting for a backend
        // answer.
        activity.getTyphoonInfo(new ArrayList<>());
        assertFalse(DialogUtils2.isShowing());
        // isFinishing being false shows the empty result leaves the screen in place instead of
        // closing it.
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(); // the refresh's tap guard lets the next test's taps through
    }
}
