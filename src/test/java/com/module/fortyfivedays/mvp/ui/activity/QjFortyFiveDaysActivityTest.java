package com.module.fortyfivedays.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.ideal.element.R;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;

import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45RainTrend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The 45-day screen's data: its presenter asks the backend and the screen puts the calendar, rain and temperature
 * sections in its list. The screen is not shown (not made visible): its calendar pages crash on their hidden
 * argument keys, which collide.
 */
@RunWith(RobolectricTestRunner.class)
public class QjFortyFiveDaysActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void screenListsFortyFiveDaysFromTodayWithRainAndTemperatureTrends() throws Exception {
        QjFortyFiveDaysActivity activity = Robolectric.buildActivity(QjFortyFiveDaysActivity.class).create().start().resume().get();
        RecyclerView list = activity.findViewById(R.id.weather_recyclerview);
        for (long end = System.currentTimeMillis() + 20_000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        List<CommItemBean> items = ((CommAdapter) list.getAdapter()).mList;
        List<D45WeatherX> days = ((TsWeatherHolderCalendarBean) items.get(0)).getDataList();
        assertEquals(45, days.size());
        assertEquals(LocalDate.now(), Instant.ofEpochMilli(days.get(0).getDate()).atZone(ZoneId.systemDefault()).toLocalDate());
        assertEquals(LocalDate.now().plusDays(44), Instant.ofEpochMilli(days.get(44).getDate()).atZone(ZoneId.systemDefault()).toLocalDate());
        // the rain section lists the rainy days among the 45, and only those
        long rainy = days.stream().filter(d -> d.getSkycon().getDay().contains("RAIN")).count();
        List<D45RainDayInfo> rain = items.stream().filter(i -> i instanceof TsWeatherHolderRainBean).findFirst()
                .map(i -> ((TsWeatherHolderRainBean) i).getDataBean()).orElse(List.of());
        assertTrue(rainy > 0 && rainy < 45);
        assertEquals(rainy, rain.size());
        assertTrue(rain.stream().allMatch(d -> d.getSkycon().getDay().contains("RAIN")));
        // the temperature section carries its warmest and coolest day tips
        D45RainTrend trend = items.stream().filter(i -> i instanceof TsWeatherHolderTemperatureBean).findFirst()
                .map(i -> ((TsWeatherHolderTemperatureBean) i).getDataBean()).orElse(null);
        assertTrue(trend.getHeatTip(), trend.getHeatTip().contains("最热") && trend.getCoolTip().contains("最冷"));
    }
}
