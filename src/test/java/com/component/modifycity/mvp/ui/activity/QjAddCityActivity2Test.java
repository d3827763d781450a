/*
 * Drives the add-city search screen and two related city screens under Robolectric, with the stub
 * backend started once for the class. Each test begins with an empty followed-city table and a
 * freshly opened search activity. Text goes in through type(), which runs the main looper and lays
 * the result list out at a fixed 1080-pixel width so its rows exist to inspect. The later tests
 * use until() and layOut() to poll for asynchronous results on other screens, and they restore the
 * shared switch and request base URL they change.
 */
package com.component.modifycity.mvp.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_sdk.config.bean.SwitchEntity;
import com.component.modifycity.mvp.ui.fragment.QjAddCityFragment;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.widget.QjSearchWeatherActivity;
import com.ideal.element.R;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;
import unnamed.RetrofitManager;
import unnamed.SettingsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Adding a city by searching its name in the app's area data, on the add-city screen. */
@RunWith(RobolectricTestRunner.class)
public class QjAddCityActivity2Test {

    /**
     * Recreated in open() before every test; list is that activity's result RecyclerView.
     */
    QjAddCityActivity2 activity;
    RecyclerView list;

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the whole class; the last test points requests back at its base URL
        // when it ends.
        StubBackend.startFromSettings();
    }

    @Before
    public void open() {
        // Empties the followed-city table so a test sees only the cities it adds itself; the first
        // test reads the followed city at index 0.
        for (AttentionCityEntity city : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            QjDBSubDelegateService.getInstance().deleteCity(city);
        }
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById.
        activity = Robolectric.buildActivity(QjAddCityActivity2.class).setup().get();
        list = activity.findViewById(R.id.search_city_result_recycle);
    }

    /**
     * Sets the search text and runs the main looper so work posted by the change finishes. It
     * returns the adapter's item count, which can differ from the number of laid-out children.
     */
    int type(String text) {
        ((EditText) activity.findViewById(R.id.et_search_city_content)).setText(text);
        ShadowLooper.idleMainLooper();
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) in the first test would return null; the height is capped at 4000 pixels
        // with AT_MOST.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getAdapter().getItemCount();
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as not shown.
     */
    boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void searchingXihuFindsXihuDistrictAndTappingItFollowsIt() throws Exception {
        // Three matches are expected, and row 0 must be Hangzhou's 西湖区, checked through its name
        // text and a location text holding both province and city.
        assertEquals(3, type("西湖"));
        View item = list.getChildAt(0);
        assertEquals("西湖区", ((TextView) item.findViewById(R.id.tvSceneName)).getText().toString());
        String where = ((TextView) item.findViewById(R.id.tvScenicLocation)).getText().toString();
        assertTrue(where, where.contains("浙江省") && where.contains("杭州市"));
        assertTrue(shown(R.id.rl_search_city_result));

        // performClick returns true only if a click listener is set on the row root, so this also
        // checks the row is clickable.
        assertTrue(item.findViewById(R.id.vAddCityRoot).performClick());
        // Polls for up to 20 seconds of wall time, idling the main looper 10 ms and sleeping 10 ms
        // each turn so background threads can deliver; the assert below fails if the activity
        // never finishes.
        for (long end = System.currentTimeMillis() + 20_000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
        // The table was emptied in open(), so index 0 is the city just followed, with area code
        // 330106.
        AttentionCityEntity followed = QjDBSubDelegateService.getInstance().queryAllAttentionCitys().get(0);
        assertEquals("330106", followed.getAreaCode());
        assertEquals("西湖区", followed.getCityName());
    }

    @Test
    public void noMatchShowsTheHintAndClearingHidesTheList() {
        // A broad query such as 区 is capped at ten results.
        assertEquals(10, type("区"));
        // A query with no match shows the no-result hint and hides the result panel.
        type("火星");
        assertTrue(shown(R.id.ll_no_search_city_hint));
        assertTrue(!shown(R.id.rl_search_city_result));

        // Empty text shows the search hint and hides the whole result layout, a different
        // container from the result panel checked above.
        type("");
        assertTrue(shown(R.id.tv_search_city_hint));
        assertTrue(!shown(R.id.rl_search_city_result_layout));
    }

    /**
     * Stops when done is true or after 20 seconds; it never fails on timeout, so callers assert
     * afterwards.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /**
     * Lays a window's root out at its measured height so RecyclerViews inside it bind their rows.
     */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    @Test
    public void selectCityPagesKeepTwoTabsWhenTheirViewIsMadeAgain() {
        // Detaching and reattaching the fragment recreates its view while the fragment instance
        // stays, so the pager's adapter must still report two tabs after its view is made a second
        // time.
        QjAddCityActivity select = Robolectric.buildActivity(QjAddCityActivity.class).setup().get();
        QjAddCityFragment pages = (QjAddCityFragment) select.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        select.getSupportFragmentManager().beginTransaction().detach(pages).commitNow();
        select.getSupportFragmentManager().beginTransaction().attach(pages).commitNow();
        assertEquals(2, pages.addCityViewPager.getAdapter().getCount());
    }

    @Test
    public void recommendedScenicRowBoundAgainAfterARefresh() throws Exception {
        // The switch is global settings state, so it is kept here and saved back in finally for
        // the tests that follow.
        SwitchEntity before = SettingsStore.instance().getSwitch();
        SwitchEntity on = new SwitchEntity();
        on.ao3da = 1; // the remote switch that adds the recommended-scenic row
        SettingsStore.instance().saveSwitch(on);
        try {
            QjAddCityActivity select = Robolectric.buildActivity(QjAddCityActivity.class).setup().get();
            RecyclerView cities = select.findViewById(R.id.city_recycle_view);
            // Two items are expected once the switch is on; until() returns silently on timeout,
            // so the assertions after layout are what fail.
            until(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() == 2);
            View root = select.getWindow().getDecorView();
            layOut(root);
            assertTrue(cities.findViewById(R.id.fl_recyclerview) != null);
            // A one-element array lets the callback lambda set a flag this method can read.
            boolean[] done = {false};
            ((QjAddCityFragment) select.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                    .requestRefreshRecommendAreas(() -> done[0] = true);
            until(() -> done[0]);
            // Lays out again so the row is rebound after the refresh; a count of exactly one child
            // means the rebinding replaced the earlier content instead of adding to it.
            layOut(root);
            assertEquals(1, ((android.view.ViewGroup) cities.findViewById(R.id.fl_recyclerview)).getChildCount());
        } finally {
            SettingsStore.instance().saveSwitch(before);
        }
    }

    @Test
    public void stepByStepRequestThatFailsClosesItsLoadingDialog() throws Exception {
        QjSearchWeatherActivity search = Robolectric.buildActivity(QjSearchWeatherActivity.class).setup().get();
        layOut(search.getWindow().getDecorView());
        View province = search.findViewById(R.id.tvItemAreaName);
        // Nothing listens on port 1 of localhost, so the request fails; finally puts the stub
        // backend's base URL back for other tests.
        RetrofitManager.getInstance().markRequest("http://127.0.0.1:1/"); // no server answers there
        try {
            // The click starts the request and shows a loading dialog, taken next as the latest
            // dialog.
            province.performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // Stops waiting once the dialog closes or any toast appears; the assertion then
            // requires the dialog to be closed either way.
            until(() -> !loading.isShowing() || org.robolectric.shadows.ShadowToast.shownToastCount() > 0);
            assertFalse(loading.isShowing());
        } finally {
            RetrofitManager.getInstance().markRequest(StubBackend.baseUrl());
        }
    }
}
