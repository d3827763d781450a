/*
 * Adds the web view fragment to a plain activity and runs the main looper so its setup finishes.
 * It then takes the first child of the webview_llyt container and checks, through Robolectric's
 * WebView shadow, that the last URL loaded is ServerUrls' primary URL. The stub backend is started
 * once for the class.
 */
package com.pridenor.weather.webview.fragment;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.ideal.element.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StubBackend;
import unnamed.ServerUrls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The activity tab's web page opens the server's page in the web view it puts on the tab. */
@RunWith(RobolectricTestRunner.class)
public class QjWebViewFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void opensTheServersPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjWebViewFragment tab = new QjWebViewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        ViewGroup holder = tab.getView().findViewById(R.id.webview_llyt);
        // The cast expects the fragment's WebView to be the container's first child. Any other
        // view there throws ClassCastException.
        WebView page = (WebView) holder.getChildAt(0);
        // The shadow only records the requested URL, and the assertion compares that recorded
        // value.
        assertEquals(ServerUrls.getPrimaryUrl(), shadowOf(page).getLastLoadedUrl());
    }
}
