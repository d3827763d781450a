/*
 * Tests mount the shopping tab's fragment in a plain host activity after fetching the remote
 * config from the stub. They then check the mall address the tab loads, one bridge answer, and the
 * reload on a posted event. A second case binds the goods adapter in a bare list to check that its
 * countdown keeps ticking. The config fetch has to finish first, because the alternative primary
 * URL it sets is the start page the tab loads and later returns to.
 */
package com.module.shopping.fragment;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.event.TsReloadEvent;
import com.google.gson.JsonObject;
import com.ideal.element.R;
import com.module.shopping.adapter.QjHomeShoppingNonmemberAdapter;
import com.module.shopping.service.QjShoppingServiceImpl;
import com.service.user.bean.QjCommodityBean;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ServerUrls;
import unnamed.WebPageBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shopping tab: its H5 mall opens from the app's server, its script is answered through the bridge, and it goes back to the mall's start when a reload is sent. */
@RunWith(RobolectricTestRunner.class)
public class QjShoppingFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void opensTheMallAndReloadsItOnRequest() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the fragment is added, so the tab's views inflate against the
        // app's style.
        activity.setTheme(R.style.AppTheme);
        // the remote config (fetched at start) names the H5 server
        List<Boolean> done = new ArrayList<>();
        ConfigManager2.getInstance().fetchConfig(activity, new ConfigCallback() {
            public void onConfigSuccess() { done.add(true); }
            public void onConfigFailed(int code) { done.add(false); }
        });
        // Waits up to 20 s for the fetch, idling the main looper in 10 ms steps so its callback
        // can run.
        for (long end = System.currentTimeMillis() + 20_000; done.isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Checks that the fetch took effect before the fragment exists; a timeout or failed fetch
        // shows up here.
        assertEquals(StubBackend.baseUrl(), ServerUrls.getAltPrimaryUrl());
        Fragment tab = new QjShoppingServiceImpl().getShoppingFragmentClass(activity).newInstance();
        // commitNow attaches the fragment at once, so its view can be read right after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();

        // The tab's WebView is expected as child 0 of its container.
        WebView page = (WebView) ((ViewGroup) tab.getView().findViewById(R.id.shopping_webview_llyt)).getChildAt(0);
        String mall = ServerUrls.getAltPrimaryUrl();
        assertEquals(mall, shadowOf(page).getLastLoadedUrl());

        // the page's script asks, through the bridge, for the tab bar's height: the service measures the page's activity
        WebPageBridge bridge = (WebPageBridge) shadowOf(page).getJavascriptInterface(WebPageBridge.NAME);
        // Same callback convention as the other bridge answers: the page function gets the JSON as
        // one quoted string.
        bridge.getTabBarHeight("onTabBar");
        ShadowLooper.idleMainLooper();
        JsonObject height = new JsonObject();
        // getDimension returns pixels as a float, so the expected text keeps its decimal part, for
        // example 150.0 rather than 150.
        height.addProperty("", "" + activity.getResources().getDimension(R.dimen.bg_main_tab_height));
        assertEquals("onTabBar(" + JSONObject.quote(height.toString()) + ")", shadowOf(page).getLastEvaluatedJavascript());

        // Moves the page off the start address first, so the check below passes only if the reload
        // sets the start address again.
        page.loadUrl(mall + "goods/1");
        EventBus.getDefault().post(new TsReloadEvent(true));
        ShadowLooper.idleMainLooper();
        assertEquals(mall, shadowOf(page).getLastLoadedUrl());
    }

    /** The goods dialog's countdown to midnight goes on ticking after its first hundred seconds. */
    @Test
    public void goodsCountdownTicksPastAHundredSeconds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with no data; the goods are set below.
        QjHomeShoppingNonmemberAdapter adapter = new QjHomeShoppingNonmemberAdapter(null);
        list.setAdapter(adapter);
        activity.setContentView(list);
        QjCommodityBean goods = new QjCommodityBean();
        goods.commodityName = "goods";
        // A mutable copy is passed, since List.of rejects changes.
        adapter.setNewData(new ArrayList<>(List.of(goods)));
        ShadowLooper.idleMainLooper();
        TextView seconds = list.getChildAt(0).findViewById(R.id.paycoupon_endtime_millisecond);
        // Advances 101 s of looper time, past the first hundred seconds. Overwriting the text
        // afterwards means only a tick within the next 2 s can replace it.
        ShadowLooper.idleMainLooper(101, TimeUnit.SECONDS);
        seconds.setText("stale");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotEquals("stale", seconds.getText().toString());
    }
}
