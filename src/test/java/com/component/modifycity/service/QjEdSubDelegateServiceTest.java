/*
 * Calls the location delegate's startLocation from a plain FragmentActivity, with the fix chosen
 * through system properties, and counts its finish callbacks. locate() starts one request and
 * polls up to 20 seconds until the counter reaches the expected total. That total is cumulative
 * within a test, because the counter is a field shared by every locate() call. Each test starts
 * with an empty followed-city table, and the properties are cleared afterwards so one test's fix
 * or error does not reach the next.
 */
package com.component.modifycity.service;

import androidx.fragment.app.FragmentActivity;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.zalrilor.locationservice.bean.LocationStatus;
import com.zalrilor.locationservice.service.OsLocationServerDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.backend.StubBackend;
import unnamed.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Locating from the city screens: the device's fix becomes the followed "located" city, with its area code from the backend. */
@RunWith(RobolectricTestRunner.class)
public class QjEdSubDelegateServiceTest {

    final QjDBSubDelegateService db = QjDBSubDelegateService.getInstance();
    /**
     * JUnit makes a new instance for each test, so this counter starts at zero in every test.
     */
    final AtomicInteger finished = new AtomicInteger();
    FragmentActivity activity;

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Before
    public void start() {
        for (AttentionCityEntity city : db.queryAllAttentionCitys()) {
            db.deleteCity(city);
        }
        // A bare FragmentActivity is enough to host the request; setup() brings it to resumed.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void clear() {
        System.clearProperty("app.location.city");
        System.clearProperty("app.location.error");
    }

    void locate(int expectedFinishes) throws Exception {
        QjEdSubDelegateService.getInstance().startLocation(activity, finished::incrementAndGet);
        for (long end = System.currentTimeMillis() + 20_000; finished.get() < expectedFinishes && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Fails if the count differs from the expectation after the wait, including when more
        // finishes arrive than expected.
        assertEquals(expectedFinishes, finished.get());
    }

    @Test
    public void theFixBecomesTheLocatedCityAndReplacesThePreviousOne() throws Exception {
        System.setProperty("app.location.city", "西湖区");
        // First fix: 西湖区 becomes the located city, with area code 330106 and the default flag.
        locate(1);
        AttentionCityEntity located = db.getLocationedCity();
        assertEquals("西湖区", located.getCityName());
        assertEquals("330106", located.getAreaCode());
        assertTrue(located.isDefaultCity());

        AttentionCityEntity followed = new AttentionCityEntity();
        followed.setAreaCode("440305");
        followed.setCityName("南山区");
        // An ordinary followed city that the next fix must leave in place.
        db.insertCity(followed);

        // Locating at 北京市 stores 东城区 with 110101; the count of 2 is that entry plus 南山区, so the
        // old located city was replaced, not kept beside the new one.
        System.setProperty("app.location.city", "北京市");
        locate(2);
        located = db.getLocationedCity();
        assertEquals("110101", located.getAreaCode());
        assertEquals("东城区", located.getCityName());
        assertTrue(located.isDefaultCity());
        assertEquals(2, db.queryAttentionCityCounts());
    }

    @Test
    public void aFailedFixAddsNothingAndLeavesTheScreenOpen() throws Exception {
        System.setProperty("app.location.error", "12");
        // With zero expected, the loop condition is false at once and locate returns without
        // waiting; the one-second idle below gives a late callback time to show before checking
        // none came.
        locate(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, finished.get());
        assertEquals(0, db.queryAttentionCityCounts());
        // The delegate held by the service locator records the failure status.
        assertEquals(LocationStatus.LOCATION_FAILURE, ServiceLocator.getInstance()
                .provide(OsLocationServerDelegate.class).getLocationResult().getLocationStatus());
    }
}
