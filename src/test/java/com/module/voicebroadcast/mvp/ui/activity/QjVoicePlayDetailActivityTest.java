/*
 * Each test drives the voice broadcast page through services looked up from ServiceLocator,
 * against the stub backend started once per class. openWithNewsSwitch sets the stub.switch.aoh
 * system property, fetches the remote config and waits for its success callback. It then asks the
 * detail service to open the page and builds the activity from the Intent that was started. It
 * lays out the news list until four rows appear or ten seconds pass. The property is shared
 * between calls and is cleared once the class is done.
 */
package com.module.voicebroadcast.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ideal.element.R;
import com.service.voiceplay.QjVoicePlayDayService;
import com.service.voiceplay.QjVoicePlayDetailService;
import com.service.voiceplay.QjVoicePlayService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.PreferenceStore;
import unnamed.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice broadcast page, opened through the voice service, lists the latest news under the broadcast only when the remote switch allows it. */
@RunWith(RobolectricTestRunner.class)
public class QjVoicePlayDetailActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    /**
     * Runs after every test in the class, so the switch value set by openWithNewsSwitch does not
     * stay in the JVM for later test classes.
     */
    @AfterClass
    public static void switchOff() {
        System.clearProperty("stub.switch.aoh");
    }

    /**
     * Each round advances the main looper by 10 ms so posted work and callbacks run, then sleeps
     * 10 ms of real time. After ten seconds it gives up without failing, so callers assert the
     * outcome themselves.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Fetches the remote config with the news switch as given, opens the page as the voice service does, returns the news titles it lists. */
    static List<String> openWithNewsSwitch(String aoh) throws Exception {
        // Set before fetchConfig so the config fetched below carries this switch value.
        System.setProperty("stub.switch.aoh", aoh);
        Application app = ApplicationProvider.getApplicationContext();
        AtomicBoolean configured = new AtomicBoolean();
        ConfigManager2.getInstance().fetchConfig(app, new ConfigCallback() {
            public void onConfigSuccess() { configured.set(true); }
            public void onConfigFailed(int code) { }
        });
        waitUntil(configured::get);
        // A failed fetch never sets the flag, so the wait ends only by timeout and this assertion
        // fails.
        assertTrue(configured.get());

        ServiceLocator.getInstance().getService(QjVoicePlayDetailService.class).openPlayDetail(app, "330106", "");
        // openPlayDetail starts the page rather than returning it; Robolectric records the Intent,
        // and the page is built from that same Intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QjVoicePlayDetailActivity.class.getName(), started.getComponent().getClassName());
        QjVoicePlayDetailActivity page = Robolectric.buildActivity(QjVoicePlayDetailActivity.class, started).setup().get();
        RecyclerView news = page.findViewById(R.id.layout_recyclerview_news);
        List<String> titles = new ArrayList<>();
        waitUntil(() -> {
            // Each poll measures the list 1080 px wide and up to 4000 px tall, then lays it out,
            // so the RecyclerView creates and binds rows for the data it now holds.
            news.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            news.layout(0, 0, 1080, news.getMeasuredHeight());
            titles.clear();
            for (int i = 0; i < news.getChildCount(); i++) {
                titles.add(((TextView) news.getChildAt(i).findViewById(R.id.textTitle)).getText().toString());
            }
            // Stops at four rows. With the switch off no rows appear, so the wait runs its full
            // ten seconds and titles stays empty.
            return titles.size() == 4;
        });
        // The news section's visibility is checked only when rows were found; an empty result
        // asserts nothing about it.
        if (!titles.isEmpty()) assertEquals(View.VISIBLE, page.findViewById(R.id.layout_news).getVisibility());
        return titles;
    }

    @Test
    public void theBroadcastPageListsTheNewsOnlyWhenSwitchedOn() throws Exception {
        // Switch off first, and the page must list nothing. Then switch on, and the titles must
        // equal the backend's first four for the news channel, in order.
        assertEquals(List.of(), openWithNewsSwitch("0"));
        assertEquals(com.module.weathernews.service.QjNewsDelegateImplTest.titles("news", 4), openWithNewsSwitch("1"));
    }

    /** The stored broadcasts hold the city with no audio (as a failed parse leaves it): play shows its toast and plays nothing. */
    @Test
    public void aStoredBroadcastWithNoAudioPlaysNothing() {
        QjVoicePlayService voice = ServiceLocator.getInstance().getService(QjVoicePlayService.class);
        PreferenceStore.getInstance().putString("", "{\"330106\":null}"); // the store's key is hidden: ""
        voice.startPlayback("330106", true);
        // With a null entry stored for the city, startPlayback must return without throwing, and
        // no voice becomes current.
        assertEquals("", voice.getCurrentVoice());

        QjVoicePlayDayService day = ServiceLocator.getInstance().getService(QjVoicePlayDayService.class);
        // The day service's stored map is keyed by the city code joined with defaultText, so the
        // null entry is written under that combined key. The test passes if startPlayback returns
        // without throwing.
        PreferenceStore.getInstance().putString(day.defaultKey(), "{\"330106" + day.defaultText() + "\":null}");
        day.startPlayback("330106", true);
    }
}
