package com.module.luckdraw.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ideal.element.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The lucky-draw page opens its H5 page at the address the remote config names. */
@RunWith(RobolectricTestRunner.class)
public class QjLuckDrawActivityTest {

    @After
    public void clearSettings() {
        System.clearProperty("stub.global.apau");
    }

    @Test
    public void opensTheDrawPageTheConfigNames() throws Exception {
        StubBackend.startFromSettings();
        String h5 = StubBackend.baseUrl() + "h5/";
        System.setProperty("stub.global.apau", "\"" + h5 + "\"");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> done = new ArrayList<>();
        ConfigManager2.getInstance().fetchConfig(launcher, new ConfigCallback() {
            public void onConfigSuccess() { done.add(true); }
            public void onConfigFailed(int code) { done.add(false); }
        });
        for (long end = System.currentTimeMillis() + 20_000; done.isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(List.of(true), done);

        QjLuckDrawActivity activity = Robolectric.buildActivity(QjLuckDrawActivity.class).setup().get();
        WebView page = (WebView) ((ViewGroup) activity.findViewById(R.id.activity_webview_llyt)).getChildAt(0);
        assertEquals(h5, shadowOf(page).getLastLoadedUrl());
    }
}
