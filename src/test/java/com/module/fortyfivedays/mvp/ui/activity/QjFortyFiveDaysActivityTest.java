/*
 * Robolectric tests of the 45-day forecast, driven through create, start and resume against the
 * stub backend. The main case checks the calendar, rain and temperature sections that the screen
 * puts in its list. A presenter built with a lambda in place of its data source covers an empty
 * answer and a failed request, each of which must show the status view. Three more cases use a
 * bare activity: the voice card's 45-day holder filters out past days, the temperature chart's bar
 * follows a scroll to the end, and a day's air quality is checked for validity. Polling loops that
 * advance the main looper and sleep are needed because answers arrive from background requests.
 */
package com.module.fortyfivedays.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_res.entity.Aqi;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.Temp;
import com.ideal.element.R;
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemTemperatureBinding;
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean;
import com.module.fortyfivedays.mvp.holder.QjWeatherTemperatureHolder;
import com.module.fortyfivedays.mvp.presenter.QjMainPresenter;
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean;
import com.pridenor.weather.main.holder.item.QjVideo45DayItemHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import stubs.backend.StubBackend;

import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45RainTrend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        // The list starts empty and fills once the backend answers; the loop gives up after 20
        // seconds.
        for (long end = System.currentTimeMillis() + 20_000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        List<CommItemBean> items = ((CommAdapter) list.getAdapter()).mList;
        // The first list item is the calendar section, and it holds all 45 days.
        List<D45WeatherX> days = ((TsWeatherHolderCalendarBean) items.get(0)).getDataList();
        assertEquals(45, days.size());
        // Dates are epoch milliseconds, read in the system time zone: the first must be today and
        // the last today plus 44 days.
        assertEquals(LocalDate.now(), Instant.ofEpochMilli(days.get(0).getDate()).atZone(ZoneId.systemDefault()).toLocalDate());
        assertEquals(LocalDate.now().plusDays(44), Instant.ofEpochMilli(days.get(44).getDate()).atZone(ZoneId.systemDefault()).toLocalDate());
        // the rain section lists the rainy days among the 45, and only those
        long rainy = days.stream().filter(d -> d.getSkycon().getDay().contains("RAIN")).count();
        List<D45RainDayInfo> rain = items.stream().filter(i -> i instanceof TsWeatherHolderRainBean).findFirst()
                .map(i -> ((TsWeatherHolderRainBean) i).getDataBean()).orElse(List.of());
        // Requiring some rainy days and some dry ones makes the filter check below meaningful.
        assertTrue(rainy > 0 && rainy < 45);
        assertEquals(rainy, rain.size());
        assertTrue(rain.stream().allMatch(d -> d.getSkycon().getDay().contains("RAIN")));
        // the temperature section carries its warmest and coolest day tips
        D45RainTrend trend = items.stream().filter(i -> i instanceof TsWeatherHolderTemperatureBean).findFirst()
                .map(i -> ((TsWeatherHolderTemperatureBean) i).getDataBean()).orElse(null);
        // Both tips must contain their expected markers; on failure the heat tip is printed.
        assertTrue(trend.getHeatTip(), trend.getHeatTip().contains("最热") && trend.getCoolTip().contains("最冷"));
    }

    /** The voice detail's 45-day card on a list (a cached one) where today is the seventh of eight days: it shows the two left. */
    @Test
    public void voiceCardWithFewDaysFromTodayShowsThoseDays() {
        // An empty fragment is added with commitNow so it is attached before the holder is given
        // it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        QjVideo45DayItemHolder holder = new QjVideo45DayItemHolder(
                LayoutInflater.from(activity).inflate(R.layout.qj_item_video_45day, parent, false), fragment);
        QjVideo45DayItemBean bean = new QjVideo45DayItemBean();
        bean.day45List = new ArrayList<>();
        // Days from i = -6 to 1 give eight entries, with today seventh: i = 0 and 1 remain, so two
        // items are shown.
        for (int i = -6; i <= 1; i++) {
            long date = LocalDate.now().plusDays(i).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            // Only the date and the temperature are set; the other fields are null, zero or false.
            bean.day45List.add(new D45WeatherX(date, null, null, null, null, new Temp(20, 25, 15), null, null, null, null, null, null, 0, false));
        }
        holder.bindData(bean, Collections.emptyList());
        assertEquals(2, holder.recyclerView.getAdapter().getItemCount());
    }

    /** The 45-day screen asks again and the answer carries no data, or the request fails: it shows the empty state. */
    @Test
    public void answerWithoutDataShowsTheEmptyState() throws Exception {
        assertEquals(View.VISIBLE, statusAfter(Observable.just(new BaseResponse<>())));
    }

    @Test
    public void failedRequestShowsTheEmptyState() throws Exception {
        assertEquals(View.VISIBLE, statusAfter(Observable.error(new IOException("no network"))));
    }

    /** The screen's status view once its forecast has loaded and its presenter has been answered with {@code answer}. */
    private static int statusAfter(Observable<BaseResponse<QjD45AllWeather>> answer) throws Exception {
        // The screen loads normally first, so its list has content before the presenter's new
        // answer replaces it.
        QjFortyFiveDaysActivity activity = Robolectric.buildActivity(QjFortyFiveDaysActivity.class).create().start().resume().get();
        RecyclerView list = activity.findViewById(R.id.weather_recyclerview);
        for (long end = System.currentTimeMillis() + 20_000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        View status = activity.findViewById(R.id.jkStatusView);
        // The lambda serves as the presenter's data source and returns the given observable, so
        // the answer can be an empty response or an error.
        QjMainPresenter presenter = new QjMainPresenter(() -> answer, activity);
        // The presenter is given an error handler built on the activity before the request is
        // made.
        presenter.mErrorHandler = RxErrorHandler.builder().with(activity).build();
        presenter.getWeather45Days();
        // The loop waits at most 5 seconds and returns whatever visibility results, so a failing
        // assertion reports the actual value.
        for (long end = System.currentTimeMillis() + 5_000; status.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return status.getVisibility();
    }

    /** The temperature chart's bar follows the scroll: scrolled to the end, it stands in the part of the chart shown. */
    @Test
    public void temperatureChartBarStaysInViewAtTheEnd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjFortyfiveHolderItemTemperatureBinding binding = QjFortyfiveHolderItemTemperatureBinding.inflate(LayoutInflater.from(activity));
        activity.setContentView(binding.getRoot());
        List<D45RainDayInfo> days = new ArrayList<>();
        for (int i = 0; i < 45; i++) {
            // Dates are UTC midnights in milliseconds, and temperatures cycle with i % 7: for
            // example, i = 9 gives Temp(17, 22, 12).
            days.add(new D45RainDayInfo(LocalDate.now().plusDays(i).toEpochDay() * 86_400_000L, null, new Temp(15 + i % 7, 20 + i % 7, 10 + i % 7)));
        }
        new QjWeatherTemperatureHolder(binding).bindData(new TsWeatherHolderTemperatureBean(new D45RainTrend(days, "", "")), Collections.emptyList());
        ShadowLooper.idleMainLooper();
        // Scrolls to a very large x to reach the far end; refreshChartScroll then updates the bar
        // for the new position.
        binding.scrollView.scrollTo(1_000_000, 0);
        binding.scrollView.refreshChartScroll();
        int left = binding.scrollView.getScrollX(), right = left + binding.scrollView.getWidth();
        float bar = binding.chartview.getScrollBarX();
        // left > 0 proves the view really scrolled, and the bar must lie within the visible range
        // from left to right.
        assertTrue(bar + " outside " + left + ".." + right, left > 0 && bar >= left && bar <= right);
    }

    /** A day's air quality is valid when it has an average above zero, as the hourly beans count it. */
    @Test
    public void dayAqiIsValidOnlyWithAnAverageAboveZero() {
        // The three cases are all-positive values (valid), all zeros (invalid) and no Aqi at all
        // (invalid).
        assertTrue(new D45WeatherX(0, null, null, null, null, null, null, new Aqi(60, 40, 80, null), null, null, null, null, 0, false).isAqiValidate());
        assertFalse(new D45WeatherX(0, null, null, null, null, null, null, new Aqi(0, 0, 0, null), null, null, null, null, 0, false).isAqiValidate());
        assertFalse(new D45WeatherX(0, null, null, null, null, null, null, null, null, null, null, null, 0, false).isAqiValidate());
    }
}
