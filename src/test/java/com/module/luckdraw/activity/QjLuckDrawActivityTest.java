/*
 * Tests start the lucky-draw screen against the stub backend. Each case first fetches the remote
 * config, then follows the screen's route from a plain launcher activity and takes the WebView the
 * screen added. One case checks the loaded address and that the stub serves HTML there. The other
 * cases call the page's JavaScript bridge directly, then read what the shadow WebView last
 * evaluated or which activity the application last started.
 */
package com.module.luckdraw.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ideal.element.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;
import unnamed.AppConfig;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ServiceLocator;
import unnamed.WebPageBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lucky-draw page, started by its route, opens the H5 page at the address the remote config names; its script reaches the app through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class QjLuckDrawActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // One stub server serves every case in the class, and the expected page address is built
        // from its base address.
        StubBackend.startFromSettings();
    }

    /**
     * Shared by all three cases. It returns child 0 of the screen's web container, and it gets
     * there only after the config fetch has reported success.
     */
    private static WebView openDrawPage() {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback's outcome is collected in a list that the loop below polls: empty means no
        // answer yet, true means success and false means failure.
        List<Boolean> done = new ArrayList<>();
        ConfigManager2.getInstance().fetchConfig(launcher, new ConfigCallback() {
            public void onConfigSuccess() { done.add(true); }
            public void onConfigFailed(int code) { done.add(false); }
        });
        // Waits at most 20 s. Each round idles the main looper for 10 ms so posted callbacks run,
        // then sleeps so the fetch's background work can go on.
        for (long end = System.currentTimeMillis() + 20_000; done.isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rewrapped as unchecked because this helper declares no exceptions and is called
                // from a case that declares none.
                throw new IllegalStateException(e);
            }
        }
        // A failure ([false]) or a timeout ([]) stops the case here, before it can fail later on a
        // wrong page address.
        assertEquals(List.of(true), done);

        // Navigation only records the start on the launcher's shadow; the screen is then built
        // from that recorded intent, so whatever the route put in it reaches the screen.
        ServiceLocator.getInstance().build("/luckdraw/LuckDrawActivity").navigation(launcher);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        QjLuckDrawActivity activity = Robolectric.buildActivity(QjLuckDrawActivity.class, started).setup().get();
        return (WebView) ((ViewGroup) activity.findViewById(R.id.activity_webview_llyt)).getChildAt(0);
    }

    @Test
    public void opensTheDrawPageTheConfigNames() throws Exception {
        WebView page = openDrawPage();
        String url = shadowOf(page).getLastLoadedUrl();
        // The address must be exactly the stub's base address followed by its h5 path.
        assertEquals(StubBackend.baseUrl() + "h5/", url);
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        // Opens a real HTTP connection to that address, so the stub must answer 200 with an HTML
        // content type.
        assertEquals(200, http.getResponseCode());
        assertTrue(http.getContentType().startsWith("text/html"));
    }

    @Test
    public void theBridgeAnswersThePageThroughJsCallback() {
        WebView page = openDrawPage();
        // The bridge object is fetched by the name it is registered under on the page.
        WebPageBridge bridge = (WebPageBridge) shadowOf(page).getJavascriptInterface(WebPageBridge.NAME);

        // Each bridge call takes the name of a page function; once the main looper runs, that
        // function is called with the answer JSON as one quoted string argument, here false while
        // signed out.
        bridge.getLoginState("onLogin");
        ShadowLooper.idleMainLooper();
        assertEquals("onLogin(" + JSONObject.quote(answer("false")) + ")", shadowOf(page).getLastEvaluatedJavascript());

        bridge.getDeviceInfo("onDevice");
        ShadowLooper.idleMainLooper();
        assertEquals("onDevice(" + JSONObject.quote(answer(AppConfig.getDeviceId())) + ")", shadowOf(page).getLastEvaluatedJavascript());

        // An ad id the app does not know answers 0.
        bridge.checkAdAvailable("no_such_ad", "onAd");
        ShadowLooper.idleMainLooper();
        assertEquals("onAd(" + JSONObject.quote(answer("0")) + ")", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void theBridgeOpensTheRouteThePageNames() {
        com.pridenor.weather.app.QjMainApp.appContext = null; // a fresh start: the app's context is this test's application
        WebView page = openDrawPage();
        WebPageBridge bridge = (WebPageBridge) shadowOf(page).getJavascriptInterface(WebPageBridge.NAME);

        bridge.openRoute("/luckdraw/RecordActivity");
        ShadowLooper.idleMainLooper();
        // The route is started through the application, not the launcher, so the started intent is
        // read from the application's shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(QjRecordActivity.class.getName(), started.getComponent().getClassName());
    }

    // the service's answer: its key is hidden, so ""
    private static String answer(String value) {
        // Builds the same one-property JSON text the bridge sends, so the comparison matches it
        // character for character once quoted.
        JsonObject o = new JsonObject();
        o.addProperty("", value);
        return o.toString();
    }
}
