package com.pridenor.weather.business.delegate;

import android.app.Activity;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.weather.service.QjWeatherServerDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubs.backend.Cities;
import stubs.backend.StubBackend;
import stubs.backend.Weather;
import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.AppPrefs;
import unnamed.ListItem;
import unnamed.ServiceLocator;
import unnamed.WeatherCallback;
import unnamed.WeatherDataParser;
import unnamed.WeatherFocusCallback;
import unnamed.WeatherMmkvCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The weather service, as the app's screens get it from the router, gives the weather now of the followed city that the home page shows. */
@RunWith(RobolectricTestRunner.class)
public class QjWeatherDelegateImplTest {

    private final QjDBSubDelegateService db = QjDBSubDelegateService.getInstance();

    @Before
    public void start() throws Exception {
        StubBackend.startFromSettings();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /**
     * Follows the city as the only one, makes the current city the shown one as the home page does (its area code; the
     * home page's other writes land under the same hidden store key, see the README), and asks the service for its weather now.
     */
    private ListItem weatherNowOf(String code, String name) throws Exception {
        for (AttentionCityEntity c : db.queryAllAttentionCitys()) {
            db.deleteCity(c);
        }
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(code);
        city.setCityName(name);
        city.setAttentionTime("2026-12-16 08:00:00");
        db.insertCity(city);
        AttentionCityEntity shown = AppManager.getInstance().getCurrentCity();
        AppConfig.getDefault().setLocale(shown.getAreaCode());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjWeatherServerDelegate service = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        AtomicReference<ListItem> got = new AtomicReference<>();
        service.loadRealTimeData(activity, new WeatherCallback() {
            public void onSuccess(ListItem model) { got.set(model); }
            public void onFailed() { }
        });
        for (long end = System.currentTimeMillis() + 20_000; got.get() == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNotNull(got.get());
        return got.get();
    }

    private static String temperatureNow(String code) {
        return String.valueOf(Math.round(Weather.hourTemp(Cities.byCode(code), ZonedDateTime.now())));
    }

    @Test
    public void eachFollowedCityGetsItsOwnWeatherNow() throws Exception {
        assertEquals(temperatureNow("330106"), weatherNowOf("330106", "西湖区").getNameText());
        assertEquals(temperatureNow("110101"), weatherNowOf("110101", "东城区").getNameText());
    }

    /** The weather now, kept in the store that the service reads it from (a parcel), keeps its sunrise and sunset. */
    @Test
    public void theStoredWeatherNowKeepsItsSunriseAndSunset() {
        QjRealTimeWeatherBean now = WeatherDataParser.parseRealTimeWeather(RuntimeEnvironment.getApplication(),
                "{\"areaCode\":\"330106\",\"temp\":20,\"sunrise\":\"1765840000000\",\"sunset\":\"1765877000000\"}");
        WeatherMmkvCache.getMmkv().encode("330106", now);
        QjRealTimeWeatherBean kept = WeatherMmkvCache.getMmkv().decodeParcelable("330106", QjRealTimeWeatherBean.class);
        assertEquals("1765840000000", kept.getSunrise());
        assertEquals("1765877000000", kept.getSunset());
    }

    /** The hour focus with the rain data, as the splash's weather bubble asks it, keeps the city's next two hours of rain. */
    @Test
    public void theHourFocusKeepsTheCitysMinutesRain() throws Exception {
        AppConfig.getDefault().setLocale("330106");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean done = new AtomicBoolean();
        ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class).loadHourlyFocus(activity, true, new WeatherFocusCallback() {
            public void onSuccess(String focus) { done.set(true); }
            public void onFailed() { done.set(true); }
        });
        for (long end = System.currentTimeMillis() + 20_000; !done.get() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(AppPrefs.getStoredValueFor("330106"), AppPrefs.getStoredValueFor("330106").startsWith("未来两小时"));
    }
}
