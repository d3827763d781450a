/*
 * Robolectric tests for the home-screen widgets, run against a stub backend that starts once per
 * class. One test clears every followed city, follows a single default city and creates a 4x1
 * widget in the shadow widget manager. It then asks the receiver to update and polls the widget's
 * temperature text until it equals the rounded temperature fetched straight from the same backend.
 * Another test opens the 5x2 settings fragment, taps its add button and expects exactly one 5x2
 * widget id, zeroing the click guard's static timestamp around the tap. The last test plays widget
 * voice for a city whose stored audio entry is null.
 */
package com.pridenor.main.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.ideal.element.R;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget5X2SetFragment;
import com.pridenor.main.modules.desktoptools.voice.delegate.QjVoicePlayWidgetServiceImpl;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;
import unnamed.ClickGuard;
import unnamed.PermissionFlags;
import unnamed.PreferenceStore;
import unnamed.RetrofitManager;
import unnamed.WeatherApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A widget placed on the home screen shows the current temperature of the user's default city from the backend. */
@RunWith(RobolectricTestRunner.class)
public class QjAppWidget4X1ReceiverTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The widget's own update and temperatureNow both reach the backend started here, so the
        // expected and shown temperatures come from one source.
        StubBackend.startFromSettings();
    }

    /**
     * Builds a followed city with isDefault set to 1 and stores it through the shared city
     * database service; the widget test deletes every other city first, so this one is the only
     * default.
     */
    static void follow(String code, String name) {
        AttentionCityEntity c = new AttentionCityEntity();
        c.setAreaCode(code);
        c.setCityName(name);
        c.setIsDefault(1);
        QjDBSubDelegateService.getInstance().insertCity(c);
    }

    /**
     * Calls the weather API directly with the other request fields empty or zero and blocks on the
     * first emission. It rounds the real-time temperature to the nearest whole number, so 12.5
     * gives "13" and -0.4 gives "0", matching a whole-number display.
     */
    static String temperatureNow(String areaCode) {
        return String.valueOf(Math.round(RetrofitManager.getInstance().getRetrofit().create(WeatherApi.class)
                .requestWeather(areaCode, "", "", 0, "").blockingFirst().getData().realTime.getTemperature()));
    }

    /**
     * Polls the widget's temperature view for up to 20 seconds until its text equals until. It
     * returns the last text read on timeout, so a failed assertion shows what was actually
     * displayed.
     */
    static String shown(ShadowAppWidgetManager widgets, int id, String until) throws Exception {
        String text = "";
        for (long end = System.currentTimeMillis() + 20_000; !text.equals(until) && System.currentTimeMillis() < end; ) {
            // Each round runs 10 ms of queued main-looper work and sleeps 10 ms, giving work
            // posted from other threads time to arrive before the view is read.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            text = ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_temperature)).getText().toString();
        }
        return text;
    }

    @Test
    public void placedWidgetShowsTheDefaultCitysTemperature() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Deleting every followed city first makes the one added next the sole default, whatever
        // earlier tests left in the database.
        for (AttentionCityEntity city : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            QjDBSubDelegateService.getInstance().deleteCity(city);
        }
        follow("330106", "西湖区");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // The returned id is how the view drawn for this widget is read back in shown.
        int id = widgets.createWidget(QjAppWidget4X1Receiver.class, R.layout.qj_appwidget_layout_4x1);

        QjAppWidget4X1Receiver.updateWidget(context);
        // The expected value is fetched independently of the widget, so the assertion compares the
        // widget's text with the backend's answer.
        String xihuNow = temperatureNow("330106");
        assertEquals(xihuNow, shown(widgets, id, xihuNow));
    }

    @Test
    public void fiveByTwoSettingsAddButtonPinsTheFiveByTwoWidget() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Pin requests count as supported in the shadow manager only after this call, so the tap
        // below can produce a pinned widget.
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        QjAppWidget5X2SetFragment fragment = QjAppWidget5X2SetFragment.newInstance(1);
        // commitNow adds the fragment synchronously, so its views, including addWidgetTv, exist
        // before the click.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        noEarlierTap(); // a fresh start: an earlier test's tap is no first tap of a double tap
        fragment.addWidgetTv.performClick();
        PermissionFlags.requesting = false; // the launcher's pin dialog is answered; the next test's tap is no second tap
        noEarlierTap();
        // Exactly one 5x2 widget id after one tap shows the tap pinned a single widget.
        assertEquals(1, AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, QjAppWidget5X2Receiver.class)).length);
    }

    /**
     * Zeroes the click guard's private static lastClickTime through reflection. setLong with a
     * null target works only because the field is static.
     */
    private static void noEarlierTap() throws Exception {
        Field lastClick = ClickGuard.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    @Test
    public void widgetVoiceWithNoStoredAudioForTheCityPlaysNothing() {
        QjVoicePlayWidgetServiceImpl voice = new QjVoicePlayWidgetServiceImpl();
        // Stores a JSON map under the voice service's own preference key, with the area code
        // mapped to null instead of stored audio.
        PreferenceStore.SpStorage.getInstance().putString(voice.defaultKey(), "{\"330106\":null}");
        // There is no assertion: the test passes as long as playback for that area returns without
        // throwing.
        voice.startPlayback("330106", true);
    }
}
