/*
 * Starts the stub backend and asks the model for two followed cities in one call. It polls the
 * model's refresh LiveData until a list arrives, then checks the list's size and order, that each
 * city's weather is dated today, and the two cities' highest temperatures.
 */
package com.pridenor.weather.main.vpfragment.vm;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home page's followed cities get each its own day's weather through the app's Retrofit weather interface. */
@RunWith(RobolectricTestRunner.class)
public class QjAttentionCityModelTest {

    /**
     * isDefault 1 marks the default city. Only that flag, the code and the name are set, so
     * everything else must come from the model's request.
     */
    static AttentionCityEntity city(String code, String name, int isDefault) {
        AttentionCityEntity c = new AttentionCityEntity();
        c.setAreaCode(code);
        c.setCityName(name);
        c.setIsDefault(isDefault);
        return c;
    }

    @Test
    public void twoCitiesGetTwoAnswers() throws Exception {
        StubBackend.startFromSettings();
        QjAttentionCityModel model = new QjAttentionCityModel((Application) ApplicationProvider.getApplicationContext());
        // The default city is passed second on purpose, so the first-position assertion below
        // shows the model reorders the list rather than keeping the input order.
        model.requestAttentionCityInfo(List.of(city("110101", "东城区", 0), city("330106", "西湖区", 1)));
        List<AttentionCityEntity> got = null;
        // The value is read only after each looper pass has run posted work, and polling stops
        // after 20 seconds, leaving got null for the assertion below.
        for (long end = System.currentTimeMillis() + 20_000; got == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            got = model.getRefreshAttentionCity().getValue();
        }
        assertNotNull(got);
        assertEquals(2, got.size());
        // the default city first, each with today's forecast for its own place: Beijing is colder than Hangzhou
        Map<String, AttentionCityEntity> byName = new HashMap<>();
        for (AttentionCityEntity c : got) {
            byName.put(c.getCityName(), c);
            // getWeatherInfoYYYYMMDD is compared with LocalDate's ISO text, yyyy-MM-dd, for the
            // local today.
            assertEquals(LocalDate.now().toString(), c.getWeatherInfoYYYYMMDD());
        }
        assertEquals("西湖区", got.get(0).getCityName());
        // Highest temperatures are stored as strings. parseInt throws if a city got none, which
        // fails the test.
        int beijing = Integer.parseInt(byName.get("东城区").getHighestTemperature());
        int hangzhou = Integer.parseInt(byName.get("西湖区").getHighestTemperature());
        assertTrue(beijing + " < " + hangzhou, beijing < hangzhou);
    }
}
